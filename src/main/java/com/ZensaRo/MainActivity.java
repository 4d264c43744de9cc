/*
 * Start screen that fades in an image and wires four buttons. One button opens the Gogo activity
 * and passes the tap moment in milliseconds. Two buttons show confirm dialogs whose positive
 * button opens a shop page in the browser. The last button shows a dialog with only a message.
 * onCreate must inflate the layout before setupViewComponent runs, because that method looks up
 * views by id and attaches the listener objects held in fields.
 */
package com.ZensaRo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

 public class MainActivity extends Activity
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
	    /**
	     * Epoch milliseconds of the most recent start-button tap. It is overwritten on each tap.
	     */
	    long time_begin;
	    Button registerButton2 =null;			
	    EditText u_nameEditText = null ,pwdEditText1=null,pwdEditText2=null ;

	    @Override
		protected void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
	    	setContentView(R.layout.activity_main);
			// Must come after setContentView. Otherwise findViewById returns null and the
			// setOnClickListener calls inside throw.
			setupViewComponent();
			//动画淡入显示
			alpha= AnimationUtils.loadAnimation( this, R.anim.alpha );	
			iv=(ImageView)findViewById(R.id.imageView);			
			// Runs on every onCreate, so the fade replays each time the activity is recreated, for
			// example after a rotation.
			iv.startAnimation(alpha);
			}
	    
	    private void setupViewComponent(){
	    	 //开跑
	    	btnGOGO = (ImageButton)findViewById(R.id.imageButton);
	    	// The listener fields are set by field initializers when the activity is constructed,
	    	// which is before onCreate, so they are already non-null here.
	    	btnGOGO.setOnClickListener(btnKai_si);

        	button_xie_dian=(Button)findViewById(R.id.button_xie_dian);
        	button_xie_dian.setOnClickListener(bt_xie_dian);

        	button_ding_zhi=(Button)findViewById(R.id.button_ding_zhi);
        	button_ding_zhi.setOnClickListener(bt_ding_zhi);

        	button_cha_kan_sen_ji_ban=(Button)findViewById(R.id.button_cha_kan_sen_ji_ban);
        	button_cha_kan_sen_ji_ban.setOnClickListener(bt_kan_sen_ji_ban);         	
	}	    
	    
	    
    private View.OnClickListener btnKai_si=new View.OnClickListener()
    {
        public void onClick(View view)
        {
        	// getTimeInMillis on a fresh Calendar gives the current time as milliseconds since the
        	// epoch, the same clock as System.currentTimeMillis.
        	Calendar cld = Calendar.getInstance();  
        	time_begin=cld.getTimeInMillis();
			//设置要跳转的Activity  
        	Intent intent = new Intent();
			intent.setClass(MainActivity.this, Gogo.class);		
			Bundle bundle = new Bundle();
			// The receiving activity has to read this with getLong under the exact same key. A
			// mismatched key reads back as 0.
			bundle.putLong("u_time_begin",time_begin);
			intent.putExtras(bundle);
			// 开始跳转  
	        startActivity(intent);   
        }
    };
    
	    private View.OnClickListener bt_xie_dian=new View.OnClickListener(){ 
	    	 public void onClick(View view)  { 
	    		 // MainActivity.this is needed because inside the anonymous listener, this refers
	    		 // to the listener, which is not a Context.
	    		 new AlertDialog.Builder(MainActivity.this)    
	     			.setTitle("将要出售：跑鞋，背包，饮料...")      
	     			.setPositiveButton("继续", new DialogInterface.OnClickListener() {      
	     				public void onClick(DialogInterface dialog, int whichButton) {    
				     			//点击后的动作    
	     					   Uri uri = Uri.parse("http://shop.example/");  
				     			  Intent intent = new Intent(Intent. ACTION_VIEW, uri);  
				     			  // Resolves to the enclosing activity's startActivity. It throws
				     			  // ActivityNotFoundException if no app can view the URI.
				     			  startActivity(intent);     
	     						}    
	     			})        
	     				.setNegativeButton("返回", new DialogInterface.OnClickListener() {     
	     					// Empty because the dialog closes itself after a button press. Nothing
	     					// else needs to happen on "back".
	     					public void onClick(DialogInterface dialog, int whichButton) {     
	     					}     
	     				})        
	     				.show();    
	    	 	}
	     };

	     private View.OnClickListener bt_ding_zhi=new View.OnClickListener(){ 
	    	 public void onClick(View view)  { 
	    		 // Same pattern as bt_xie_dian, with only the title and target URI changed. Edits
	    		 // to one dialog flow likely belong in both.
	    		 new AlertDialog.Builder(MainActivity.this)    
	     			.setTitle("例如：【花10分钟，收获1公里】变为：2公里")      
	     			.setPositiveButton("继续", new DialogInterface.OnClickListener() {      
	     				public void onClick(DialogInterface dialog, int whichButton) {    
				     			//点击后的动作    
	     					   Uri uri = Uri.parse("https://shop.example/item");  
				     			  Intent intent = new Intent(Intent. ACTION_VIEW, uri);  
				     			  startActivity(intent);     
	     						}    
	     			})        
	     				.setNegativeButton("返回", new DialogInterface.OnClickListener() {     
	     					public void onClick(DialogInterface dialog, int whichButton) {     
	     					}     
	     				})        
	     				.show();      
	    	 	}
	     };

	     
	     private View.OnClickListener bt_kan_sen_ji_ban=new View.OnClickListener(){
	     		// Replaced by a freshly built dialog on every click. Earlier instances are not
	     		// reused.
	     		AlertDialog alertDialog;
	     		@Override
	     		public void onClick(View v) {
	     			// create() builds the dialog without showing it, so the message can still be
	     			// set before show().
	     			alertDialog = new AlertDialog.Builder(MainActivity.this).setTitle(
	     					"")// 标题
	    							.create();
	    					// This dialog has no buttons. The builder leaves it cancelable by
	    					// default, so the user closes it with the back key.
	    					alertDialog.setMessage("如果手机丢了？跑步数据也会丢！除非：得到一个把数据存入云端的“环球马拉松”（发邮件到：contact@mail.example，标题“云端”）");
	    					alertDialog.show(); 
	     		}
	     		
	     	 };
}
