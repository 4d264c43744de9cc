/*
 * Shows the result of one exercise session and keeps a running distance total on the device.
 * onCreate binds the views, reads the start time from the launching intent, and starts an
 * animation and a chronometer. The end button's click then turns elapsed minutes into whole
 * kilometres, updates the session tally, total and average in the myjk80 preferences, and fills
 * the labels. is_where maps the total onto numbered stations spaced 208 km apart, sets the
 * matching picture and returns its label. For the first six stations it also picks the code that
 * the internet button passes to the Book activity. Fields carry state between these steps, and
 * scount holds first the total and then the label.
 */
package com.ZensaRo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The activity is its own click listener for the end button and its own tick listener for the
 * chronometer, so both callbacks arrive at this instance. The internet button uses the separate
 * bt_internet listener instead.
 */
public class Gogo extends Activity implements View.OnClickListener,
		Chronometer.OnChronometerTickListener {
	private TextView tv_juli;
	private String string_juli;
	/**
	 * This session's distance in whole km, set once in onClick and added to the stored total.
	 */
	private int i_juli = 0;
	private Animation alpha;
	private TextView tv_ri_qi;
	private TextView tv_ci;
	/**
	 * Running total in km, updated only on the returning-user path of onClick, where is_where
	 * reads it to pick the station. On the first-use path it keeps its field value, which is 0 on
	 * a fresh instance.
	 */
	private int count;
	/**
	 * Sessions added by this instance. It is incremented once per end click, so it is 1 when the
	 * stored tally is updated.
	 */
	private int chi;
	/**
	 * Address that OpenUrlClickListener opens when its dialog button is pressed.
	 */
	String uri_net;
	private TextView tv_pin_jun;
	private ImageView iv_di_qiu_alpha;
	private TextView tv_zheng_zaii;
	private String time;
	private String stime;
	/**
	 * Handle on the private preferences file myjk80. It holds the u_name and pwd pair, the session
	 * tally (chi), the total (count), the first-use date (time) and the min_yan and zhan_zu
	 * strings.
	 */
	private SharedPreferences sp;
	private int pinjun;
	private String spinjun;
	private LinearLayout no1;
	private LinearLayout no2;
	private String u_name;
	private String u_name2;
	private String pwd;
	private String path;
	/**
	 * Shared by two steps. In onClick it carries the total as a decimal string that is written to
	 * preferences, and is_where then overwrites it with the station label it returns.
	 */
	private String scount;
	private String async_scount;
	private String zhan_zu;
	private SharedPreferences.Editor editor;
	private Chronometer chronometer;
	private Animation scale;
	private TextView tv_ben_ci;
	private TextView tv_lei_ji;
	/**
	 * Stored session tally plus chi, used as the divisor for the average.
	 */
	private int p_chi;
	private String str_p_chi;
	private String schi;
	private String min_yan;
	private int second;
	private int minute;
	private String is_where;
	private TextView tv_where;
	private ImageView image;
	/**
	 * Value sent to Book as the booky extra. is_where sets it only for stations 1 to 6; otherwise
	 * it keeps its earlier value, which is 0 on a fresh instance.
	 */
	private int book_code;
	private int book_what;

	private final String DEBUG_TAG = "Gogo";
	private String resultData = "";
	private String t = null;
	private boolean isstop = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before any findViewById, or the lookups in setupViewComponent
		// and below would find no views.
		setContentView(R.layout.gogo);
		setupViewComponent();


		Intent intent = getIntent();
		// The launching intent must carry an extras bundle with u_time_begin, the session start in
		// epoch milliseconds that onClick subtracts from. getExtras returns null when there are no
		// extras, and a missing key reads as 0.
		time_begin = intent.getExtras().getLong("u_time_begin");

		// image stays hidden until onClick sets a station picture on it and makes it visible.
		image = (ImageView) this.findViewById(R.id.imageView4_guo_qi);
		over_Button = (ImageButton) this.findViewById(R.id.imageButton);
		over_Button.setOnClickListener(this);
		scale = AnimationUtils.loadAnimation(Gogo.this, R.anim.anim);
		iv = (ImageView) this.findViewById(R.id.imageView3);

		// The animation started here on iv is cleared when the end button is clicked, so it runs
		// only while a session is open.
		iv.startAnimation(scale);

		chronometer = (Chronometer) findViewById(R.id.chronometer);
		chronometer.setOnChronometerTickListener(this);
		// The %s format shows the chronometer's own elapsed text unchanged. Ticks reach
		// onChronometerTick until onClick stops the chronometer.
		chronometer.setFormat("%s");
		chronometer.start();
	}

	/**
	 * Looks up the labels and layouts that onClick fills in and wires the internet button. It is
	 * called from onCreate right after setContentView.
	 */
	private void setupViewComponent()
	{
		tv_juli = (TextView) this.findViewById(R.id.text1_juli);
		tv_ri_qi = (TextView) this.findViewById(R.id.tv_ri_qi);
		tv_ci = (TextView) this.findViewById(R.id.tv_ci);
		tv_pin_jun = (TextView) this.findViewById(R.id.tv_pin_jun);
		tv_ben_ci = (TextView) this.findViewById(R.id.tv_ben_ci);
		tv_lei_ji = (TextView) this.findViewById(R.id.tv_lei_ji);
		no1 = (LinearLayout) this.findViewById(R.id.no1);
		no2 = (LinearLayout) this.findViewById(R.id.no2);
		tv_where = (TextView) this.findViewById(R.id.text_where);
		tv_zheng_zaii = (TextView) this.findViewById(R.id.textView_zheng_zai);
		// The internet button gets its own listener rather than this activity, so its clicks never
		// reach onClick below.
		button_internet = (Button) findViewById(R.id.button_internet);
		button_internet.setOnClickListener(bt_internet);
		
	}

	/**
	 * Opens the Book activity with book_code under the key booky, so the code sent is the one set
	 * by the last is_where call. Before any end click it is 0.
	 */
	private View.OnClickListener bt_internet = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Gogo.this, Book.class);

			Bundle bundle = new Bundle();
			bundle.putInt("booky", book_code);
			intent.putExtras(bundle);
			startActivity(intent);

		}
	};
	Button button_internet;
	/**
	 * Session start in epoch milliseconds, read from the intent in onCreate.
	 */
	long time_begin;
	long time_begin5;
	private ImageButton over_Button;

	@Override
	public void onClick(View v) {
		if (v == over_Button) {

			// Stopping first freezes the displayed time at the moment of the click.
			chronometer.stop();
			time_my = 0;

			iv.clearAnimation();

			// Elapsed time is measured by wall clock from time_begin, not read from the
			// chronometer.
			Calendar cld = Calendar.getInstance();
			long time_over = cld.getTimeInMillis();
			long time_cha = time_over - time_begin;
			// The int cast keeps the value only while the elapsed milliseconds fit in an int,
			// which is about 24.8 days.
			int i_cha = (int) time_cha;

			// elapsed minutes, rounded down to whole tens below 70
			DecimalFormat df = new DecimalFormat("0");
			// Integer division drops remainders: 1,530,000 ms gives 1530 s, then 25 min.
			i_cha = Integer.parseInt(df.format(i_cha / 1000));
			i_cha = Integer.parseInt(df.format(i_cha / 60));

			// Values of 70 or more fail all seven checks and stay unrounded, so 73 min stays 73
			// while 25 min becomes 20.
			if (i_cha >= 0 && i_cha < 10)
				i_cha = 0;
			if (i_cha >= 10 && i_cha < 20)
				i_cha = 10;
			if (i_cha >= 20 && i_cha < 30)
				i_cha = 20;
			if (i_cha >= 30 && i_cha < 40)
				i_cha = 30;
			if (i_cha >= 40 && i_cha < 50)
				i_cha = 40;
			if (i_cha >= 50 && i_cha < 60)
				i_cha = 50;
			if (i_cha >= 60 && i_cha < 70)
				i_cha = 60;

			// Each 10 min counts as 1 km. For example, 20 min gives 2.0 and formats as 2, while 73
			// min gives about 7.3 and formats as 7. The 0 pattern rounds to a whole number using
			// DecimalFormat's default half-even mode.
			double double_juli = i_cha * 0.1;

			i_juli = Integer.parseInt(df.format(double_juli));

			string_juli = String.valueOf(i_juli);
			// no2 holds the distance label and is shown only once a distance exists.
			no2.setVisibility(View.VISIBLE);
			tv_juli.setText(string_juli + " km");

			// chi goes from 0 to 1 here, because the handler runs once per instance.
			chi++;
			sp = getSharedPreferences("myjk80", MODE_PRIVATE);
			u_name = sp.getString("u_name", null);
			pwd = sp.getString("pwd", null);
			// A missing u_name or pwd is treated as first use. Any values stored under both keys
			// select the returning-user branch.
			if (u_name == null || pwd == null) {

				// Builds the first-use date as year.month.day without zero padding; Calendar.MONTH
				// counts from 0, hence the +1.
				Calendar c = Calendar.getInstance();
				int iyear = c.get(Calendar.YEAR);
				int iyue = c.get(Calendar.MONTH);
				iyue = iyue + 1;
				int iday = c.get(Calendar.DAY_OF_MONTH);
				String syear = String.valueOf(iyear);
				String syue = String.valueOf(iyue);
				String sday = String.valueOf(iday);
				stime = syear + "." + syue + "." + sday;
				// This local sp shadows the field; the same file name yields the same preferences.
				SharedPreferences sp = getSharedPreferences("myjk80",
						MODE_PRIVATE);
				editor = sp.edit();
				// Writes the marker pair that later runs test, starts the tally at 1 and the total
				// at this session's distance, and records the date shown as first use.
				editor.putString("u_name", "1");
				editor.putString("pwd", "1");
				editor.putString("chi", "1");
				if (string_juli == null)
					string_juli = "0";
				editor.putString("count", string_juli);
				editor.putString("time", stime);
				editor.putString("min_yan", "12");
				editor.putString("zhan_zu", "13");
				// commit writes to storage synchronously, so the values are saved before the
				// labels are filled.
				editor.commit();
				tv_ri_qi.setVisibility(View.VISIBLE);
				tv_ci.setVisibility(View.VISIBLE);
				tv_ben_ci.setVisibility(View.VISIBLE);
				tv_lei_ji.setVisibility(View.VISIBLE);

				// No average label is shown on first use, since the tally and total both come from
				// this single session.
				tv_ri_qi.setText("第一次：" + stime);
				tv_ci.setText("已记录：" + "1次");
				tv_ben_ci.setText("本次：" + string_juli + " km");
				tv_lei_ji.setText("累计：" + string_juli + " km");
			} else
			{
				// Relies on count holding an integer string, as the first-use branch writes it.
				// parseInt throws NumberFormatException for null or non-numeric text. For example,
				// a stored 12 plus an i_juli of 2 gives 14.
				scount = sp.getString("count", scount);
				count = Integer.parseInt(scount);
				count = count + i_juli;
				scount = String.valueOf(count);

				if (scount == null) {
					scount = "0";
				}

				editor = sp.edit();
				editor.putString("count", scount);
				string_juli = String.valueOf(i_juli);

				// Adds this instance's chi to the stored tally: a stored 3 plus 1 gives 4. A
				// stored "0" parses to 0, so p_chi is at least 1 whenever the stored tally is not
				// negative.
				schi = sp.getString("chi", null);
				if (schi == "0") {
					p_chi = 0;
				} else {
					p_chi = Integer.parseInt(schi);
				}
				p_chi = chi + p_chi;
				str_p_chi = String.valueOf(p_chi);
				editor.putString("chi", str_p_chi);
				// The average uses integer division of total by tally, so 14 km over 4 sessions
				// shows 3.
				pinjun = count / p_chi;
				spinjun = String.valueOf(pinjun);
				// The first-use date written by the first-use branch is shown here but never
				// rewritten.
				time = sp.getString("time", null);
				u_name2 = sp.getString("u_name2", null);
				tv_ri_qi.setVisibility(View.VISIBLE);
				tv_ci.setVisibility(View.VISIBLE);
				tv_pin_jun.setVisibility(View.VISIBLE);
				tv_ben_ci.setVisibility(View.VISIBLE);
				tv_lei_ji.setVisibility(View.VISIBLE);

				tv_ri_qi.setText("第一次：" + time);
				tv_ci.setText("已记录：" + str_p_chi + "次");
				tv_pin_jun.setText("平均每次：" + spinjun + " km");
				tv_ben_ci.setText("本次：" + string_juli + " km");
				tv_lei_ji.setText("累计：" + scount + " km");

				async_scount = scount;
				min_yan = sp.getString("min_yan", null);
				zhan_zu = sp.getString("zhan_zu", null);

				// The total and tally are committed here, before is_where reuses scount for the
				// label.
				editor.commit();
			}

			// count is the new total on the returning path. On the first-use path it is the
			// unchanged field, so a fresh instance lands on station 1.
			is_where = is_where(count);
			image.setVisibility(View.VISIBLE);
			// tv_where shows the label returned by is_where, next to the picture it set.
			tv_where.setText(is_where);

			// An invisible button takes no clicks, so this handler runs once per instance.
			over_Button.setVisibility(View.INVISIBLE);

		}

	}

	// Maps the accumulated distance (km) to a station every 208 km and shows its image.
	public String is_where(int count) {

		// Station n covers totals greater than 208×(n−1) up to and including 208×n, and station 1
		// also takes 0. So 208 is station 1, 209 is station 2 and 500 is station 3. Every check
		// runs, but the bands do not overlap, so at most one matches. A negative total matches
		// none, and scount is returned as it was.
		if (count >= 0 && count <= 208) {
			scount = "第1站：中国（China）";
			image.setImageResource(R.drawable.m1);
			// Only the first six stations set the internet button text and book_code; from station
			// 7 on, both keep their previous values.
			button_internet.setText("力 量");
			book_code = 1;
		}
		if (count > 208 && count <= 208 * 2) {
			scount = "第2站：越南（Vietnam）";
			image.setImageResource(R.drawable.m2);
			// Station 2 blanks the button text, and stations 3 to 6 set it to spaces.
			button_internet.setText("");
			book_code = 2;
		}
		if (count > 208 * 2 && count <= 208 * 3) {
			scount = "第3站：泰国（Thailand）";
			image.setImageResource(R.drawable.m3);
			button_internet.setText("    ");
			book_code = 3;
		}
		if (count > 208 * 3 && count <= 208 * 4) {
			scount = "第4站：老挝（Laos）";
			image.setImageResource(R.drawable.m4);
			button_internet.setText("    ");
			book_code = 4;

		}
		if (count > 208 * 4 && count <= 208 * 5) {
			scount = "第5站：柬埔寨（Kampuchea）";
			image.setImageResource(R.drawable.m5);
			button_internet.setText("    ");
			book_code = 5;
		}
		if (count > 208 * 5 && count <= 208 * 6) {
			scount = "第6站：缅甸（Burma）";
			image.setImageResource(R.drawable.m6);
			button_internet.setText("    ");
			book_code = 6;

		}
		if (count > 208 * 6 && count <= 208 * 7) {
			scount = "第7站：哈萨克斯坦（Kazakhstan）";
			image.setImageResource(R.drawable.m7);

		}
		if (count > 208 * 7 && count <= 208 * 8) {
				scount = "第8站：不丹（Bhutan）";
				image.setImageResource(R.drawable.m8);

		}
		if (count > 208 * 8 && count <= 208 * 9) {
			scount = "第9站：孟加拉国（Bangladesh）";
			image.setImageResource(R.drawable.m9);
		}
		if (count > 208 * 9 && count <= 208 * 10) {
			scount = "第10站：尼泊尔（Nepal）";
			image.setImageResource(R.drawable.m10);

		}
		if (count > 208 * 10 && count <= 208 * 11) {
			scount = "第11站：斯里兰卡SriLanka";
			image.setImageResource(R.drawable.m11);

		}
		if (count > 208 * 11 && count <= 208 * 12) {
			scount = "第12站：印度India";
			image.setImageResource(R.drawable.m12);

		}
		if (count > 208 * 12 && count <= 208 * 13) {
			scount = "第13站：乌兹别克斯坦Uzbekistan";
			image.setImageResource(R.drawable.m13);

		}
		if (count > 208 * 13 && count <= 208 * 14) {
			scount = "第14站：土库曼斯坦Turkmenistan";
			image.setImageResource(R.drawable.m14);

		}
		if (count > 208 * 14 && count <= 208 * 15) {
			scount = "第15站：塔吉克斯坦Tajikistan";
			image.setImageResource(R.drawable.m15);

		}
		if (count > 208 * 15 && count <= 208 * 16) {
			scount = "第16站：巴基斯坦Pakistan";
			image.setImageResource(R.drawable.m16);

		}
		if (count > 208 * 16 && count <= 208 * 17) {
			scount = "第17站：马尔代夫Maldives";
			image.setImageResource(R.drawable.m17);

		}
		if (count > 208 * 17 && count <= 208 * 18) {
			scount = "第18站：吉尔吉斯斯坦Kyrgyzstan";
			image.setImageResource(R.drawable.m18);

		}
		if (count > 208 * 18 && count <= 208 * 19) {
			scount = "第19站：阿塞拜疆Azerbaijan";
			image.setImageResource(R.drawable.m19);

		}
		if (count > 208 * 19 && count <= 208 * 20) {
			scount = "第20站：亚美尼亚Armenia";
			image.setImageResource(R.drawable.m20);

		}
		if (count > 208 * 20 && count <= 208 * 21) {
			scount = "第21站：阿富汗Afghanistan";
			image.setImageResource(R.drawable.m21);

		}
		if (count > 208 * 21 && count <= 208 * 22) {
			scount = "第22站：阿联酋";
			image.setImageResource(R.drawable.m22);

		}
		if (count > 208 * 22 && count <= 208 * 23) {
			scount = "第23站：塞舌尔Seychelles";
			image.setImageResource(R.drawable.m23);

		}
		if (count > 208 * 23 && count <= 208 * 24) {
			scount = "第24站：阿曼Oman";
			image.setImageResource(R.drawable.m24);

		}
		if (count > 208 * 24 && count <= 208 * 25) {
			scount = "第25站：毛里求斯Mauritius";
			image.setImageResource(R.drawable.m25);

		}
		if (count > 208 * 25 && count <= 208 * 26) {
			scount = "第26站：格鲁吉亚Georgia";
			image.setImageResource(R.drawable.m26);
		}

		if (count > 208 * 26 && count <= 208 * 27) {
			scount = "第27站：伊朗Iran";
			image.setImageResource(R.drawable.m27);
		}
		if (count > 208 * 27 && count <= 208 * 28) {
			scount = "第28站：南苏丹Nan Sudan";
			image.setImageResource(R.drawable.m28);
		}
		if (count > 208 * 28 && count <= 208 * 29) {
			scount = "第29站：也门Yemen";
			image.setImageResource(R.drawable.m29);
		}
		if (count > 208 * 29 && count <= 208 * 30) {
			scount = "第30站：乌干达Uganda";
			image.setImageResource(R.drawable.m30);
		}
		if (count > 208 * 30 && count <= 208 * 31) {
			scount = "第31站：坦桑尼亚Tanzania";
			image.setImageResource(R.drawable.m31);
		}
		if (count > 208 * 31 && count <= 208 * 32) {
			scount = "第32站：苏丹Sultan";
			image.setImageResource(R.drawable.m32);
		}
		if (count > 208 * 32 && count <= 208 * 33) {
			scount = "第33站：索马里Somalia";
			image.setImageResource(R.drawable.m33);
		}
		if (count > 208 * 33 && count <= 208 * 34) {
			scount = "第34站：沙特阿拉伯Saudi Arabia";
			image.setImageResource(R.drawable.m34);
		}
		if (count > 208 * 34 && count <= 208 * 35) {
			scount = "第35站：卡塔尔Qatar";
			image.setImageResource(R.drawable.m35);
		}
		if (count > 208 * 35 && count <= 208 * 36) {
			scount = "第36站：马达加斯加Madagascar";
			image.setImageResource(R.drawable.m36);
		}
		if (count > 208 * 36 && count <= 208 * 37) {
			scount = "第37站：科威特Kuwait";
			image.setImageResource(R.drawable.m37);
		}
		if (count > 208 * 37 && count <= 208 * 38) {
			scount = "第38站：肯尼亚Kenya";
			image.setImageResource(R.drawable.m38);
		}
		if (count > 208 * 38 && count <= 208 * 39) {
			scount = "第39站：伊拉克The Iraqi";
			image.setImageResource(R.drawable.m39);
		}
		if (count > 208 * 39 && count <= 208 * 40) {
			scount = "第40站：埃塞俄比亚Ethiopia";
			image.setImageResource(R.drawable.m40);
		}
		if (count > 208 * 40 && count <= 208 * 41) {
			scount = "第41站：厄立特里亞Eritrea";
			image.setImageResource(R.drawable.m41);
		}
		if (count > 208 * 41 && count <= 208 * 42) {
			scount = "第42站：吉布提Djibouti";
			image.setImageResource(R.drawable.m42);
		}
		if (count > 208 * 42 && count <= 208 * 43) {
			scount = "第43站：科摩罗The Comoros";
			image.setImageResource(R.drawable.m43);
		}
		if (count > 208 * 43 && count <= 208 * 44) {
			scount = "第44站：巴林Bahrain";
			image.setImageResource(R.drawable.m44);
		}
		if (count > 208 * 44 && count <= 208 * 45) {
			scount = "第45站：津巴布韦Zimbabwe";
			image.setImageResource(R.drawable.m45);
		}
		if (count > 208 * 45 && count <= 208 * 46) {
			scount = "第46站：赞比亚Zambia";
			image.setImageResource(R.drawable.m46);
		}
		if (count > 208 * 46 && count <= 208 * 47) {
			scount = "第47站：乌克兰Ukraine";
			image.setImageResource(R.drawable.m47);
		}
		if (count > 208 * 47 && count <= 208 * 48) {
			scount = "第48站：土耳其Turkey";
			image.setImageResource(R.drawable.m48);
		}
		if (count > 208 * 48 && count <= 208 * 49) {
			scount = "第49站：叙利亚Syria";
			image.setImageResource(R.drawable.m49);
		}
		if (count > 208 * 49 && count <= 208 * 50) {
			scount = "第50站：斯威士兰Swaziland";
			image.setImageResource(R.drawable.m50);
		}
		if (count > 208 * 50 && count <= 208 * 51) {
			scount = "第51站：南非South Africa";
			image.setImageResource(R.drawable.m51);
		}
		if (count > 208 * 51 && count <= 208 * 52) {
			scount = "第52站：罗马尼亚Romania";
			image.setImageResource(R.drawable.m52);
		}
		if (count > 208 * 52 && count <= 208 * 53) {
			scount = "第53站：莫桑比克Mozambique";
			image.setImageResource(R.drawable.m53);
		}
		if (count > 208 * 53 && count <= 208 * 54) {
			scount = "第54站：摩尔多瓦Moldova";
			image.setImageResource(R.drawable.m54);
		}
		if (count > 208 * 54 && count <= 208 * 55) {
			scount = "第55站：马拉维Mawlawi";
			image.setImageResource(R.drawable.m55);
		}

		if (count > 208 * 55 && count <= 208 * 56) {
			scount = "第56站：立陶宛Lithuania";
			image.setImageResource(R.drawable.m56);
		}
		if (count > 208 * 56 && count <= 208 * 57) {
			scount = "第57站：利比亚Libya";
			image.setImageResource(R.drawable.m57);
		}
		if (count > 208 * 57 && count <= 208 * 58) {
			scount = "第58站：阿尔及利亚Algeria";
			image.setImageResource(R.drawable.m58);
		}

		if (count > 208 * 58 && count <= 208 * 59) {
			scount = "第59站：突尼斯Tunisia";
			image.setImageResource(R.drawable.m59);
		}
		if (count > 208 * 59 && count <= 208 * 60) {
			scount = "第60站：马耳他Malta";
			image.setImageResource(R.drawable.m60);
		}
		if (count > 208 * 60 && count <= 208 * 61) {
			scount = "第61站：莱索托Lesotho";
			image.setImageResource(R.drawable.m61);
		}
		if (count > 208 * 61 && count <= 208 * 62) {
			scount = "第62站：黎巴嫩Lebanon";
			image.setImageResource(R.drawable.m62);
		}
		if (count > 208 * 62 && count <= 208 * 63) {
			scount = "第63站：拉脱维亚Latvia";
			image.setImageResource(R.drawable.m63);
		}

		if (count > 208 * 63 && count <= 208 * 64) {
			scount = "第64站：约旦Jordan";
			image.setImageResource(R.drawable.m64);
		}
		if (count > 208 * 64 && count <= 208 * 65) {
			scount = "第65站：以色列Israel";
			image.setImageResource(R.drawable.m65);
		}
		if (count > 208 * 65 && count <= 208 * 66) {
			scount = "第66站：希腊Greece";
			image.setImageResource(R.drawable.m66);
		}
		if (count > 208 * 66 && count <= 208 * 67) {
			scount = "第67站：芬兰Finland";
			image.setImageResource(R.drawable.m67);
		}
		if (count > 208 * 67 && count <= 208 * 68) {
			scount = "第68站：爱沙尼亚Estonia";
			image.setImageResource(R.drawable.m68);
		}
		if (count > 208 * 68 && count <= 208 * 69) {
			scount = "第69站：埃及Egypt";
			image.setImageResource(R.drawable.m69);
		}
		if (count > 208 * 69 && count <= 208 * 70) {
			scount = "第70站：塞浦路斯Cyprus";
			image.setImageResource(R.drawable.m70);
		}
		if (count > 208 * 70 && count <= 208 * 71) {
			scount = "第71站：刚果民主共和国";
			image.setImageResource(R.drawable.m71);
		}
		if (count > 208 * 71 && count <= 208 * 72) {
			scount = "第72站：布隆迪Burundi";
			image.setImageResource(R.drawable.m72);
		}
		if (count > 208 * 72 && count <= 208 * 73) {
			scount = "第73站：保加利亚Bulgaria";
			image.setImageResource(R.drawable.m73);
		}
		if (count > 208 * 73 && count <= 208 * 74) {
			scount = "第74站：博茨瓦纳Botswana";
			image.setImageResource(R.drawable.m74);
		}
		if (count > 208 * 74 && count <= 208 * 75) {
			scount = "第75站：白俄罗斯Belarus";
			image.setImageResource(R.drawable.m75);
		}
		if (count > 208 * 75 && count <= 208 * 76) {
			scount = "第76站：瑞士Switzerland";
			image.setImageResource(R.drawable.m76);
		}
		if (count > 208 * 76 && count <= 208 * 77) {
			scount = "第77站：瑞典Sweden";
			image.setImageResource(R.drawable.m77);
		}
		if (count > 208 * 77 && count <= 208 * 78) {
			scount = "第78站：西班牙Spain";
			image.setImageResource(R.drawable.m78);
		}
		if (count > 208 * 78 && count <= 208 * 79) {
			scount = "第79站：斯洛文尼亚Slovenia";
			image.setImageResource(R.drawable.m79);
		}
		if (count > 208 * 79 && count <= 208 * 80) {
			scount = "第80站：斯洛伐克Slovakia";
			image.setImageResource(R.drawable.m80);
		}
		if (count > 208 * 80 && count <= 208 * 81) {
			scount = "第81站：塞尔维亚Serbia";
			image.setImageResource(R.drawable.m81);
		}
		if (count > 208 * 81 && count <= 208 * 82) {
			scount = "第82站：圣马力诺San Marino";
			image.setImageResource(R.drawable.m82);
		}
		if (count > 208 * 82 && count <= 208 * 83) {
			scount = "第83站：波兰Poland";
			image.setImageResource(R.drawable.m83);
		}

		if (count > 208 * 83 && count <= 208 * 84) {
			scount = "第84站：挪威Norway";
			image.setImageResource(R.drawable.m84);
		}
		if (count > 208 * 84 && count <= 208 * 85) {
			scount = "第85站：尼日利亚Nigeria";
			image.setImageResource(R.drawable.m85);
		}

		if (count > 208 * 85 && count <= 208 * 86) {
			scount = "第86站：尼日尔Niger";
			image.setImageResource(R.drawable.m86);
		}

		if (count > 208 * 86 && count <= 208 * 87) {
			scount = "第87站：荷兰Holland";
			image.setImageResource(R.drawable.m87);
		}

		if (count > 208 * 87 && count <= 208 * 88) {
			scount = "第88站：纳米比亚Namibia";
			image.setImageResource(R.drawable.m88);
		}

		if (count > 208 * 88 && count <= 208 * 89) {
			scount = "第89站：黑山Montenegro";
			image.setImageResource(R.drawable.m89);
		}

		if (count > 208 * 89 && count <= 208 * 90) {
			scount = "第90站：摩纳哥Monaco";
			image.setImageResource(R.drawable.m90);
		}

		if (count > 208 * 90 && count <= 208 * 91) {
			scount = "第91站：马其頓Macedonia";
			image.setImageResource(R.drawable.m91);
		}

		if (count > 208 * 91 && count <= 208 * 92) {
			scount = "第92站：卢森堡Luxemburg";
			image.setImageResource(R.drawable.m92);
		}

		if (count > 208 * 92 && count <= 208 * 93) {
			scount = "第93站：列支敦士登Liechtenstein";
			image.setImageResource(R.drawable.m93);
		}

		if (count > 208 * 93 && count <= 208 * 94) {
			scount = "第94站：意大利Italy";
			image.setImageResource(R.drawable.m94);
		}

		if (count > 208 * 94 && count <= 208 * 95) {
			scount = "第95站：匈牙利Hungary";
			image.setImageResource(R.drawable.m95);
		}

		if (count > 208 * 95 && count <= 208 * 96) {
			scount = "第96站：德国Germany";
			image.setImageResource(R.drawable.m96);
		}

		if (count > 208 * 96 && count <= 208 * 97) {
			scount = "第97站：加蓬Gabon";
			image.setImageResource(R.drawable.m97);
		}

		if (count > 208 * 97 && count <= 208 * 98) {
			scount = "第98站：法国France";
			image.setImageResource(R.drawable.m98);
		}

		if (count > 208 * 98 && count <= 208 * 99) {
			scount = "第99站：赤道几内亚Equatorial Guinea";
			image.setImageResource(R.drawable.m99);
		}
		if (count > 208 * 99 && count <= 208 * 100) {
			scount = "第100站：丹麦Denmark";
			// From station 100 the pictures switch to the n series, where station 100+k uses n
			// followed by k: station 100 uses n0 and station 193 uses n93.
			image.setImageResource(R.drawable.n0);
		}
		if (count > 208 * 100 && count <= 208 * 101) {
			scount = "第101站：捷克Czech";
			image.setImageResource(R.drawable.n1);
		}
		if (count > 208 * 101 && count <= 208 * 102) {
			scount = "第102站：克罗地亚Croatia";
			image.setImageResource(R.drawable.n2);
		}
		if (count > 208 * 102 && count <= 208 * 103) {
			scount = "第103站：刚果共和国";
			image.setImageResource(R.drawable.n3);
		}
		if (count > 208 * 103 && count <= 208 * 104) {
			scount = "第104站：乍得Chad";
			image.setImageResource(R.drawable.n4);
		}
		if (count > 208 * 104 && count <= 208 * 105) {
			scount = "第105站：中非共和国";
			image.setImageResource(R.drawable.n5);
		}
		if (count > 208 * 105 && count <= 208 * 106) {
			scount = "第106站：喀麦隆Cameroon";
			image.setImageResource(R.drawable.n6);
		}
		if (count > 208 * 106 && count <= 208 * 107) {
			scount = "第107站：波斯尼亚黑塞哥维那";
			image.setImageResource(R.drawable.n7);
		}
		if (count > 208 * 107 && count <= 208 * 108) {
			scount = "第108站：贝宁Benin";
			image.setImageResource(R.drawable.n8);
		}
		if (count > 208 * 108 && count <= 208 * 109) {
			scount = "第109站：比利时Belgium";
			image.setImageResource(R.drawable.n9);
		}
		if (count > 208 * 109 && count <= 208 * 110) {
			scount = "第110站：奥地利Austria";
			image.setImageResource(R.drawable.n10);
		}
		if (count > 208 * 110 && count <= 208 * 111) {
			scount = "第111站：安哥拉Angola";
			image.setImageResource(R.drawable.n11);
		}
		if (count > 208 * 111 && count <= 208 * 112) {
			scount = "第112站：安道尔Andorra";
			image.setImageResource(R.drawable.n12);
		}
		if (count > 208 * 112 && count <= 208 * 113) {
			scount = "第113站：阿尔巴尼亚Albania";
			image.setImageResource(R.drawable.n13);
		}
		if (count > 208 * 113 && count <= 208 * 114) {
			scount = "第114站：英国Britain";
			image.setImageResource(R.drawable.n14);
		}
		if (count > 208 * 114 && count <= 208 * 115) {
			scount = "第115站：多哥Togo";
			image.setImageResource(R.drawable.n15);
		}
		if (count > 208 * 115 && count <= 208 * 116) {
			scount = "第116站：塞拉利昂Sierra Leone";
			image.setImageResource(R.drawable.n16);
		}
		if (count > 208 * 116 && count <= 208 * 117) {
			scount = "第117站：塞内加尔Senegal";
			image.setImageResource(R.drawable.n17);
		}
		if (count > 208 * 117 && count <= 208 * 118) {
			scount = "第118站：圣多美和普林西比";
			image.setImageResource(R.drawable.n18);
		}
		if (count > 208 * 118 && count <= 208 * 119) {
			scount = "第119站：圣赫勒拿St Helena";
			image.setImageResource(R.drawable.n19);
		}
		if (count > 208 * 119 && count <= 208 * 120) {
			scount = "第120站：葡萄牙Portugal ";
			image.setImageResource(R.drawable.n20);
		}
		if (count > 208 * 120 && count <= 208 * 121) {
			scount = "第121站：摩洛哥Morocco";
			image.setImageResource(R.drawable.n21);
		}
		if (count > 208 * 121 && count <= 208 * 122) {
			scount = "第122站：毛里塔尼亚Mauritania";
			image.setImageResource(R.drawable.n22);
		}
		if (count > 208 * 122 && count <= 208 * 123) {
			scount = "第123站：马里Mali";
			image.setImageResource(R.drawable.n23);
		}
		if (count > 208 * 123 && count <= 208 * 124) {
			scount = "第124站：利比里亚Liberia";
			image.setImageResource(R.drawable.n24);
		}
		if (count > 208 * 124 && count <= 208 * 125) {
			scount = "第125站：爱尔兰Ireland";
			image.setImageResource(R.drawable.n25);
		}
		if (count > 208 * 125 && count <= 208 * 126) {
			scount = "第126站：冰岛Iceland";
			image.setImageResource(R.drawable.n26);
		}
		if (count > 208 * 126 && count <= 208 * 127) {
			scount = "第127站：几内亚比绍Guinea-Bissau";
			image.setImageResource(R.drawable.n27);
		}
		if (count > 208 * 127 && count <= 208 * 128) {
			scount = "第128站：几内亚Guinea";
			image.setImageResource(R.drawable.n28);
		}
		if (count > 208 * 128 && count <= 208 * 129) {
			scount = "第129站：加纳Garner";
			image.setImageResource(R.drawable.n29);
		}
		if (count > 208 * 129 && count <= 208 * 130) {
			scount = "第130站：冈比亚Gambia";
			image.setImageResource(R.drawable.n30);
		}
		if (count > 208 * 130 && count <= 208 * 131) {
			scount = "第131站：科特迪瓦The Ivory Coast";
			image.setImageResource(R.drawable.n31);
		}
		if (count > 208 * 131 && count <= 208 * 132) {
			scount = "第132站：布基纳法索Burkina Faso";
			image.setImageResource(R.drawable.n32);
		}
		if (count > 208 * 132 && count <= 208 * 133) {
			scount = "第133站：佛得角Cape Verde";
			image.setImageResource(R.drawable.n33);
		}
		if (count > 208 * 133 && count <= 208 * 134) {
			scount = "第134站：巴西Brazil";
			image.setImageResource(R.drawable.n34);
		}
		if (count > 208 * 134 && count <= 208 * 135) {
			scount = "第135站：乌拉圭Uruguay";
			image.setImageResource(R.drawable.n35);
		}
		if (count > 208 * 135 && count <= 208 * 136) {
			scount = "第136站：苏里南Suriname";
			image.setImageResource(R.drawable.n36);
		}
		if (count > 208 * 136 && count <= 208 * 137) {
			scount = "第137站：圭亚那Guyana";
			image.setImageResource(R.drawable.n37);
		}
		if (count > 208 * 137 && count <= 208 * 138) {
			scount = "第138站：巴哈马The Bahamas";
			image.setImageResource(R.drawable.n38);
		}
		if (count > 208 * 138 && count <= 208 * 139) {
			scount = "第139站：阿根廷Argentina";
			image.setImageResource(R.drawable.n39);
		}
		if (count > 208 * 139 && count <= 208 * 140) {
			scount = "第140站：加拿大Canada";
			image.setImageResource(R.drawable.n40);
		}
		if (count > 208 * 140 && count <= 208 * 141) {
			scount = "第141站：巴拉圭Paraguay";
			image.setImageResource(R.drawable.n41);
		}
		if (count > 208 * 141 && count <= 208 * 142) {
			scount = "第142站：智利Chile";
			image.setImageResource(R.drawable.n42);
		}
		if (count > 208 * 142 && count <= 208 * 143) {
			scount = "第143站：玻利维亚Bolivia";
			image.setImageResource(R.drawable.n43);
		}
		if (count > 208 * 143 && count <= 208 * 144) {
			scount = "第144站：特立尼达和多巴哥";
			image.setImageResource(R.drawable.n44);
		}
		if (count > 208 * 144 && count <= 208 * 145) {
			scount = "第145站：格林纳达Grenada";
			image.setImageResource(R.drawable.n45);
		}
		if (count > 208 * 145 && count <= 208 * 146) {
			scount = "第146站：巴巴多斯Babado J";
			image.setImageResource(R.drawable.n46);
		}
		if (count > 208 * 146 && count <= 208 * 147) {
			scount = "第147站：圣文森特和格林纳丁斯";
			image.setImageResource(R.drawable.n47);
		}
		if (count > 208 * 147 && count <= 208 * 148) {
			scount = "第148站：圣卢西亚Saint Lucia";
			image.setImageResource(R.drawable.n48);
		}
		if (count > 208 * 148 && count <= 208 * 149) {
			scount = "第149站：多米尼克Dominica";
			image.setImageResource(R.drawable.n49);
		}
		if (count > 208 * 149 && count <= 208 * 150) {
			scount = "第150站：安提瓜和巴布达";
			image.setImageResource(R.drawable.n50);
		}
		if (count > 208 * 150 && count <= 208 * 151) {
			// Unlike its neighbours, station 151 puts the current scount and km before its label.
			// When reached from the returning-user branch, scount holds the total, so 31300 gives
			// 31300km followed by the station text.
			scount = scount.concat("km") + "第151站：圣基茨和尼维斯";
			image.setImageResource(R.drawable.n51);
		}
		if (count > 208 * 151 && count <= 208 * 152) {
			scount = "第152站：多米尼加Dominica";
			image.setImageResource(R.drawable.n52);
		}
		if (count > 208 * 152 && count <= 208 * 153) {
			scount = "第153站：委内瑞拉Venezuela";
			image.setImageResource(R.drawable.n53);
		}
		if (count > 208 * 153 && count <= 208 * 154) {
			scount = "第154站：秘鲁Peru";
			image.setImageResource(R.drawable.n54);
		}
		if (count > 208 * 154 && count <= 208 * 155) {
			scount = "第155站：厄瓜多尔Ecuador";
			image.setImageResource(R.drawable.n55);
		}
		if (count > 208 * 155 && count <= 208 * 156) {
			scount = "第156站：巴拿马Panama";
			image.setImageResource(R.drawable.n56);
		}
		if (count > 208 * 156 && count <= 208 * 157) {
			scount = "第157站：哥伦比亚Columbia";
			image.setImageResource(R.drawable.n57);
		}
		if (count > 208 * 157 && count <= 208 * 158) {
			scount = "第158站：牙买加Jamaica";
			image.setImageResource(R.drawable.n58);
		}
		if (count > 208 * 158 && count <= 208 * 159) {
			scount = "第159站：海地Haiti";
			image.setImageResource(R.drawable.n59);
		}
		if (count > 208 * 159 && count <= 208 * 160) {
			scount = "第160站：古巴Cuba";
			image.setImageResource(R.drawable.n60);
		}
		if (count > 208 * 160 && count <= 208 * 161) {
			scount = "第161站：美国";
			image.setImageResource(R.drawable.n61);
		}
		if (count > 208 * 161 && count <= 208 * 162) {
			scount = "第162站：哥斯达黎加Costa Rica";
			image.setImageResource(R.drawable.n62);
		}
		if (count > 208 * 162 && count <= 208 * 163) {
			scount = "第163站：萨尔瓦多Salvatore";
			image.setImageResource(R.drawable.n63);
		}
		if (count > 208 * 163 && count <= 208 * 164) {
			scount = "第164站：尼加拉瓜Nicaragua";
			image.setImageResource(R.drawable.n64);
		}
		if (count > 208 * 164 && count <= 208 * 165) {
			scount = "第165站：洪都拉斯Honduras";
			image.setImageResource(R.drawable.n65);
		}
		if (count > 208 * 165 && count <= 208 * 166) {
			scount = "第166站：危地马拉Guatemala";
			image.setImageResource(R.drawable.n66);
		}
		if (count > 208 * 166 && count <= 208 * 167) {
			scount = "第167站：伯利兹Belize";
			image.setImageResource(R.drawable.n67);
		}
		if (count > 208 * 167 && count <= 208 * 168) {
			scount = "第168站：墨西哥Mexico";
			image.setImageResource(R.drawable.n68);
		}
		if (count > 208 * 168 && count <= 208 * 169) {
			scount = "第169站：汤加Tonga";
			image.setImageResource(R.drawable.n69);
		}
		if (count > 208 * 169 && count <= 208 * 170) {
			scount = "第170站：基里巴斯Kiribati";
			image.setImageResource(R.drawable.n70);
		}
		if (count > 208 * 170 && count <= 208 * 171) {
			scount = "第171站：萨摩亚群岛Samoa Islands";
			image.setImageResource(R.drawable.n71);
		}
		if (count > 208 * 171 && count <= 208 * 172) {
			scount = "第172站：新西兰New Zealand";
			image.setImageResource(R.drawable.n72);
		}
		if (count > 208 * 172 && count <= 208 * 173) {
			scount = "第173站：图瓦卢Tuvalu";
			image.setImageResource(R.drawable.n73);
		}

		if (count > 208 * 173 && count <= 208 * 174) {
			scount = "第174站：俄罗斯Russia";
			image.setImageResource(R.drawable.n74);
		}
		if (count > 208 * 174 && count <= 208 * 175) {
			scount = "第175站：瑙鲁Nauru";
			image.setImageResource(R.drawable.n75);
		}
		if (count > 208 * 175 && count <= 208 * 176) {
			scount = "第176站：马绍尔群岛";
			image.setImageResource(R.drawable.n76);
		}
		if (count > 208 * 176 && count <= 208 * 177) {
			scount = "第177站：斐济Fiji";
			image.setImageResource(R.drawable.n77);
		}
		if (count > 208 * 177 && count <= 208 * 178) {
			scount = "第178站：密克罗尼西亚联邦 ";
			image.setImageResource(R.drawable.n78);
		}
		if (count > 208 * 178 && count <= 208 * 179) {
			scount = "第179站：所罗门群岛Solomon Islands";
			image.setImageResource(R.drawable.n79);
		}
		if (count > 208 * 179 && count <= 208 * 180) {
			scount = "第180站：瓦努阿图Vanuatu";
			image.setImageResource(R.drawable.n80);
		}
		if (count > 208 * 180 && count <= 208 * 181) {
			scount = "第181站：澳大利亚Australia";
			image.setImageResource(R.drawable.n81);
		}
		if (count > 208 * 181 && count <= 208 * 182) {
			scount = "第182站：巴布亚新几内亚";
			image.setImageResource(R.drawable.n82);
		}
		if (count > 208 * 182 && count <= 208 * 183) {
			scount = "第183站：帕劳Palau";
			image.setImageResource(R.drawable.n83);
		}
		if (count > 208 * 183 && count <= 208 * 184) {
			scount = "第184站：东帝汶East Timor";
			image.setImageResource(R.drawable.n84);
		}
		if (count > 208 * 184 && count <= 208 * 185) {
			scount = "第185站：印尼Indonesia";
			image.setImageResource(R.drawable.n85);
		}
		if (count > 208 * 185 && count <= 208 * 186) {
			scount = "第186站：日本Japan";
			image.setImageResource(R.drawable.n86);
		}
		if (count > 208 * 186 && count <= 208 * 187) {
			scount = "第187站：韩国The Republic of Korea";
			image.setImageResource(R.drawable.n87);
		}
		if (count > 208 * 187 && count <= 208 * 188) {
			scount = "第188站：朝鲜North Korea";
			image.setImageResource(R.drawable.n88);
		}
		if (count > 208 * 188 && count <= 208 * 189) {
			scount = "第189站：菲律宾Philippines";
			image.setImageResource(R.drawable.n89);
		}
		if (count > 208 * 189 && count <= 208 * 190) {
			scount = "第190站：文莱Brunei";
			image.setImageResource(R.drawable.n90);
		}
		if (count > 208 * 190 && count <= 208 * 191) {
			scount = "第191站：马来西亚Malaysia";
			image.setImageResource(R.drawable.n91);
		}
		if (count > 208 * 191 && count <= 208 * 192) {
			scount = "第192站：新加坡Singapore";
			image.setImageResource(R.drawable.n92);
		}
		// The last station ends at 40075 rather than 208×193, so it covers 39937 to 40075, a
		// shorter band than the others.
		if (count > 208 * 192 && count <= 40075) {
			scount = "第193站：蒙古国（Mongolia）";
			image.setImageResource(R.drawable.n93);
		}
		// Beyond 40075 the label becomes the current scount, then km and two spaces, then 完成, with
		// the dq7 picture. From the returning-user branch, 40100 yields "40100km  完成".
		if (count > 40075) {
			scount = scount.concat("km  ") + "完成";
			image.setImageResource(R.drawable.dq7);
		}
		// The returned label is also left in the field scount, replacing the total string onClick
		// put there.
		return scount;
	}

	/**
	 * Carries the animation started in onCreate and cleared in onClick.
	 */
	private ImageView iv;
	private long time_my;

	/**
	 * Called on each chronometer tick, from start in onCreate until stop in onClick. The widget
	 * updates its own text, and this callback changes no state.
	 */
	@Override
	public void onChronometerTick(Chronometer chronometer) {

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

	}
}
