/*
 * Follows the publisher link from the main screen to Synergy and then to Websites. Robolectric
 * only records started intents, so each activity is built by hand from the intent its predecessor
 * started. The Websites title and the URL its WebView loads therefore come from the extras Synergy
 * put in that intent. The back button finishes Synergy.
 */
package com.weldatro.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynergyTest {

	@Test
	public void publisherPageOpensTheWebsiteAndBackFinishes() {
		ReverseActivity main = Robolectric.buildActivity(ReverseActivity.class).setup().get();
		main.findViewById(R.id.synergy).performClick();
		Intent toSynergy = shadowOf(main).getNextStartedActivity();
		assertEquals(Synergy.class.getName(), toSynergy.getComponent().getClassName());

		Synergy synergy = Robolectric.buildActivity(Synergy.class, toSynergy).setup().get();
		synergy.findViewById(R.id.app).performClick();
		Intent toWebsite = shadowOf(synergy).getNextStartedActivity();
		assertEquals(Websites.class.getName(), toWebsite.getComponent().getClassName());

		Websites site = Robolectric.buildActivity(Websites.class, toWebsite).setup().get();
		assertEquals("Example Studio", site.getTitle().toString());
		// Shadow WebViews record the last URL passed to loadUrl without loading anything.
		assertEquals("http://www.publisher.example/AppStore/",
				shadowOf((WebView) site.findViewById(R.id.web)).getLastLoadedUrl());

		synergy.findViewById(R.id.back).performClick();
		assertTrue(synergy.isFinishing());
	}
}
