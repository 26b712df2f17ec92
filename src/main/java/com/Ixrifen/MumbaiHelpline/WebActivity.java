/*
 * Loads the PNR result page into the layout's WebView, with the number from the launching intent
 * added as the query parameter pnrno.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Opens pnr_status.URL for the PNR number passed in the "pnrno" extra.
 */
public class WebActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webcontent);

		WebView webView = (WebView) findViewById(R.id.webView);
		String pnrno = getIntent().getStringExtra("pnrno");
		// appendQueryParameter percent-encodes the value and adds the separator. For 1234567890
		// the page loaded is pnr_status.URL + "?pnrno=1234567890".
		webView.loadUrl(Uri.parse(pnr_status.URL).buildUpon()
				.appendQueryParameter("pnrno", pnrno).build().toString());
	}
}
