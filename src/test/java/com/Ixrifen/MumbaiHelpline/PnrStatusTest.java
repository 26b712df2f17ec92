/*
 * Checks pnr_status in two ways. The first is the toast it shows on start for each case
 * NetworkUtil tells apart. The second is the path from a typed number through WebActivity to the
 * loaded URL. The network is faked on the application's ConnectivityManager.
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

	private static void setNetwork(NetworkInfo network) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Passing null makes getActiveNetworkInfo return null, which is the case of no network at
		// all.
		shadowOf(cm).setActiveNetworkInfo(network);
	}

	@Test
	public void toastsHowTheDeviceIsConnected() {
		setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// A new activity is built for each network because the toast appears on start, and
		// getTextOfLatestToast then holds only the newest message.
		Robolectric.buildActivity(pnr_status.class).setup();
		assertEquals("Wifi enabled", ShadowToast.getTextOfLatestToast());

		setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		Robolectric.buildActivity(pnr_status.class).setup();
		assertEquals("Mobile data enabled", ShadowToast.getTextOfLatestToast());

		setNetwork(null);
		Robolectric.buildActivity(pnr_status.class).setup();
		assertEquals("Not connected to Internet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buttonOpensThePageForTheTypedNumber() {
		pnr_status activity = Robolectric.buildActivity(pnr_status.class).setup().get();
		((TextView) activity.findViewById(R.id.txtPNRStatus)).setText("1234567890");
		// The click takes whatever the text field holds at that moment and passes it on as the
		// pnrno extra.
		activity.findViewById(R.id.btnPNRStatus).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1234567890", next.getStringExtra("pnrno"));

		// The started intent is replayed into WebActivity, so one test covers both screens end to
		// end.
		WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
		// Digits need no encoding, so the loaded URL is the base plus "?pnrno=" and the number
		// exactly as typed.
		assertEquals(pnr_status.URL + "?pnrno=1234567890",
				shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
