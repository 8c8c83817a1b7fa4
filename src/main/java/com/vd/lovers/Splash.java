/*
 * Shows a splash screen, loads the full image list from the server into two shared static URL
 * lists, then opens MainActivity. With no connection, a dialog offers system settings or cancel,
 * and both choices finish the activity. The request goes through HttpConnection, which reports
 * back to a Handler with message code 2 and the response text, or code 1 and an exception. Other
 * screens read the filled lists after this activity has finished.
 */
package com.vd.lovers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.vd.parser.HttpConnection;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Splash extends Activity {

	Context context;

	GlobalApp ga;

	ProgressDialog loadingDialog;

	/**
	 * Public and static so other screens can read the decoded URLs; each loop step adds one entry
	 * to each list, so index i of both lists comes from the same JSON record.
	 */
	public static ArrayList<String> smallImg = new ArrayList<String>();
	public static ArrayList<String> largeImg = new ArrayList<String>();

	public static int sizeImage = 300;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_activity);

		ga = GlobalApp.getInstance();

		context = this;

		// Cleared on every creation so that relaunching the splash does not append a second copy
		// of the list.
		smallImg.clear();
		largeImg.clear();

		if (GlobalApp.checkInternetConnection(context)) {

			loadData();
		} else {
			AlertDialog alt = new AlertDialog.Builder(context).create();
			alt.setTitle("VD Lovers");
			alt.setMessage("check internet settings");
			alt.setButton("Settings", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Settings.ACTION_SETTINGS);
					startActivity(intent);
					finish();
				}
			});

			alt.setButton2("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			alt.show();
		}

	}

	public void loadData() {
		if (GlobalApp.checkInternetConnection(context)) {
			// One request fetches up to 1000 records starting at offset 0.
			String listUrl = GlobalApp.url + "get_all.php?base=0&limit=1000";
			Log.i("url", listUrl);
			getAsyncdata(listUrl);
		} else {
			AlertDialog alt = new AlertDialog.Builder(context).create();
			alt.setTitle("VD Lovers");
			alt.setMessage("check internet settings");
			alt.setButton("Settings", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Settings.ACTION_SETTINGS);
					startActivity(intent);
					finish();
				}
			});
			alt.setButton2("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			alt.show();
		}

	}

	public void getAsyncdata(String txturl) {

		// The no-argument Handler binds to the creating thread's looper, so when called from
		// onCreate, handleMessage runs on the main thread.
		Handler handler = new Handler() {
			public void handleMessage(Message message) {

				switch (message.what) {
				// request succeeded, obj holds the response text
				case 2: {
					String response = (String) message.obj;
					Log.i("response", response);

					String[] arrString;
					try {

						// strip the analytics snippet the host appends after the JSON
						arrString = response
								.split("<!-- Hosting24 Analytics Code -->");

						// Only the text before the marker is parsed; if the marker is absent,
						// split returns the whole response as element 0.
						JSONObject jsonObject = new JSONObject(arrString[0]);

						JSONArray j = jsonObject.getJSONArray("data");

						for (int mm = 0; mm < j.length(); mm++) {

							JSONObject j1 = j.getJSONObject(mm);

							Log.i("j " + mm, j1.toString());

							// getString throws when a key is missing, which ends the loop and
							// shows the toast, but the entries already added stay in the lists.
							smallImg.add(URLDecoder.decode(j1.getString("img-small")));
							largeImg.add(URLDecoder.decode(j1.getString("img")));
						}
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Intent in = new Intent(context, MainActivity.class);
								// Finishing keeps the splash off the back stack, so Back from
								// MainActivity does not return here.
								finish();
								startActivity(in);
							}
						});						
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(context, "Server Down, try after some time", Toast.LENGTH_LONG).show();						
					}
					break;
				}
				// request failed, obj holds the exception
				case 1: {
					Exception e = (Exception) message.obj;
					e.printStackTrace();
					Toast.makeText(context, "Server Down, try after some time", Toast.LENGTH_LONG).show();
					break;
				}
				}
			}
		};

		HttpConnection conn = new HttpConnection(handler);

		conn.get(txturl);

	}

	/**
	 * Returns true as soon as any network reports CONNECTED, and false when the service or its
	 * network array is null or none is connected.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}

		}
		return false;
	}

}
