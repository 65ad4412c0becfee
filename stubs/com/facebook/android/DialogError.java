/*
 * Stand-in for the Facebook SDK's error from one of its dialogs: carries a message.
 */
package com.facebook.android;

public class DialogError extends Throwable {
	public DialogError(String message) {
		super(message);
	}
}
