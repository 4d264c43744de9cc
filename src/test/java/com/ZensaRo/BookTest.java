/*
 * Drives the book screen through the run screen: a run is started at zero minutes, a total
 * optionally picks a station, and the run screen's book button launches Book from the intent it
 * recorded. The tests check the story strings each station total shows, the fade and scrolling on
 * the book screen, and that its shop button asks before opening.
 */
package com.ZensaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The book screen, started by the run screen's book button.
 */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

	/** Shows the station of the total (none when total is -1), then opens Book from there. */
	private static Book openBook(int total) throws Exception {
		Gogo gogo = GogoTest.startRun(0);
		// A negative total skips is_where, so Book opens without any station having been chosen.
		if (total >= 0)
			gogo.is_where(total);
		gogo.findViewById(R.id.button_internet).performClick();
		// Building Book from the exact intent the run screen started passes along its extras;
		// setup drives it through create, start and resume.
		return Robolectric.buildActivity(Book.class, shadowOf(gogo).getNextStartedActivity()).setup().get();
	}

	@Test
	public void showsTheBookOfTheStation() throws Exception {
		Book book = openBook(208);
		assertEquals(book.getString(R.string.book1), GogoTest.text(book, R.id.textView_book));
		assertEquals(book.getString(R.string.book1_2), GogoTest.text(book, R.id.textView_book2));
		assertTrue(shadowOf((View) book.findViewById(R.id.imageView3)).getAnimations().get(0) instanceof AlphaAnimation);
		assertTrue(((TextView) book.findViewById(R.id.textView_book)).getMovementMethod()
				instanceof ScrollingMovementMethod);
		int[] others = {R.string.book2, R.string.book3, R.string.book4, R.string.book5, R.string.book6};
		for (int k = 2; k <= 6; k++) {
			// Totals of 416, 624 and up to 1248 pick books two to six, and those books leave the
			// second text empty.
			book = openBook(208 * k);
			assertEquals(book.getString(others[k - 2]), GogoTest.text(book, R.id.textView_book));
			assertEquals("", GogoTest.text(book, R.id.textView_book2));
		}
		book = openBook(-1);
		assertEquals("", GogoTest.text(book, R.id.textView_book));
	}

	@Test
	public void shopButtonOpensBookShopOnlyWhenConfirmed() throws Exception {
		MainActivityTest.assertConfirmOpens(openBook(208), R.id.button_internet, "http://book.example/");
	}
}
