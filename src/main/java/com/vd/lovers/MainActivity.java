package com.vd.lovers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.vd.parser.HttpConnection;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends Activity {
	MainImageAdapter adapter;
	public static Bitmap bm;
	public static ArrayList<String> smallImg;
	public static ArrayList<String> largeImg;
	TextView title;
	GlobalApp ga;

	private RelativeLayout mFooterView;

	GridView gv;
	int densityDpi, width;
	Splash sp;
	/**
	 * This is the paging offset sent as base. Each load-more requests it, then adds 20, so the
	 * first request asks for base=1000, the next for 1020. A failed request takes the 20 back.
	 */
	int base = 1000;
	Context context;
	ArrayList<String> small, large, list = new ArrayList<String>();
	ProgressDialog loadingDialog;
	AdView adView;
	InterstitialAd interstitialAd;
	AdRequest adRequestIntre;
	AlertDialog settingsDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		adView = (AdView) findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_interestial));
		// Built once here and reused for the interstitial loaded in onBackPressed.
		adRequestIntre = new AdRequest.Builder().build();

		title = (TextView) findViewById(R.id.textViewTitleBar);
		title.setText("VD Lovers");
		// initialise class
		ga = GlobalApp.getInstance();

		// footer view
		mFooterView = (RelativeLayout) findViewById(R.id.footer);
		mFooterView.setVisibility(View.GONE);

		sp = new Splash();
		context = this;
		
		small = new ArrayList<String>();
		large = new ArrayList<String>();
		small.clear();
		large.clear();
		// From here small and large are the lists held by sp. Page loads append to them, and the
		// adapter shares small.
		small = sp.smallImg;
		large = sp.largeImg;
		
		Log.i("start", "start");
		gv = (GridView) findViewById(R.id.gridview);

		densityDpi = getApplicationContext().getResources().getDisplayMetrics().densityDpi;
		

		// screen size
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		width = displaymetrics.widthPixels;
		
		adapter = new MainImageAdapter(context, small, width);
		gv.setAdapter(adapter);

		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				// ShowImage receives the tapped position, the list size and the large URL. If
				// large is shorter than the grid, get throws and the catch only logs.
				try {
					Intent in = new Intent(getApplicationContext(),
							ShowImage.class);
					in.putExtra("pos", position);
					in.putExtra("size", large.size());
					in.putExtra("path", large.get(position));
					startActivity(in);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		gv.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// With no connection no page is requested, and a dialog offers the system settings
				// screen instead, unless one is already showing.
				if (ga.checkInternetConnection(context)) {
					if (totalItemCount != 0) {

						// in case the adapter is not set yet
						if (adapter != null) {

							// skip if a load was already started for this item count
							if ((m_PreviousTotalCount != totalItemCount)) {
								// check if the last visible item equals the
								// last item in the list
								boolean loadMore = firstVisibleItem
										+ visibleItemCount >= totalItemCount;

								// check if we need to load more
								if (loadMore) {
									// Recording the count makes later scroll events at this same
									// count do nothing, until the appended page grows the grid or
									// the request fails.
									mFooterView.setVisibility(View.VISIBLE);
									// load more here
									m_PreviousTotalCount = totalItemCount;

									// create the data connection to url

									String url = ga.url + "get_all.php?base="
											+ base;
									Log.i("url", url);
									getAsyncdata(url);
									// The offset advances after the URL is built, so the next
									// page starts where this one ends.
									base = base + 20;
								}
							}
						}
					}
				} else if (settingsDialog == null || !settingsDialog.isShowing()) {
					final AlertDialog alt = new AlertDialog.Builder(context)
							.create();
					alt.setTitle("uDecide");
					alt.setMessage("check internet settings");
					alt.setButton("Settings",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											Settings.ACTION_SETTINGS);
									startActivity(intent);
								}
							});
					alt.setButton2("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

								}
							});
					alt.show();
					settingsDialog = alt;
				}
			}

		});
	}

	@Override
	public void onBackPressed() {
		final AlertDialog alt = new AlertDialog.Builder(context).create();
		alt.setTitle("Do you want to give Rating?");
		alt.setButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Uri uri = Uri.parse("market://details?id=com.vd.lovers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// finish() only schedules the close, so the store intent below still starts.
				finish();
				startActivity(goToMarket);
			}
		});
		alt.setButton2("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Loading starts here and the ad is shown from onAdLoaded. finish() below does not
				// wait for it.
				interstitialAd.loadAd(adRequestIntre);
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						interstitialAd.show();
					}
				});
				finish();
			}
		});
		alt.show();

	}

	/**
	 * Item count at the last load-more trigger. It starts at 0, and a failed request sets it back
	 * to 0. onScroll only acts on non-zero counts, so reaching the end then always triggers a load.
	 */
	int m_PreviousTotalCount;

	/**
	 * The Handler is created on the calling thread, the UI thread when called from onScroll, so
	 * the list and view updates run there. what 1 carries an Exception, what 2 the response text.
	 */
	public void getAsyncdata(String txturl) {
		Handler handler = new Handler() {
			/*
			 * handle the message which you sent back from sub-thread
			 */
			public void handleMessage(Message message) {
				switch (message.what) {
				case 1:// if there is error in
						// downloading: the footer hides and this page's offset and count are
						// taken back, so the next scroll to the end asks for it again
					Exception e = (Exception) message.obj;
					e.printStackTrace();
					mFooterView.setVisibility(View.GONE);
					m_PreviousTotalCount = 0;
					base = base - 20;
					Toast.makeText(context, "Server Down, try after some time",
							Toast.LENGTH_LONG).show();
					break;
				case 2:// download succeeded

					String response = (String) message.obj;
					Log.i("response", response);
					mFooterView.setVisibility(View.GONE);
					try {
						// Expects {"data":[{"img-small":...,"img":...}]}. Each entry appends to
						// both lists in the same step, so small and large share indexes. Values
						// are URL-decoded.
						JSONObject jObj = new JSONObject(response);
						JSONArray jarray = jObj.getJSONArray("data");
						for (int i = 0; i < jarray.length(); i++) {
							JSONObject j=jarray.getJSONObject(i);
							Log.i("j "+i, j.toString());
							small.add(URLDecoder.decode(j.getString("img-small")));
							large.add(URLDecoder.decode(j.getString("img")));
						}
						
						// The same list object is passed back, and notifyDataSetChanged makes the
						// grid show the appended items.
						adapter.refresh(small);
						
					} catch (Exception ee) {
						ee.printStackTrace();
						Toast.makeText(context, "Server Down, try after some time",
								Toast.LENGTH_LONG).show();
					}
					break;
				}
			}
		};
		/*
		 * Execute the method to get the data from given URL
		 */
		HttpConnection conn = new HttpConnection(handler);
		conn.get(txturl);
	}
}
