/*
 * Shows a link-styled label that opens Websites with a url and a name in extras, plus a back
 * button that finishes and returns to the caller.
 */
package com.weldatro.character;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Synergy extends Activity {
	TextView app;
	Button back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.try1);
		app = (TextView) findViewById(R.id.app);
		back = (Button) findViewById(R.id.back);
		// Html.fromHtml only gives the label its link styling; the click listener below does the
		// navigation.
		app.setText(Html.fromHtml("<a href=\"#\">appstore.publisher.example</a>"));
		app.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new  Intent(Synergy.this, Websites.class);
				i.putExtra("url", "http://www.publisher.example/AppStore/");
				i.putExtra("name", "Example Studio");
				startActivityForResult(i, 0);

			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				finish();

			}
		});

	}
}
