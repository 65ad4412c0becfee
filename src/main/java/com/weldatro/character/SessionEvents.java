/*
 * Hands the outcome of a Facebook login to the listeners waiting for it. Each outcome empties the
 * list first, so a listener hears one outcome and a later notice doesn't repeat its work.
 */
package com.weldatro.character;

import java.util.ArrayList;
import java.util.List;

public class SessionEvents {

	private static final List<AuthListener> authListeners = new ArrayList<AuthListener>();

	public static void addAuthListener(AuthListener listener) {
		authListeners.add(listener);
	}

	public static void onLoginSuccess() {
		for (AuthListener listener : takeListeners()) {
			listener.onAuthSucceed();
		}
	}

	public static void onLoginError(String error) {
		for (AuthListener listener : takeListeners()) {
			listener.onAuthFail(error);
		}
	}

	private static List<AuthListener> takeListeners() {
		List<AuthListener> waiting = new ArrayList<AuthListener>(authListeners);
		authListeners.clear();
		return waiting;
	}

	public interface AuthListener {
		public void onAuthSucceed();

		public void onAuthFail(String error);
	}
}
