/*
 * Turns the device's active network into one of three fixed phrases: Wi-Fi, mobile data, or not
 * connected.
 */
package com.Ixrifen.MumbaiHelpline;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Says in a few words how the device reaches the internet, for pnr_status's toast.
 */
public class NetworkUtil {

	public static String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A null active network, meaning no connection at all, and one that exists but is not
		// connected both fall through to the last message. So does a connected network of any
		// other type.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
				return "Wifi enabled";
			if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
				return "Mobile data enabled";
		}
		return "Not connected to Internet";
	}
}
