/*
 * Turns text typed into one field into two transformed versions, shown live in two other fields,
 * and lets the user share either result. A font picked from a dialog swaps in a character map from
 * one of the texttypes classes. reverseMe1 and FontText look each character up in that map, while
 * reverseMe and the UpperLower pair need no map. An on-screen key panel appends symbol strings to
 * the input, which triggers the same recomputation as typing. Sharing goes through a system
 * chooser or through a Facebook connector, which logs in first when no session is valid.
 */
package com.weldatro.character;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.weldatro.character.interfac.FontInter;
import com.weldatro.character.interfac.keysinterfac;
import com.weldatro.character.texttypes.Arabian;
import com.weldatro.character.texttypes.Circle;
import com.weldatro.character.texttypes.Cyrillic;
import com.weldatro.character.texttypes.Funcky;
import com.weldatro.character.texttypes.Hacker;
import com.weldatro.character.texttypes.KeysCollection;
import com.weldatro.character.texttypes.Upsidedown;

import java.util.HashMap;

public class ReverseActivity extends Activity implements
		android.view.View.OnClickListener {

	private static final String FACEBOOK_APPID = "YOUR_FACEBOOK_APP_ID";

	private FacebookConnector facebookConnector;
	private static final String FACEBOOK_PERMISSION = "publish_stream";
	private static final String TAG = "FacebookSample";
	private Button close;

	/**
	 * Current character map, keyed by one-character strings. It is replaced whenever a font with
	 * its own map is chosen, and reverseMe1 and FontText read it on every recomputation.
	 */
	HashMap<String, String> revhash = new HashMap<String, String>();
	Dialog dialog;
	private EditText mirror;
	private EditText reverse;
	ListView fontList;
	Dialog fontdialog;
	/**
	 * Name of the active mode, compared against the fonts entries to pick which helpers fill the
	 * output fields. It starts as Upside Down to match the Upsidedown map loaded in onCreate.
	 */
	String whichfont;
	TextView effect;
	char n = 168;
	Button selectfont, share, smiley, arrows, synergy, sharebyface, misc,
			sharetext;
	private Button diback;
	private Button shareappface;
	/**
	 * Strings shown on the key buttons. Each button's id is its index in this array, so onClick
	 * can look the string back up; replacing the array requires rebuilding the panel.
	 */
	String[] getkeys;
	private Button[] myButtons;
	EditText rv;
	LinearLayout keys;
	TextView reveffect;
	private Button sharetext1;
	/**
	 * Text chosen for sharing. The send buttons set it just before the share dialog opens, and the
	 * chooser and both Facebook paths read it later.
	 */
	String sharetext2;
	keysinterfac keyscollection;
	/**
	 * Tracks whether the key panel is visible, so the hide button can toggle it and swap its arrow
	 * image.
	 */
	private boolean keysshown = false;
	Button hide;
	boolean keyboardvisible = true;
	HorizontalScrollView scroll;
	/**
	 * Order matters: the list dialog shows these by position, and the selection handler indexes
	 * this array with the clicked position.
	 */
	String[] fonts = new String[] { "Upside Down", "Funky", "Circle", "Arabic",
			"Cyrillic", "Hacker", "Upper Lower" };
	FontInter font;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sharedialog);
		fontdialog = new Dialog(this);
		fontdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		hide = (Button) findViewById(R.id.hide);
		fontdialog.setContentView(R.layout.fontlist);
		fontList = (ListView) fontdialog.findViewById(R.id.list);

		fontList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice,
				android.R.id.text1, fonts));
		fontList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		fontList.setSelection(1);
		whichfont = "Upside Down";
		selectfont = (Button) findViewById(R.id.selectfont);

		keyscollection = new KeysCollection();
		getkeys = keyscollection.getKeys();

		share = (Button) dialog.findViewById(R.id.share);
		smiley = (Button) findViewById(R.id.smiley);
		arrows = (Button) findViewById(R.id.arrow);
		misc = (Button) findViewById(R.id.misc);
		effect = (TextView) findViewById(R.id.efect);
		reveffect = (TextView) findViewById(R.id.reveffect);
		diback = (Button) dialog.findViewById(R.id.back);
		shareappface = (Button) dialog.findViewById(R.id.shareapp);
		sharebyface = (Button) dialog.findViewById(R.id.face);
		close = (Button) fontdialog.findViewById(R.id.close);
		font = new Upsidedown();
		revhash = font.getfont();
		// Must run before any key-panel listener fires, because it assigns keys, which those
		// listeners show and hide.
		generateKeyBoards();
		selectfont.setText("Upside Down".toUpperCase());
		selectfont.setShadowLayer(4, 0, 0, Color.BLACK);
		rv = (EditText) findViewById(R.id.rev);
		sharetext = (Button) findViewById(R.id.send);
		sharetext1 = (Button) findViewById(R.id.send1);
		reverse = (EditText) findViewById(R.id.reverse);
		mirror = (EditText) findViewById(R.id.mirror);
		synergy = (Button)findViewById(R.id.synergy);
		// The smiley, arrows and misc buttons each load a different key set from the same
		// collection, force the panel visible and rebuild it.
		smiley.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				keysshown = true;
				keys.setVisibility(View.VISIBLE);
				getkeys = keyscollection.getKeys();

				hide.setBackgroundResource(R.drawable.droparrow11);
				generateKeyBoards();

			}
		});

		hide.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (keysshown) {
					keys.setVisibility(View.GONE);
					hide.setBackgroundResource(R.drawable.uparrow11);

					keysshown = false;
				} else {
					keys.setVisibility(View.VISIBLE);
					hide.setBackgroundResource(R.drawable.droparrow11);

					keysshown = true;
				}

			}
		});

		arrows.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				keysshown = true;
				keys.setVisibility(View.VISIBLE);
				hide.setBackgroundResource(R.drawable.droparrow11);
				getkeys = keyscollection.getKeys1();
				generateKeyBoards();
			}
		});
		misc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				keysshown = true;
				keys.setVisibility(View.VISIBLE);
				getkeys = keyscollection.getKeys2();
				hide.setBackgroundResource(R.drawable.droparrow11);

				generateKeyBoards();
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				fontdialog.dismiss();

			}
		});
		fontList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Upper Lower has no branch here, so choosing it keeps the previous font
						// and map. Its output helpers never read the map.
						if (fonts[position].equals("Upside Down")) {
							font = new Upsidedown();
							revhash = font.getfont();
						} else if (fonts[position].equals("Funky")) {
							font = new Funcky();
							revhash = font.getfont();
						} else if (fonts[position].equals("Circle")) {
							font = new Circle();
							revhash = font.getfont();
						} else if (fonts[position].equals("Arabic")) {
							font = new Arabian();
							revhash = font.getfont();
						} else if (fonts[position].equals("Cyrillic")) {
							font = new Cyrillic();
							revhash = font.getfont();
						} else if (fonts[position].equals("Hacker")) {
							font = new Hacker();
							revhash = font.getfont();
						}
						whichfont = fonts[position];
						fontdialog.dismiss();

						// Re-renders the current input and both hints right away, so the outputs
						// match the new mode without waiting for another keystroke.
						if (whichfont.equals("Upside Down")) {

							effect.setText("Upside Down");
							reveffect.setText("Reverse");
							// In this mode the reverse field gets a plain reversal that keeps
							// case. The mirror field gets the lowercased text reversed through the
							// map.
							reverse.setText(reverseMe(rv.getText().toString()));
							mirror.setText(reverseMe1(rv.getText().toString()
									.toLowerCase()));
							reverse.setHint(reverseMe("Enter Your Text Here"));
							mirror.setHint(reverseMe1("Enter Your Text Here"
									.toLowerCase()));
						} else {

							effect.setText(fonts[position]);

							reveffect.setText("Reverse " + fonts[position]);
							if (whichfont.equals("Upper Lower")) {
								reverse.setText(UpperLowerrev(rv.getText()
										.toString().toLowerCase()));
								mirror.setText(UpperLower(rv.getText()
										.toString().toLowerCase()));
								reverse.setHint(UpperLowerrev("Enter Your Text Here"
										.toLowerCase()));
								mirror.setHint(UpperLower("Enter Your Text Here"
										.toLowerCase()));
							} else {
								reverse.setHint(reverseMe1("Enter Your Text Here"
										.toLowerCase()));
								mirror.setHint(FontText("Enter Your Text Here"
										.toLowerCase()));
								reverse.setText(reverseMe1(rv.getText()
										.toString().toLowerCase()));
								mirror.setText(FontText(rv.getText().toString()
										.toLowerCase()));
							}
						}
						selectfont.setText(whichfont.toUpperCase());

					}
				});

		selectfont.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				fontdialog.show();
			}
		});

		sharetext.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {

				// Both send buttons require non-blank text in the reverse field. This one shares
				// the reverse field's text; sharetext1 shares the mirror field's text.
				if (reverse.getText().toString().trim().length() > 0) {
					sharetext2 = reverse.getText().toString();
					dialog.show();
				} else {
					Toast.makeText(ReverseActivity.this, "Please enter text",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		diback.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();

			}
		});
		shareappface.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// shareapp picks between publishing an app post through a dialog and posting only
				// the text. postMessage reads it, possibly later, once a login finishes.
				shareapp = true;

				setFaceBook();
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The check looks at the live reverse field, but the text sent is sharetext2,
				// which was fixed when the dialog opened.
				if (reverse.getText().toString().trim().length() > 0) {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_TEXT, sharetext2);
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Share this text");
					startActivity(Intent.createChooser(sharingIntent,
							"Share using"));

				} else {
					Toast.makeText(ReverseActivity.this, "Please enter text",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		synergy.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i= new Intent(ReverseActivity.this, Synergy.class);
				// Request code 0 is the one onActivityResult skips, so returning from Synergy is
				// not passed to the Facebook callback.
				startActivityForResult(i, 0);
			}
		});
		sharebyface.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				shareapp = false;

				setFaceBook();

			}
		});

		sharetext1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (reverse.getText().toString().trim().length() > 0) {
					sharetext2 = mirror.getText().toString();
					dialog.show();

				} else {
					Toast.makeText(ReverseActivity.this, "Please enter text",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		rv.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// Runs after every edit, including appends from key buttons, and recomputes both
			// outputs from the whole input. Upper case survives only in the plain reversal of
			// Upside Down mode.
			public void afterTextChanged(Editable s) {

				if (whichfont.equals("Upside Down")) {
					reverse.setText(reverseMe(rv.getText().toString()));
					mirror.setText(reverseMe1(rv.getText().toString()
							.toLowerCase()));
				} else if (whichfont.equals("Upper Lower")) {
					reverse.setText(UpperLowerrev(rv.getText().toString()
							.toLowerCase()));
					mirror.setText(UpperLower(rv.getText().toString()
							.toLowerCase()));
				} else {
					reverse.setText(reverseMe1(rv.getText().toString()
							.toLowerCase()));
					mirror.setText(FontText(rv.getText().toString()
							.toLowerCase()));
				}

			}
		});
	}

	// Builds three rows of key buttons; keys beyond a multiple of three are
	// left out.
	public LinearLayout generateKeyBoards() {

		keys = (LinearLayout) findViewById(R.id.keyboard);

		// Sized for every key, although only usedKeys buttons are created; slots from usedKeys
		// onward stay null.
		myButtons = new Button[getkeys.length];

		// Clearing first lets this be called again when the key set changes, without stacking old
		// rows under new ones.
		keys.removeAllViews();
		LinearLayout[] rows = new LinearLayout[4];

		// Example: 10 keys gives usedKeys 9, so each of the three rows holds 3 buttons and index 9
		// gets no button.
		int usedKeys = getkeys.length - (getkeys.length % 3);

		int j = 0;

		for (int m = 0; m <= 2; m++) {

			rows[m] = new LinearLayout(this);
			rows[m].setOrientation(LinearLayout.HORIZONTAL);
			rows[m].setBackgroundColor(Color.parseColor("#785d1d"));

			for (int i = 0; i < usedKeys / 3; i++) {

				myButtons[j] = new Button(this);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// j runs on across rows, so row m holds indexes m*(usedKeys/3) through
				// (m+1)*(usedKeys/3)-1. onClick relies on the id equalling that index.
				myButtons[j].setId(j);
				myButtons[j].setTag(j);

				layoutParams.setMargins(15, 4, 15, 4);

				myButtons[j].setBackgroundColor(0xFF298A08);
				myButtons[j].setWidth(75);
				myButtons[j].setText(getkeys[j]);
				myButtons[j].setOnClickListener(this);

				rows[m].addView(myButtons[j], layoutParams);
				j++;

			}
			keys.addView(rows[m]);
		}
		return keys;

	}

	/**
	 * Upper-cases characters at even indexes, counting from zero, and leaves the others as they
	 * are: hello becomes HeLlO.
	 */
	private String UpperLower(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= s.length() - 1; i++) {

			if (i % 2 == 0) {
				sb.append(String.valueOf(s.charAt(i)).toUpperCase());
			} else {
				sb.append(s.charAt(i));
			}
		}

		return sb.toString();
	}

	/**
	 * Walks backwards but decides case by the original index, so abcd becomes dCbA, not DcBa.
	 */
	private String UpperLowerrev(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = s.length() - 1; i >= 0; i--) {
			if (i % 2 == 0) {
				sb.append(String.valueOf(s.charAt(i)).toUpperCase());
			} else {
				sb.append(s.charAt(i));
			}
		}

		return sb.toString();

	}

	/**
	 * Maps each character forward through revhash. Characters without an entry are copied
	 * unchanged, and a space that has an entry always yields a plain space.
	 */
	private String FontText(String s) {

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= s.length() - 1; i++) {
			String d = revhash.get(String.valueOf(s.charAt(i)));
			if (d != null) {

				if (!String.valueOf(s.charAt(i)).contains(" ")) {

					// mapped value holds a hex code point after its first character
					if (d.contains("/u")) {

						int codePoint = Integer.parseInt(d.substring(1), 16);
						System.out.println(codePoint);
						sb.append(Character.toChars(codePoint)[0]);
					} else {
						sb.append(d);
					}
				} else {
					sb.append(" ");
				}
			} else {
				sb.append(s.charAt(i));
			}
		}

		return sb.toString();

	}

	/**
	 * Plain reversal with no map, so case and symbols survive as they are: abc becomes cba.
	 */
	static String reverseMe(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = s.length() - 1; i >= 0; i--)
			sb.append(s.charAt(i));
		return sb.toString();
	}

	/**
	 * Follows the same lookup rules as FontText but walks from the last character, so the mapped
	 * text also comes out reversed. With an empty map the result equals reverseMe.
	 */
	String reverseMe1(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = s.length() - 1; i >= 0; i--) {
			String d = revhash.get(String.valueOf(s.charAt(i)));
			if (d != null) {

				if (!String.valueOf(s.charAt(i)).contains(" ")) {

					if (d.contains("/u")) {

						int codePoint = Integer.parseInt(d.substring(1), 16);
						System.out.println(codePoint);
						sb.append(Character.toChars(codePoint)[0]);
					} else {
						sb.append(d);
					}
				} else {
					sb.append(" ");
				}
			} else {
				sb.append(s.charAt(i));
			}
		}

		return sb.toString();
	}

	/**
	 * A new connector is built on every share, and postMessage then decides between posting now
	 * and logging in first.
	 */
	private void setFaceBook() {

		facebookConnector = new FacebookConnector(FACEBOOK_APPID, this,
				getApplicationContext(), new String[] { FACEBOOK_PERMISSION });
		postMessage();
	}

	boolean shareapp; // true for app and false for only text

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// Code 0 comes from the Synergy launch. Any other code goes to the Facebook authorization
		// callback, and a failure there is only printed.
		if (requestCode != 0) {
			try {

				facebookConnector.getFacebook().authorizeCallback(requestCode,
						resultCode, data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public void postMessage() {

		// With a valid session the post happens at once. Otherwise a listener is registered that
		// repeats the same shareapp branch after login succeeds, and login starts that flow.
		if (facebookConnector.getFacebook().isSessionValid()) {
			if (shareapp) {
				Bundle parameters = new Bundle();
				parameters.putString("name", "Text Twister");
				parameters.putString("caption", sharetext2);
				parameters
						.putString("link",
								"http://www.publisher.example/AppStore/component/apps/?Platform=Android&task=appScreenShot&cid=15");
				parameters
						.putString(
								"description",
								"Type upside down, or type backwards, flip text, letters, and words using this Upside Down Text converter and share with your friends on SMS / Facebook / Twitter etc.");
				facebookConnector.getFacebook().dialog(ReverseActivity.this,
						"stream.publish", parameters, new LoginDialogListener());

			} else {

				postMessageInThread();

			}
		} else {
			SessionEvents.AuthListener listener = new SessionEvents.AuthListener() {
				public void onAuthSucceed() {

					if (shareapp) {
						Bundle parameters = new Bundle();
						parameters.putString("name", "Text Twister");
						parameters.putString("caption", sharetext2);
						parameters
								.putString("link",
										"http://www.publisher.example/AppStore/component/apps/?Platform=Android&task=appScreenShot&cid=15");
						parameters
								.putString(
										"description",
										"Type upside down, or type backwards, flip text, letters, and words using this Upside Down Text converter and share with your friends on SMS / Facebook / Twitter etc.");
						facebookConnector
								.getFacebook()
								.dialog(ReverseActivity.this, "stream.publish",
										parameters, new LoginDialogListener());

					} else {

						postMessageInThread();

					}

				}

				public void onAuthFail(String error) {
					// A login failure is only printed; the user sees no message.
					System.out.println("" + error);
				}
			};

			SessionEvents.addAuthListener(listener);

			facebookConnector.login();

		}

	}

	/**
	 * Posted through mFacebookHandler. That handler is bound to the thread that constructs the
	 * activity, so the toast and the dialog dismissal run there, not on the worker thread.
	 */
	final Runnable mUpdateFacebookNotification = new Runnable() {
		public void run() {
			Toast.makeText(getBaseContext(), "Facebook updated !",
					Toast.LENGTH_LONG).show();
			dialog.dismiss();

		}
	};
	private final Handler mFacebookHandler = new Handler();

	/**
	 * The wall post runs on a new thread. The success toast is queued only when postMessageOnWall
	 * returns without throwing; an exception is logged and a failure toast is queued instead.
	 */
	private void postMessageInThread() {
		Thread t = new Thread() {
			public void run() {

				try {
					facebookConnector.postMessageOnWall(sharetext2);

					mFacebookHandler
							.post(mUpdateFacebookNotification);

				} catch (Exception ex) {
					Log.e(TAG, "Error sending msg", ex);
					mFacebookHandler.post(new Runnable() {
						public void run() {
							Toast.makeText(getBaseContext(), "Facebook update failed !",
									Toast.LENGTH_LONG).show();
							dialog.dismiss();
						}
					});
				}
			}
		};
		t.start();
	}

	/**
	 * Handles the generated key buttons. The view id is the index into the current getkeys, and
	 * appending to rv fires the text watcher, which refreshes both outputs.
	 */
	public void onClick(View v) {

		System.out.println(v.getId());
		System.out.println(getkeys[v.getId()]);
		rv.append(getkeys[v.getId()]);

	}

	/**
	 * Turns each outcome of the publish dialog into a SessionEvents login notice. Completion
	 * counts as success; errors and cancel are reported as login errors with a message.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SessionEvents.onLoginSuccess();
		}

		public void onFacebookError(FacebookError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onError(DialogError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onCancel() {
			SessionEvents.onLoginError("Action Canceled");
		}
	}

}
