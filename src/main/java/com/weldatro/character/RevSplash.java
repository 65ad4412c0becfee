package com.weldatro.character;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;

public class RevSplash extends Activity implements View.OnClickListener{
	
	protected int _splashTime = 2000; // time to display the splash screen in ms
	StringBuffer buf;
	InputStream inputStream; 
	int nn;
	TextView text;
	Button btn,btn1;
	WebView web;
	
	/** The thread to process splash screen events */
	private Thread splashThread;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// remove the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// Must follow requestWindowFeature, which throws once content has been set.
		setContentView(R.layout.splash);

		/**
		 * Create a thread that we will use to wait for a given 
		 * timeout, when finished we destroy the screen.
		 */
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					// wait() needs this thread's own monitor held, or it throws
					// IllegalMonitorStateException; an interrupt ends the wait early and still
					// moves on.
					synchronized(this) {
						// Wait given period of time
						wait(_splashTime);
					}

				} catch(InterruptedException ex) {
				}

				// Left with back during the wait: go no further.
				if (isFinishing()) {
					return;
				}

				// Finishing first keeps the splash off the back stack.
				finish();

				// Run next activity
				Intent intent = new Intent();
				intent.setClass(RevSplash.this, ReverseActivity.class);
				startActivity(intent);
				splashThread.interrupt();
			}
		};
		splashThread.start();

	}

	@Override
	public void onClick(View v) {
	}
}
