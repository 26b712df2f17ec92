/*
 * Takes a number typed into txtPNRStatus and, when the button is pressed, opens WebActivity with
 * it passed as the pnrno extra. On creation it also shows the string from
 * NetworkUtil.getConnectivityStatusString as a long toast.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class pnr_status extends Activity {
	Button btnPNRStatus;
	Button btnsmsPNRStatus;
	TextView lblsmsData;

	ArrayAdapter<String> adapter;
	
	// Webview url
    public static final String URL = "http://www.indianrail.gov.in/pnr_Enq.html";

	TextView txtPNRStatus;
	final Context context = this;
	
	private ListView lv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Title bar removal is requested before super.onCreate and setContentView, since the
		// window feature must be set before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pnr_status);

		btnPNRStatus = (Button) findViewById(R.id.btnPNRStatus);

		txtPNRStatus = (TextView) findViewById(R.id.txtPNRStatus);
		
		String internetnw =NetworkUtil.getConnectivityStatusString(context);
		
		 Toast.makeText(context,internetnw, Toast.LENGTH_LONG).show();
		
		btnPNRStatus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent = new Intent(context, WebActivity.class);
				// The text is read at click time, so edits made after the screen opens are sent.
				intent.putExtra("pnrno",txtPNRStatus.getText().toString());
				startActivity(intent);

			}

		});
	}

	
}
