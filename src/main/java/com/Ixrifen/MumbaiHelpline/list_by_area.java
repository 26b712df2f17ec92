/*
 * Lists contacts for one area and type from the local SQLite database contactDb_4, filters them as
 * the user types, and lets a tapped contact be called or shared. onCreate copies the intent extras
 * into labels; addListenerOnButton then binds those labels as query parameters, fills the parallel
 * names, numbers and addresses fields and hands them to maininfo_ListViewCustomAdapter. Each text
 * change reruns the query with a LIKE filter and replaces the fields, the adapter and the item
 * click handler. db is opened once and closed in onDestroy, while the cursor field is closed and
 * replaced on each search.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class list_by_area extends Activity {
	ListView gv;
	ListView gv1;
	private TextView lblAreaName;
	private TextView lblAreaid;
	EditText edittext;
	/**
	 * Kept as a Context so the anonymous listeners below can reach this activity; several cast it
	 * back to Activity.
	 */
	final Context context = this;
	private TextView lblTypeId;
	Cursor c;
	/**
	 * Parallel arrays from the latest query: index i of each holds one row's ConName, contactno
	 * and address.
	 */
	String[] numbers;
	String[] addresses;
	String[] names;
	private SQLiteDatabase db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is shown as a short toast instead of ending the activity.
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.namewise);

			Intent i = getIntent();

			lblTypeId = (TextView) findViewById(R.id.lblTypeId);
			// The typeid and areaid labels must be filled before addListenerOnButton runs, because
			// the queries read their parameters back from these TextViews.
			lblTypeId.setText(i.getStringExtra("typeid"));
			lblAreaid = (TextView) findViewById(R.id.lblAreaId);
			lblAreaid.setText(i.getStringExtra("areaid"));
			lblAreaName = (TextView) findViewById(R.id.lblAreaName);
			lblAreaName.setText(i.getStringExtra("areaname"));

			addListenerOnButton();

			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	
		} 
		catch (Exception ioe) 
		{
			Toast.makeText(list_by_area.this,
					ioe.getMessage().toString(), Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (db != null) db.close();
	}

	/**
	 * Builds the whole list: opens the database, runs the first query, sets the adapter and click
	 * handler, then attaches the search watcher. Any failure shows a non-cancelable error dialog
	 * closed only with Ok.
	 */
	public void addListenerOnButton() {

		gv = (ListView) findViewById(R.id.listView3);

		c = null;

		 try 
		 {

				// openOrCreateDatabase creates an empty file if none exists at this path; the
				// query then fails on the missing tables and the error dialog shows.
				String destPath = context.getDatabasePath("contactDb_4").getPath();
				db = SQLiteDatabase.openOrCreateDatabase(destPath, null);

				 // Parameters bind in placeholder order, areaid then typeid; sorting by ConName
				 // makes list positions alphabetical.
				 c = db.rawQuery(
						"select ConName,contactno,address from ContactInfo t inner join Type a on t.typeid = a.typeid inner join Area c on c.areaid = t.areaid where c.areaid = ?  and  t.typeid = ? order by ConName",
						new String[] { lblAreaid.getText().toString(), lblTypeId.getText().toString() });
	
				// The activity then manages this cursor across its lifecycle until it is stopped
				// and closed by hand before a search replaces it.
				startManagingCursor(c);

				ArrayList<String> _names = new ArrayList<String>();
				ArrayList<String> _numbers = new ArrayList<String>();
				ArrayList<String> _addresses = new ArrayList<String>();
	                    // Column 0 (ConName) goes to _names, column 1 (contactno) to _numbers and
	                    // column 2 (address) to _addresses, so the three lists stay the same length.
	                    while (c.moveToNext()) 
	                    { 
		
	                    	_names.add(c.getString(0));
							_numbers.add(c.getString(1));
							_addresses.add(c.getString(2));
		
	                    }

					// An empty result gives zero-length arrays and so an empty list.
					numbers = _numbers.toArray(new String[_numbers.size()]);
					names = _names.toArray(new String[_names.size()]);
					addresses = _addresses.toArray(new String[_addresses.size()]);

				maininfo_ListViewCustomAdapter adapter = new maininfo_ListViewCustomAdapter(list_by_area.this, names, numbers,addresses);
				gv.setAdapter(adapter);
	
				// Tapping a row only attaches listeners to its two images; the call and share
				// actions run when an image is clicked afterwards.
				gv.setOnItemClickListener(new OnItemClickListener()
				{

					// Position indexes the arrays current when this listener was set.
					@Override
					public void onItemClick(AdapterView<?> parent, final View view,
							final int position, long id) {
						
						// Getting values from selected ListItem
						
							final String name = names[position].toString();
							final String number = numbers[position].toString();
							final String address = addresses[position].toString();

						
						ImageView iv2 = (ImageView) view
								.findViewById(R.id.imageView2);

						// Share sends one plain-text message with name, address and number on
						// separate lines through the system chooser.
						iv2.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(Intent.ACTION_SEND);
								intent.setType("text/plain");
								intent.putExtra(Intent.EXTRA_TEXT, name +"\n"+ "Address:-"+ address +"\n" +"Ph No:-"+ number);
								startActivity(Intent.createChooser(intent,"Dialog title text"));

							}

						});

						ImageView iv = (ImageView) view.findViewById(R.id.imageView1);

						iv.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								
								// A number field may hold several numbers separated by commas; for
								// example "111,222" splits into two entries offered in a picker,
								// and choosing the second dials tel:222. Spaces next to commas
								// stay in each entry.
								if(number.contains(","))
								{
									final String[] _List =number.split(",");
									
									AlertDialog.Builder builder = new AlertDialog.Builder(((Activity) context));
								    builder.setTitle("Select Number to Call");
								    
								    builder.setItems(_List,  new DialogInterface.OnClickListener() {
								        public void onClick(DialogInterface dialog, int which) {
								        	
								        	// ACTION_CALL dials straight away without showing the
								        	// dialer and needs the call phone permission.
								        	Intent callIntent = new Intent(Intent.ACTION_CALL);
											callIntent.setData(Uri.parse("tel:"+_List[which].toString()));
											startActivity(callIntent);
											dialog.dismiss();
								        	
								        }
								    });
								    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
								           public void onClick(DialogInterface dialog, int id) {
								              // User cancelled the dialog
								           }
								       });
								    
								    AlertDialog dialog = builder.create();
								    dialog.show();
								}
								else
								{
									Intent callIntent = new Intent(Intent.ACTION_CALL);
									callIntent.setData(Uri.parse("tel:"+ number));
									startActivity(callIntent);
								}
							}

						});
						
					}

				});

				// The watcher is attached only after the first query succeeded, since any
				// exception above jumps to the catch.
				edittext = (EditText) findViewById(R.id.EditText01);
				edittext.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					// Runs on every keystroke. It runs the query again on the open database and
					// rebuilds the arrays, adapter and click handler from the new result.
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						String searchtext = edittext.getText().toString();

						String destPath = context.getDatabasePath("contactDb_4").getPath();
						// The database is reopened only if db is null, so normally the handle from
						// the first query is reused.
						if (db == null) db = SQLiteDatabase.openOrCreateDatabase(destPath, null);
	                    
	                    	// Same join as the first query plus a filter on typedesc or ConName;
	                    	// the pattern is bound twice, once per LIKE.
	                    	String Query = "select ConName,contactno,address from ContactInfo t inner join Type a on t.typeid = a.typeid inner join Area c on c.areaid = t.areaid where c.areaid = ?  and  t.typeid = ? and (typedesc like ? or conName like ?) order by ConName";

						// search text is bound as a LIKE pattern
						String pattern = "%" + searchtext + "%";
						// Unregistering and closing the previous cursor before overwriting the
						// field leaves one cursor open. Typing "ab" gives "%ab%", matching any
						// ConName or typedesc containing ab, ignoring ASCII case as SQLite's LIKE
						// does by default.
						if (c != null) { stopManagingCursor(c); c.close(); }
						// An empty box gives "%%", which matches any non-null value, so clearing
						// the search shows every contact of this area and type again.
						c = db.rawQuery(Query, new String[] { lblAreaid.getText().toString(), lblTypeId.getText().toString(), pattern, pattern });
						startManagingCursor(c);

						ArrayList<String> _names = new ArrayList<String>();
						ArrayList<String> _numbers = new ArrayList<String>();
						ArrayList<String> _addresses = new ArrayList<String>();
			            while (c.moveToNext()) 
			            { 

			            	_names.add(c.getString(0));
							_numbers.add(c.getString(1));
							_addresses.add(c.getString(2));

			            }

						numbers = _numbers.toArray(new String[_numbers.size()]);
						names = _names.toArray(new String[_names.size()]);
						addresses = _addresses.toArray(new String[_addresses.size()]);

						
						maininfo_ListViewCustomAdapter adapter = new maininfo_ListViewCustomAdapter((Activity) context, names, numbers,addresses);
						gv.setAdapter(adapter);

						// Set again because the arrays were replaced; it matches the first handler
						// except that the share image opens the SMS app with the text as the
						// message body.
						gv.setOnItemClickListener(new OnItemClickListener() 
						{

							@Override
							public void onItemClick(AdapterView<?> parent,final View view,
									final int position, long id) {
								// Getting values from selected ListItem
								final String name = names[position].toString();
								final String number = numbers[position].toString();
								final String address =addresses[position].toString();

								
									
									ImageView iv2 = (ImageView) view.findViewById(R.id.imageView2);

									iv2.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											Intent sendIntent = new Intent(Intent.ACTION_VIEW);
											sendIntent.putExtra("sms_body", name +"\n"+"Address:-"+  address +"\n" +"Ph No:-"+ number);
											// The vnd.android-dir/mms-sms type with an sms_body
											// extra asks the messaging app for a new message
											// prefilled with the text.
											sendIntent.setType("vnd.android-dir/mms-sms");
											startActivity(sendIntent);


										}

									});

									ImageView iv = (ImageView) view.findViewById(R.id.imageView1);
									iv.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											
											if(number.contains(","))
											{
												final String[] _List =number.split(",");
												
												AlertDialog.Builder builder = new AlertDialog.Builder(((Activity) context));
											    builder.setTitle("Select Number to Call");
											    
											    builder.setItems(_List,  new DialogInterface.OnClickListener() {
											        public void onClick(DialogInterface dialog, int which) {
											        	
											        	Intent callIntent = new Intent(Intent.ACTION_CALL);
														callIntent.setData(Uri.parse("tel:"+_List[which].toString()));
														startActivity(callIntent);
														dialog.dismiss();
											        	
											        }
											    });
											    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
											           public void onClick(DialogInterface dialog, int id) {
											              // User cancelled the dialog
											           }
											       });
											    
											    AlertDialog dialog = builder.create();
											    dialog.show();
											}
											else
											{
												Intent callIntent = new Intent(Intent.ACTION_CALL);
												callIntent.setData(Uri.parse("tel:"+ number));
												startActivity(callIntent);
											}

										}

									});
								
							}

						});
					}
				});

		 }
		 catch(Exception e)
		 {
	            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

	            // set title
	            alertDialogBuilder.setTitle("Error");

	                    alertDialogBuilder
	                    .setMessage(e.toString())
	                    .setCancelable(false)
	                    .setNegativeButton("Ok",new DialogInterface.OnClickListener() {
	                            public void onClick(DialogInterface dialog,int id) {
	                                    // if this button is clicked, close the dialog
	                            		dialog.cancel(); 
	                            }
	                    });

	            alertDialogBuilder.show();
		 }


	}

	/**
	 * Does not call super: back returns to the tab_layout below, closing this screen, and starts one
	 * with the current typeid if none is there.
	 */
	public void onBackPressed() {

		 Intent intent = new Intent(context, tab_layout.class);
		 intent.putExtra("typeid", lblTypeId.getText().toString());
		 // With both flags an existing tab_layout receives this typeid through onNewIntent rather
		 // than being recreated.
		 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		 startActivity(intent);

	}

}
