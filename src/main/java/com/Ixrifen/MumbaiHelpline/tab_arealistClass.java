/*
 * Lists the areas that hold at least one contact of the type id from the launching intent's
 * "typeid" extra, read from the SQLite file "contactDb_4", and opens list_by_area for a tapped
 * area. onCreate calls dataBaseHelper.createDataBase, then addListenerOnButton runs the full query
 * and installs a text watcher that reruns a filtered query on each edit of the search box. Both
 * queries share the fields db and c: each load closes the previous cursor first, and onDestroy
 * closes the database. The parallel arrays idArray and AreaList are rebuilt on each load, so a row
 * position maps to its area id and name.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class tab_arealistClass extends Activity {
	  
	ListViewCustomAdapter adapter;
	EditText edittext;
	
	final Context context=this;
	
	private SQLiteDatabase db;
	
	Cursor c;
	ListView gv;
	String[] AreaList;
	String[] idArray;
	
	TextView lblId;
	
	int textlength=0;

	ArrayList<String> text_sort = new ArrayList<String>();
	ArrayList<Integer> image_sort = new ArrayList<Integer>();

	public void onCreate(Bundle savedInstanceState) {
        
		try{
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_arealist);
		
		
    	Intent i = getIntent();
    	lblId= (TextView)findViewById(R.id.lblTypeId);
    	// The type id is kept only in this label; every query later reads it back from the label's
    	// text.
    	lblId.setText(i.getStringExtra("typeid"));

		dataBaseHelper myDbHelper = new dataBaseHelper(context); 
 
		
		
		try {
 
    		myDbHelper.createDataBase();
 
    	} catch (IOException ioe) {
 
    		// Error is not an Exception, so the catch at the end of onCreate does not take it and
    		// the activity fails to start.
    		throw new Error("Unable to create database");
 
    	}

		

		addListenerOnButton();
        // Keeps the keyboard hidden when the screen opens, even though the search box is on it.
        this.getWindow().setSoftInputMode(
        	      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        	);
		}catch(Exception ioe){
			Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onDestroy() { 
	
	        super.onDestroy();
	        // db is opened by the first query, so it may still be null here.
	        if (db != null) db.close();
	    }

	
    @Override
    public void onResume() {
   
    try{   	
    	super.onResume();
		// The list is rebuilt on every resume. On first start it is built twice, once from
		// onCreate and once here. A search still in the box is run again on it.
		addListenerOnButton();
		if (edittext.length() > 0) {
			// Setting the box to its own text fires onTextChanged, which runs the filtered query
			// against the freshly loaded data.
			edittext.setText(edittext.getText());
			// setText leaves the caret at the start; this moves it back to the end so typing
			// continues after the existing text.
			edittext.setSelection(edittext.length());
		}

    }catch(Exception ioe){
		Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
	}
    }
    
    /**
     * Loads every area for the current type into the list and wires the row click and the search
     * box. It runs from both onCreate and onResume, so each call starts by discarding the previous
     * cursor. Failures inside the query block show an error dialog; failures outside it show a
     * toast.
     */
    public void addListenerOnButton () {
        
    try{
    	gv = (ListView)findViewById(R.id.listView3);
    
    	 // Unmanaging before closing keeps the activity from later requerying or closing an
    	 // already closed cursor; resetting c to null means a failed query below leaves no closed
    	 // cursor in the field.
    	 if (c != null) { stopManagingCursor(c); c.close(); }
    	 c = null;
    	 
   
	try {

			// openOrCreateDatabase creates an empty file if none exists at that path, in which
			// case the query below fails and the error dialog appears. The handle is kept for
			// later loads and searches.
			if (db == null) db = SQLiteDatabase.openOrCreateDatabase(
					context.getDatabasePath("contactDb_4").getPath(), null);
		
					 // distinct collapses an area that has several contacts of this type into one
					 // row; columns 0 and 1 of a.* are read as id and name, so this depends on the
					 // Area table's column order.
					 c = db.rawQuery("select distinct a.* from Area a inner join Contactinfo  c on a.areaid = c.areaid where c.typeid =? order by areadesc",
							 new String[]{lblId.getText().toString()});

    	// Ties the cursor to the activity lifecycle; that is why it must be unmanaged before it is
    	// closed, as at the top of this method.
    	startManagingCursor(c);

		    ArrayList<String> _id = new ArrayList<String>();
		    ArrayList<String> Area = new ArrayList<String>();

		    while(c.moveToNext())
		    {
		        String id = c.getString(0);
		        String AreaName = c.getString(1);
		        
		        
		        _id.add(id);
		        Area.add(AreaName);
		      
			}

		    AreaList=new String[Area.size()];
		    // toArray fills the presized array; idArray and AreaList stay index-aligned with each
		    // other and with the adapter rows.
		    AreaList=Area.toArray(AreaList);  
		    
		    idArray=new String[_id.size()];
		    idArray=_id.toArray(idArray);  
		    adapter = new ListViewCustomAdapter(this, idArray,AreaList);
		            
		    
		    gv.setAdapter(adapter);
    
          gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          @Override
          public void onItemClick(AdapterView<?> a, View v, int i, long id) {
        	  // The listener reads the fields at click time, so it uses the arrays from the latest
        	  // load: with two matches shown, tapping row 1 sends idArray[1] and AreaList[1].
        	  String areaid=idArray[i].toString();
        	  String areaname=AreaList[i].toString();
        	  
        	// list_by_area receives the type id, the area id and the area name as string extras.
        	Intent intent = new Intent(context, list_by_area.class);
          	intent.putExtra("typeid", lblId.getText().toString());
          	intent.putExtra("areaid", areaid);
      		intent.putExtra("areaname", areaname);

          	startActivity(intent);
 		        
 		        
          }
        });

        edittext = (EditText) findViewById(R.id.EditText01);
		edittext.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				String searchtext = edittext.getText().toString();
				String dbpath=context.getDatabasePath("contactDb_4").getPath();
				 
				 if (db == null) db = SQLiteDatabase.openOrCreateDatabase(
							dbpath, null);
				
				if (c != null) { stopManagingCursor(c); c.close(); }
				// The pattern wraps the typed text in %, so it matches the text anywhere in
				// AreaDesc; SQLite's LIKE ignores case for ASCII letters, and a typed % or _ acts
				// as a wildcard. Clearing the box gives "%%", which matches every area of the type
				// again. Unlike the full load, this query has no order by.
				c = db.rawQuery("select distinct a.* from Area a inner join Contactinfo  c on a.areaid = c.areaid where c.typeid =? and a.AreaDesc like ?", 
						new String[]{lblId.getText().toString(), "%" + searchtext + "%"});
					
				 startManagingCursor(c);

				    ArrayList<String> _id = new ArrayList<String>();
				    ArrayList<String> Area = new ArrayList<String>();

				    while(c.moveToNext())
				    {
				        String id = c.getString(0);
				        String AreaName = c.getString(1);
				        
				        
				        _id.add(id);
				        Area.add(AreaName);
				      
					}

				    AreaList=new String[Area.size()];
				    AreaList=Area.toArray(AreaList);  
				    
				    idArray=new String[_id.size()];
				    idArray=_id.toArray(idArray);  
			  
				    // context is this activity, so the cast always succeeds.
				    adapter = new ListViewCustomAdapter((Activity) context, idArray,AreaList);
			  
				            
				    gv.setAdapter(adapter);
		    
				          // Replaces the row click listener; its body matches the one set in the
				          // full load and reads the same fields.
				          gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				          @Override
				          public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				        	  
				        	  String areaid=idArray[i].toString();
				        	  String areaname=AreaList[i].toString();
				        	  
				        	Intent intent = new Intent(context, list_by_area.class);
				          	
				          	intent.putExtra("typeid", lblId.getText().toString());
				          	intent.putExtra("areaid", areaid);
				      		intent.putExtra("areaname", areaname);
				          	
				          	startActivity(intent);
				 		        
				 		        
				          }

				        });
            	
            }
        });
		  
    		
       } catch (Exception e) {
		    	
	        // setCancelable(false) keeps the dialog up until Ok is pressed; the message is the
	        // exception's toString, class name included.
	        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
 
	        // set title
	        
	        alertDialogBuilder.setTitle("Error");
	        
	 
	        // set dialog message
	        alertDialogBuilder
	            .setMessage(e.toString())
	            .setCancelable(false)
	            
	            
	            .setNegativeButton("Ok",new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog,int id) {
	                    dialog.cancel();
	                }
	            });
	 
	            // create alert dialog
	            AlertDialog alertDialog = alertDialogBuilder.create();
	 
	            // show it
	            alertDialog.show();
 
	         }

    }catch(Exception ioe){
		Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
	}		

  }
    
    /**
     * Back returns to mainClass below, closing the screens above it, instead of running the
     * default back handling.
     */
    public void onBackPressed(){
		try{
			Intent intent = new Intent(context, mainClass.class);
	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);

		} catch(Exception ioe){
			Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
		}
	}

}
