/*
 * Joins the activity to Facebook: keeps the session in the app's preferences, so a connector built
 * for a later share finds it, logs in when asked and posts text to the user's wall.
 */
package com.weldatro.character;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import java.io.IOException;

/**
 * Each connector makes its own Facebook object. Connectors share a login only through the private
 * preferences file named by PREFS, which the constructor reads. A connector built after a
 * successful login therefore starts with the saved token.
 */
public class FacebookConnector {

	/**
	 * FacebookShareTest reads these two names directly to find the saved token. Renaming either
	 * also loses the tokens already stored.
	 */
	private static final String PREFS = "facebook-session";
	private static final String ACCESS_TOKEN = "access_token";

	private final Facebook facebook;
	private final Activity activity;
	private final SharedPreferences session;
	private final String[] permissions;

	public FacebookConnector(String appId, Activity activity, Context context,
			String[] permissions) {
		this.facebook = new Facebook(appId);
		this.activity = activity;
		this.permissions = permissions;
		session = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// On a first run, getString returns null, so the Facebook object holds no token and its
		// request throws IOException until login succeeds.
		facebook.setAccessToken(session.getString(ACCESS_TOKEN, null));
	}

	public Facebook getFacebook() {
		return facebook;
	}

	public void login() {
		facebook.authorize(activity, permissions, new Facebook.DialogListener() {
			public void onComplete(Bundle values) {
				// The token is committed before the listeners are notified, so anything that reads
				// the preferences once notified finds it.
				session.edit().putString(ACCESS_TOKEN, facebook.getAccessToken()).commit();
				SessionEvents.onLoginSuccess();
			}

			// Every failure path, cancel included, goes to onLoginError. SessionEvents empties its
			// listener list first, so each waiting listener hears only one outcome.
			public void onFacebookError(FacebookError error) {
				SessionEvents.onLoginError(error.getMessage());
			}

			public void onError(DialogError error) {
				SessionEvents.onLoginError(error.getMessage());
			}

			public void onCancel() {
				SessionEvents.onLoginError("Action Canceled");
			}
		});
	}

	/**
	 * The Facebook object's request throws IOException with no token, so callers need a prior
	 * login or a saved token. The returned string is ignored.
	 */
	public void postMessageOnWall(String msg) throws IOException {
		Bundle parameters = new Bundle();
		parameters.putString("message", msg);
		facebook.request("me/feed", parameters, "POST");
	}
}
