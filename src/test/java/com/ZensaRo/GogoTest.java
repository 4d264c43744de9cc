/*
 * Exercises the run screen by launching the start screen, taking the intent its run button started
 * and moving the start-time extra back by some minutes, so that pressing finish at once records
 * that many minutes. Finishing reads and writes running totals in a shared preferences file, which
 * returning seeds for a repeat user and the tests read back afterwards. Checks cover the
 * chronometer, the distance for a run length, the date, count, average and total texts, and which
 * station text and flag a total selects.
 */
package com.ZensaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The run screen, started by the start screen's run button with the tap moved minutes back.
 */
@RunWith(RobolectricTestRunner.class)
public class GogoTest {

	static Gogo startRun(int minutesAgo) throws Exception {
		Activity main = MainActivityTest.launch();
		main.findViewById(R.id.imageButton).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The long literal keeps the product in long arithmetic, and subtracting it puts the start
		// time that many minutes in the past.
		intent.putExtra("u_time_begin", intent.getLongExtra("u_time_begin", 0) - minutesAgo * 60000L);
		return Robolectric.buildActivity(Gogo.class, intent).setup().get();
	}

	private static Gogo finish(int minutes) throws Exception {
		Gogo gogo = startRun(minutes);
		gogo.findViewById(R.id.imageButton).performClick();
		return gogo;
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("myjk80", Context.MODE_PRIVATE);
	}

	/**
	 * Seeds the state left by earlier runs: count holds the total in km and chi the number of
	 * runs, both as strings, as firstFinishSeedsTotals shows.
	 */
	private static void returning(String count, String chi) {
		prefs().edit().putString("u_name", "1").putString("pwd", "1").putString("count", count)
				.putString("chi", chi).putString("time", "2026.1.1").commit();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Asserts that the flag is shown and returns the drawable resource it was loaded from.
	 */
	private static int flag(Gogo gogo) {
		ImageView image = (ImageView) gogo.findViewById(R.id.imageView4_guo_qi);
		assertEquals(View.VISIBLE, image.getVisibility());
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void runScreenCountsAndAnimates() throws Exception {
		Gogo gogo = startRun(0);
		assertEquals("00:00", text(gogo, R.id.chronometer));
		// Robolectric never tells the window that it shows, and a Chronometer ticks only then.
		gogo.findViewById(R.id.chronometer).dispatchWindowVisibilityChanged(View.VISIBLE);
		// Advancing the main looper by 65 seconds moves the clock forward, so the chronometer
		// reads 01:05.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
		assertEquals("01:05", text(gogo, R.id.chronometer));
		assertTrue(gogo.findViewById(R.id.imageView3).getAnimation() instanceof ScaleAnimation);
	}

	@Test
	public void firstFinishSeedsTotals() throws Exception {
		Gogo gogo = finish(25);
		Calendar c = Calendar.getInstance();
		// Calendar months count from zero, hence the plus one, and nothing is zero-padded,
		// matching stored dates such as 2026.1.1.
		String today = c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DAY_OF_MONTH);
		assertEquals("2 km", text(gogo, R.id.text1_juli));
		assertEquals("第一次：" + today, text(gogo, R.id.tv_ri_qi));
		assertEquals("已记录：1次", text(gogo, R.id.tv_ci));
		assertEquals("本次：2 km", text(gogo, R.id.tv_ben_ci));
		assertEquals("累计：2 km", text(gogo, R.id.tv_lei_ji));
		assertEquals("第1站：中国（China）", text(gogo, R.id.text_where));
		assertEquals(R.drawable.m1, flag(gogo));
		assertEquals(View.INVISIBLE, gogo.findViewById(R.id.imageButton).getVisibility());
		assertEquals("2", prefs().getString("count", null));
		assertEquals("1", prefs().getString("chi", null));
		assertEquals(today, prefs().getString("time", null));
	}

	@Test
	public void laterFinishAddsToTotalsAndPicksStation() throws Exception {
		// Seeds 207 km over 3 runs. A 25-minute run adds 2 km, which gives 209 km over 4 runs and
		// an average of 209/4 = 52.25, shown as 52. The total is past 208, so the station is
		// number 2.
		returning("207", "3");
		Gogo gogo = finish(25);
		assertEquals("第一次：2026.1.1", text(gogo, R.id.tv_ri_qi));
		assertEquals("已记录：4次", text(gogo, R.id.tv_ci));
		assertEquals("平均每次：52 km", text(gogo, R.id.tv_pin_jun));
		assertEquals("本次：2 km", text(gogo, R.id.tv_ben_ci));
		assertEquals("累计：209 km", text(gogo, R.id.tv_lei_ji));
		assertEquals("第2站：越南（Vietnam）", text(gogo, R.id.text_where));
		assertEquals(R.drawable.m2, flag(gogo));
		assertEquals("209", prefs().getString("count", null));
		assertEquals("4", prefs().getString("chi", null));
	}

	@Test
	public void bookButtonOpensBookOfStation() throws Exception {
		Gogo gogo = finish(25);
		gogo.findViewById(R.id.button_internet).performClick();
		Intent next = shadowOf(gogo).getNextStartedActivity();
		assertEquals(Book.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("booky", 0));
	}

	@Test
	public void minutesAreBucketedBelowSeventyAndRoundedAbove() throws Exception {
		int[][] cases = {{9, 0}, {69, 6}, {74, 7}, {76, 8}};
		for (int[] c : cases) {
			// Clearing the preferences makes every finish a first run, so the cases don't add to
			// one another's totals.
			prefs().edit().clear().commit();
			assertEquals(c[0] + " min", c[1] + " km", text(finish(c[0]), R.id.text1_juli));
		}
	}

	@Test
	public void stationBoundsAndTheFinishedTrip() throws Exception {
		Gogo gogo = startRun(0);
		// A total of 208 still belongs to station 1 and 209 starts station 2. 40075 falls in the
		// last station, and is_where also sets that station's flag.
		assertEquals("第1站：中国（China）", gogo.is_where(208));
		assertEquals("第2站：越南（Vietnam）", gogo.is_where(209));
		assertEquals("第193站：蒙古国（Mongolia）", gogo.is_where(40075));
		assertEquals(R.drawable.n93, shadowOf(((ImageView) gogo.findViewById(R.id.imageView4_guo_qi))
				.getDrawable()).getCreatedFromResId());
		// 40074 plus a 2 km run gives 40076, beyond the last station, so the finished text and its
		// own flag show instead.
		returning("40074", "1");
		gogo = finish(25);
		assertEquals("40076km  完成", text(gogo, R.id.text_where));
		assertEquals(R.drawable.dq7, flag(gogo));
	}
}
