package com.weldatro.character;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its Android: `mvn -q test -Dtest=Launch [-Dtext="..."]`
 * starts the launcher activity the manifest names, lets the splash's wait pass, starts the activity
 * the splash started, types the text and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = start(launch);
		Intent next = null;
		for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			next = shadowOf(splash).getNextStartedActivity();
		}
		Activity main = start(next);
		String text = System.getProperty("text");
		if (text != null) {
			((TextView) main.findViewById(R.id.rev)).setText(text);
		}
		for (int id : new int[] { R.id.efect, R.id.mirror, R.id.reveffect, R.id.reverse }) {
			System.out.println(main.getResources().getResourceEntryName(id) + ": "
					+ ((TextView) main.findViewById(id)).getText());
		}
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
