/*
 * Tests the start screen as launched from the package's launcher intent, and provides launch and
 * assertConfirmOpens to the other test classes. The run button must start Gogo with the tap time
 * as a long extra. Each shop button must ask for confirmation before opening its page in a viewer,
 * and the upgrade button shows a message dialog.
 */
package com.ZensaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start screen, started as the launcher starts it. README's start command runs the first test.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Resolving the activity class from the launcher intent makes the tests follow whatever
		// the manifest marks as launcher instead of naming a class.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Clicks the button, then checks that 返回 opens nothing and 继续 opens the url. */
	static void assertConfirmOpens(Activity activity, int button, String url) {
		// Cancel is tried before confirm, and each pass clicks the button again so that a fresh
		// dialog is the latest one.
		for (int which : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
			activity.findViewById(button).performClick();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			dialog.getButton(which).performClick();
			// Runs the click work queued on the main looper before the started activities are
			// read.
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity takes the intent off the queue, so a null after cancel means
			// that pass started nothing.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (which == DialogInterface.BUTTON_NEGATIVE) {
				assertNull(next);
			} else {
				assertEquals(Intent.ACTION_VIEW, next.getAction());
				assertEquals(url, next.getDataString());
			}
		}
	}

	@Test
	public void launcherOpensStartScreenAndFadesInImage() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof MainActivity);
		System.out.println("Started " + activity.getClass().getName());
		assertTrue(shadowOf((View) activity.findViewById(R.id.imageView)).getAnimations().get(0) instanceof AlphaAnimation);
	}

	@Test
	public void runButtonStartsGogoWithTapTime() throws Exception {
		Activity activity = launch();
		// Reading the clock before and after the click brackets the moment that the extra must
		// fall within.
		long before = System.currentTimeMillis();
		activity.findViewById(R.id.imageButton).performClick();
		long after = System.currentTimeMillis();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Gogo.class.getName(), next.getComponent().getClassName());
		long tap = next.getLongExtra("u_time_begin", 0);
		assertTrue(tap >= before && tap <= after);
	}

	@Test
	public void shopButtonsOpenTheirPagesOnlyWhenConfirmed() throws Exception {
		Activity activity = launch();
		assertConfirmOpens(activity, R.id.button_xie_dian, "http://shop.example/");
		assertConfirmOpens(activity, R.id.button_ding_zhi, "https://shop.example/item");
	}

	@Test
	public void upgradeButtonShowsCloudMessage() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.button_cha_kan_sen_ji_ban).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("云端"));
	}
}
