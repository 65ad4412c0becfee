/*
 * Stand-in for Facebook's Android SDK and its sign-in and posting service, which can't be reached
 * here. Signing in gives a made-up token at once, with no login screen; a dialog or a Graph request
 * logs what it would have sent through android.util.Log instead of sending it.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

public class Facebook {

	private static final String TAG = "Facebook";

	private final String appId;
	private String accessToken;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public boolean isSessionValid() {
		return accessToken != null;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		accessToken = appId + ":" + UUID.randomUUID();
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.onComplete(values);
	}

	/** Nothing to finish: authorize opens no login screen that could return here. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		Log.i(TAG, action + " " + parameters);
		listener.onComplete(new Bundle());
	}

	public String request(String graphPath, Bundle parameters, String httpMethod)
			throws IOException {
		if (!isSessionValid()) {
			throw new IOException("No valid session for " + graphPath);
		}
		Log.i(TAG, httpMethod + " " + graphPath + " " + parameters);
		return "{\"id\":\"" + UUID.randomUUID() + "\"}";
	}

	public interface DialogListener {
		public void onComplete(Bundle values);

		public void onFacebookError(FacebookError e);

		public void onError(DialogError e);

		public void onCancel();
	}
}
