/*
 * Hosts two tabs that run the area list (tab_arealistClass) and the contact-name list
 * (tab_namewise), passing each the "typeid" extra this activity received and using the "category"
 * extra as the window title. Each tab indicator is inflated from R.layout.tab and carries a
 * divider that marks the selected tab: the first tab's divider starts visible, and on each tab
 * change clearTabStyles hides every divider before the listener shows the current one. Back
 * returns to mainClass.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

public class tab_layout extends TabActivity {

	private TabHost.TabSpec spec;
	private TabHost tabHost;
	private Intent intent;
	private LayoutInflater inflater;
	private View tab;
	private TextView label;
	private TextView divider;
	final Context context=this;

	/**
	 * Weight 0.5 on both indicators splits the tab bar width evenly between the two tabs; one
	 * params object is shared by both.
	 */
	private static final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_layout);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		tabHost = getTabHost();
		
    	Intent i = getIntent();
		String typeid = i.getStringExtra("typeid");
		String cat= i.getStringExtra("category");
		setTitle(cat);

		

		// setup first tab
		tab = inflater.inflate(R.layout.tab, getTabWidget(), false);
		tab.setLayoutParams(params);
		label = (TextView) tab.findViewById(R.id.tabLabel);
		label.setText("AREA WISE");
		divider = (TextView) tab.findViewById(R.id.tabSelectedDivider);
		// The host starts on the first tab added, so its divider is shown from the outset.
		divider.setVisibility(View.VISIBLE);
		intent = new Intent(this, tab_arealistClass.class);
		intent.putExtra("typeid", typeid);
		// The tag "AREA WISE" is also what onTabChanged compares against, so the two must change
		// together; the same holds for "NAME WISE".
		spec = tabHost.newTabSpec("AREA WISE").setIndicator(tab).setContent(
				intent);
		tabHost.addTab(spec);

		// setup inactive second tab
		tab = inflater.inflate(R.layout.tab, getTabWidget(), false);
		tab.setLayoutParams(params);
		label = (TextView) tab.findViewById(R.id.tabLabel);
		label.setText("NAME WISE");
		intent = new Intent(this, tab_namewise.class);
		intent.putExtra("typeid", typeid);
		spec = tabHost.newTabSpec("NAME WISE").setIndicator(tab).setContent(
				intent);
		tabHost.addTab(spec);

	
		// on tab change, show the selected divider only on the current tab
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {

				clearTabStyles();

				View contentView = null;

				// Tags map to indicator indexes in the order the tabs were added: 0 for the area
				// tab, 1 for the name tab.
				if (tabId.equals("AREA WISE")) {
					contentView = getTabWidget().getChildAt(0);
				} else if (tabId.equals("NAME WISE")) {
					contentView = getTabWidget().getChildAt(1);
				} 
				contentView
				.findViewById(R.id.tabSelectedDivider)
				.setVisibility(View.VISIBLE);
		
		}
	
	});


	}catch(Exception ioe){
		Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
	}	
}


private void clearTabStyles() {
	try{
	// Hides the divider on every indicator; the change listener then shows the selected one.
	for (int i = 0; i < getTabWidget().getChildCount(); i++) {
		tab = getTabWidget().getChildAt(i);
		tab.findViewById(R.id.tabSelectedDivider).setVisibility(View.GONE);
	}
	}catch(Exception ioe){
		Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
	}

   }
public void onBackPressed(){
	try{
		Intent intent = new Intent(context, mainClass.class);
        // CLEAR_TOP finishes any activities above an existing mainClass, and SINGLE_TOP hands the
        // intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);

	} catch(Exception ioe){
		Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
	}
}

}
