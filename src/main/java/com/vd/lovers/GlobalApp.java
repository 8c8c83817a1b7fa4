/*
 * Holds a shared server base URL, a lazily created instance, and a check that the device has an
 * active network that is both available and connected.
 */
package com.vd.lovers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class GlobalApp {
	private static GlobalApp globalapp = null;
	
	public static GlobalApp getInstance() {
		if(globalapp == null){
			globalapp = new GlobalApp();
		}
		return globalapp;
	}
	
	// Variables to be used globally
	public static String url="http://gallery-host.example/vd/";
	
	public static boolean checkInternetConnection(Context context) {

		boolean connected = false;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network fails the check before isAvailable or isConnected is called, and
		// the network is queried anew for each test.
		if (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected()) {
			connected = true;

		} else {
			Log.v("Internet connection status", "Internet Connection Not Present");
			
		}

		return connected;
	}
	
}
