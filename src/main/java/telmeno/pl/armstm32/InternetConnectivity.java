/*
 * Reports whether a network is usable by asking the system connectivity service for its active
 * network; the tests go offline by clearing that network.
 */
package telmeno.pl.armstm32;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A network that is still connecting counts as online; no active network gives false.
 */
public class InternetConnectivity {

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
}
