/*
 * Checks that the splash window has no title, then starts ReverseActivity after its wait and
 * finishes itself.
 */
package com.weldatro.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevSplashTest {

	@Test
	public void splashHasNoTitleThenFinishesAndStartsTheMainScreen() throws InterruptedException {
		RevSplash splash = Robolectric.buildActivity(RevSplash.class).setup().get();
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

		Intent next = null;
		// Polls every 50 ms for up to 10 seconds because the start comes after a delay. If none
		// arrives, next stays null and the class-name check throws.
		for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(ReverseActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
