/*
 * Drives ReverseActivity's share dialog with "abc" typed and the send button clicked in setUp. It
 * learns what reached Facebook from the lines the Facebook class logs under the tag "Facebook".
 * One test posts twice: the first click must log in, store a token and post once, and the second
 * must reuse that token unchanged. The other test checks that the app-share button logs a single
 * stream.publish dialog carrying the chosen text.
 */
package com.weldatro.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

	private ReverseActivity activity;
	private Dialog share;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ReverseActivity.class).setup().get();
		((TextView) activity.findViewById(R.id.rev)).setText("abc");
		// The send button picks the plain reversal, so "abc" becomes "cba", which the posts carry
		// as message=cba.
		activity.findViewById(R.id.send).performClick();
		share = ShadowDialog.getLatestDialog();
	}

	/**
	 * Facebook.request logs "POST me/feed " followed by its parameters, and dialog logs the action
	 * followed by its parameters. Matching on the prefix therefore separates posts from dialogs.
	 */
	private List<String> posted(String what) {
		return ShadowLog.getLogsForTag("Facebook").stream().map(log -> log.msg)
				.filter(msg -> msg.startsWith(what)).collect(Collectors.toList());
	}

	private void waitForToast() throws InterruptedException {
		// Idles the main looper every 20 ms until a toast appears or 10 seconds pass. After a
		// timeout the toast text is null and the assertion fails.
		for (long end = System.currentTimeMillis() + 10000; ShadowToast.getTextOfLatestToast() == null
				&& System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Facebook updated !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstPostLogsInThenLaterPostsUseTheSavedSession() throws InterruptedException {
		share.findViewById(R.id.face).performClick();
		waitForToast();
		assertFalse(share.isShowing());
		// Exactly one post shows the first click logged in and then posted once.
		assertEquals(1, posted("POST me/feed").size());
		assertTrue(posted("POST me/feed").get(0).contains("message=cba"));

		SharedPreferences session = activity.getSharedPreferences("facebook-session", Context.MODE_PRIVATE);
		String token = session.getString("access_token", null);
		assertNotNull(token);

		// Clears the first toast so that waitForToast waits for the second post's toast.
		ShadowToast.reset();
		activity.findViewById(R.id.send).performClick();
		share.findViewById(R.id.face).performClick();
		waitForToast();
		assertEquals(2, posted("POST me/feed").size());
		// Every authorize call makes a new random token, so an equal token shows the second post
		// reused the saved session instead of logging in again.
		assertEquals(token, session.getString("access_token", null));
	}

	@Test
	public void sharingTheAppPublishesOneStreamDialogWithTheChosenText() {
		share.findViewById(R.id.shareapp).performClick();
		List<String> published = posted("stream.publish");
		assertEquals(1, published.size());
		assertTrue(published.get(0).contains("caption=cba"));
		assertTrue(published.get(0).contains("name=Text Twister"));
		assertTrue(published.get(0).contains("link=http://www.publisher.example/AppStore/"));
	}
}
