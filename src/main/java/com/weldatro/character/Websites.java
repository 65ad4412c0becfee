/*
 * Shows the page named by the "url" extra in a WebView, titled with the "name" extra.
 */
package com.weldatro.character;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Websites extends Activity {
	WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		web = (WebView) findViewById(R.id.web);
		setTitle(getIntent().getStringExtra("name"));
		web.loadUrl(getIntent().getStringExtra("url"));
	}
}
