/*
 * Shows one of several book texts chosen by an integer passed in the launching intent, fades in a
 * header image, and offers a confirm dialog that opens a web page in the browser. onCreate reads
 * the "booky" extra, fills the scrolling text view from the matching string resource, and
 * registers this activity as the button's listener. onClick then builds the dialog: its positive
 * button starts an ACTION_VIEW intent, and its negative button only closes it.
 */
package com.ZensaRo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

 public class Book extends Activity implements View.OnClickListener
{
	private ImageView iv;
	private Animation alpha;
	private SharedPreferences.Editor editor;
	private String u_name;
	private String u_pwd1;
	private String name_pwd;
	private TextView mTextView;
	    private ImageButton btnGOGO;  
	    private Button button_xie_dian,button_ding_zhi,button_cha_kan_sen_ji_ban;
	    String u_chi = null,u_leiji = null,u_time = null,t = null;
	    private String resultData="";
	    private final String DEBUG_TAG="Activity02";   
	    private TextView texttime;
	    long time_begin;
	    Button registerButton2 =null;			
	    EditText u_nameEditText = null ,pwdEditText1=null,pwdEditText2=null ;
	    private int  book_what;
	    Button button_internet;
	    TextView tv;TextView tv2;
	    
		@Override  
		protected void onCreate(Bundle savedInstanceState) 
			{  
				super.onCreate(savedInstanceState);  
				setContentView(R.layout.book);
				//动画淡入显示book
				alpha= AnimationUtils.loadAnimation( this, R.anim.alpha );	
				iv=(ImageView)findViewById(R.id.imageView3);			
				iv.startAnimation(alpha);
		 //动画实现
				Intent intent = getIntent();
				// The launching intent must carry extras, or getExtras() returns null and this
				// call throws. If the "booky" key is missing, getInt gives 0, so no branch below
				// matches.
				book_what = intent.getExtras().getInt("booky");
		 tv= (TextView)findViewById(R.id.textView_book);
		 tv2=(TextView)findViewById(R.id.textView_book2);
		 	button_internet=(Button)findViewById(R.id.button_internet); 	
	        button_internet.setOnClickListener(this);
			
		 	// Lets the text view scroll its own content when a long book text is taller than the
		 	// view, so no ScrollView is needed.
		 	tv.setMovementMethod(ScrollingMovementMethod.getInstance());
       	// Only value 1 also fills the second text view. Values outside 1 to 6, such as 0, leave
       	// both views with whatever text the layout defines.
       	if(book_what==1) {tv.setText(R.string.book1); tv2.setText(R.string.book1_2);}
		if(book_what==2) tv.setText(R.string.book2);
		if(book_what==3) tv.setText(R.string.book3);
		if(book_what==4) tv.setText(R.string.book4);
		if(book_what==5) tv.setText(R.string.book5);
		if(book_what==6) tv.setText(R.string.book6);
			}
		
	    public void onClick(View v) {
	    	// Compared by reference, because this activity is the shared listener and only
	    	// button_internet is registered with it.
	    	if(v==button_internet)
	    	{
				   new AlertDialog.Builder(this)    
	     			.setTitle("去“当当网”购书？")      
	     			.setPositiveButton("继续", new DialogInterface.OnClickListener() {      
	     				// Runs on the positive button. The system picks an app that can view the
	     				// http URI; if none is installed, startActivity throws
	     				// ActivityNotFoundException.
	     				public void onClick(DialogInterface dialog, int whichButton) {    
				     			//点击后的动作    
	     					   Uri uri = Uri.parse("http://book.example/");  
				     			  Intent intent = new Intent(Intent. ACTION_VIEW, uri);  
				     			  startActivity(intent);     
	     						}    
	     			})        
	     				.setNegativeButton("返回", new DialogInterface.OnClickListener() {     
	     					// Empty on purpose: AlertDialog dismisses itself after any button
	     					// press, so "back" only closes the dialog.
	     					public void onClick(DialogInterface dialog, int whichButton) {     
	     					}     
	     				})        
	     				.show();
			 }
	    }

}
