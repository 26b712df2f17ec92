/*
 * Lists the contacts of the type id from the launching intent's "typeid" extra, each with name,
 * number and address, read from the SQLite file "contactDb_4" and sorted by name.
 * addListenerOnButton loads the full list and installs a text watcher that reloads it filtered by
 * the search text; both loads share the fields db and c and rebuild the parallel arrays names,
 * numbers and addresses. Clicking a row wires its two icons: one passes the contact's details on
 * as text, the other dials the number. onResume reloads, and onDestroy closes the database.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class tab_namewise extends Activity {

	/**
	 * numbers, names and addresses are index-aligned: position i in each belongs to the same
	 * contact and to row i of the list.
	 */
	String[] numbers;
	String[] names;
	String[] addresses;

    EditText edittext;
	final Context context=this;
	private SQLiteDatabase db;
	
	private TextView lblAreaId;
	private TextView lblAreaName;
	private TextView lblTypeId;

	Cursor c;
	ListView gv;
	ListView gv1;
	String cat ;
	
	public void onCreate(Bundle savedInstanceState) {
		try{ 

		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_namewise);
		
        Intent intent =this.getIntent();
		lblTypeId= (TextView)findViewById(R.id.lblTypeId);
		// The type id is kept only in this label; each query reads it back from the label's text.
		lblTypeId.setText(intent.getStringExtra("typeid"));

		// No database helper runs here, so the file must already hold the ContactInfo and Type
		// tables; otherwise the query fails and the error dialog appears.
		addListenerOnButton();
	    this.getWindow().setSoftInputMode(
	      	      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
	      	);
	}catch(Exception ioe){
		Toast.makeText(this, ioe.getMessage().toString(),Toast.LENGTH_SHORT).show();
	}
}
	
    @Override
    public void onResume() {
   
    try{   	
    	super.onResume();
		addListenerOnButton();
		// The list was reloaded whole; a search still in the box is run again on it.
		if (edittext.length() > 0) {
			// Resetting the box to its own text fires onTextChanged, which rebuilds the list
			// filtered by that text.
			edittext.setText(edittext.getText());
			// Returns the caret to the end, since setText places it at the start.
			edittext.setSelection(edittext.length());
		}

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

    
    /**
     * Runs from onCreate and onResume; each run rebuilds the adapter from a fresh query and
     * reattaches the row click and the search watcher. Failures inside the query block show an
     * error dialog, failures outside it a toast.
     */
    public void addListenerOnButton () {
    try{
    	gv = (ListView)findViewById(R.id.listView3);

        // Unmanage before close so the activity does not later touch a closed cursor; c becomes
        // null so a failed query below leaves no closed cursor in the field.
        if (c != null) { stopManagingCursor(c); c.close(); }
        c = null;
    	 
       
    	try {
    		
    			// openOrCreateDatabase opens the file in place, creating an empty one if it is
    			// absent; the handle is kept for searches and later reloads.
    			if (db == null) db = SQLiteDatabase.openOrCreateDatabase(
    					context.getDatabasePath("contactDb_4").getPath(), null);
			
    		    // Columns are ConName, contactno, address; "order by 1" sorts by contact name.
    		    c = db.rawQuery("select ConName,contactno,address from ContactInfo t inner join Type a on t.typeid = a.typeid where  t.typeid=?  order by 1",
    		    		new String[]{lblTypeId.getText().toString()});
    		
    		    
    			// The managed cursor follows the activity lifecycle, which is why each reload
    			// unmanages it before closing it.
    			startManagingCursor(c);
     		
    		    ArrayList<String> _names = new ArrayList<String>();
    		    ArrayList<String> _numbers = new ArrayList<String>();
    		    ArrayList<String> _addresses = new ArrayList<String>();
    		    
    		    while(c.moveToNext())
    		    {
    		       	// Column 0 is the name, 1 the number and 2 the address, matching the select
    		       	// list.
    		       	_names.add(c.getString(0));
    		       	_numbers.add(c.getString(1));
    		      	_addresses.add(c.getString(2));
    		    }

    		    numbers=new String[_numbers.size()];
    		    numbers=_numbers.toArray(numbers);  
    		    
    		    names=new String[_names.size()];
    		    names=_names.toArray(names);  
    		    
    		    addresses=new String[_addresses.size()];
    		    addresses =_addresses.toArray(addresses);  
    		     
    		    // The adapter gets the three arrays in the order names, numbers, addresses.
    		    maininfo_ListViewCustomAdapter adapter = new maininfo_ListViewCustomAdapter(this, names,numbers,addresses);
     		    
    		    gv.setAdapter(adapter);
                 
    		           gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		           	
    		                @Override 
    		                
    		               public void onItemClick(AdapterView<?> a, View v, int i, long id) {
    		            	            		            	
    		            	// Values come from the fields at click time, so they belong to the
    		            	// rows currently shown.
    		            	String name= names[i].toString();
    		            	final String number= numbers[i].toString();
    		            	final String address= addresses[i].toString();
    		            	
    		            	
    		            	
    		            	// The icon handlers are attached only when the row is clicked, so they
    		            	// act on that row's contact.
    		            	ImageView iv2 = (ImageView) v.findViewById(R.id.imageView2);
          		        	iv2.setOnClickListener(new View.OnClickListener() {
              		            @Override
              		            
              		            public void onClick(View v) {

              		            	// Sends the details through the system chooser as plain text
              		            	// in three lines: the name, then "Address:-" and the address,
              		            	// then "Ph No:-" and the number.
              		            	Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND); 
                		            sendIntent.setType("text/plain");
                		            sendIntent.putExtra(Intent.EXTRA_TEXT, name + "\n" + "Address:-" + address  + "\n" + "Ph No:-" + number );       
            	                	startActivity(Intent.createChooser(sendIntent, "Dialog title text"));
              		              
              		             }
              		       });
    		            	
          		            ImageView iv = (ImageView) v.findViewById(R.id.imageView1);
        		        	iv.setOnClickListener(new View.OnClickListener() {
            		            @Override
            		            
            		            public void onClick(View v) {

            		            	
            		            	// A number field such as "111,222" is split at the commas into
            		            	// two choices; picking the second dials tel:222. Parts are not
            		            	// trimmed, so a space after a comma stays in the dialed
            		            	// string.
            		            	if(number.contains(",")) {
    		            	            final String[] _List= number.split(",");
    		            	            
    		            	            
    		            	            AlertDialog.Builder builder = new AlertDialog.Builder((Activity)context);
    		            	            builder.setTitle("Select Number to Call");
    		            	            builder.setItems(_List, new DialogInterface.OnClickListener() {
    		            	                public void onClick(DialogInterface dialog, int which) {
    		            	                	
    		            	                
							                // ACTION_CALL places the call without a dialer step
							                // and needs the CALL_PHONE permission.
							                Intent callIntent = new Intent(Intent.ACTION_CALL); 
				            				callIntent.setData(Uri.parse("tel:" + _List[which].toString()));
				            				startActivity(callIntent);
    		            	                    dialog.dismiss();
    		            	                }
    		            	                	
    		            	                
    		            	            });
    		            	        
    		            	            // Cancel only closes the dialog; no call is made.
    		            	            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
    		            	                @Override
    		            	                public void onClick(DialogInterface dialog, int id) {
    		            	                    // User cancelled the dialog
    		            	                }
    		            	            });

    		            	        AlertDialog dialog = builder.create();
    		            	        dialog.show();
    		            	            }
    		            	        else{
    		            	        	
    		            	        // With no comma the whole field is dialed as it is.
    		            	        Intent callIntent = new Intent(Intent.ACTION_CALL); 
    		            			callIntent.setData(Uri.parse("tel:" + number));
    		            			startActivity(callIntent);
    		            	        }
    		            	
            		            }
            		        });
    		            	
    		            	
    		                
     		        }
    		         });

               // The watcher reads the box itself rather than s, so the query uses the full
               // current text.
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
			
      				// One pattern fills three placeholders, so a row matches if the text appears
      				// anywhere in the type description, the contact name or the address. Every row
      				// shares the one type, so text found in the type description keeps all rows.
      				String pattern = "%" + searchtext + "%";
      				if (c != null) { stopManagingCursor(c); c.close(); }
      				// order by 1 sorts the filtered rows by contact name, like the full list.
      				c = db.rawQuery("select ConName,contactno,address from ContactInfo t inner join Type a on t.typeid = a.typeid where t.typeid=? and (typedesc like ? or conName like ? or Address like ?) order by 1",
									new String[]{lblTypeId.getText().toString(), pattern, pattern, pattern});
      				

				  		    
      				 startManagingCursor(c);
    					
    		
      				    ArrayList<String> _names = new ArrayList<String>();
      				    ArrayList<String> _numbers = new ArrayList<String>();
      				    ArrayList<String> _addresses = new ArrayList<String>();
      				
      				    while(c.moveToNext())
      				    {
      				     _names.add(c.getString(0));
  		    		     _numbers.add(c.getString(1));
  		    		     _addresses.add(c.getString(2));
      				    	      				      
      				        
      					}

      				    numbers=new String[_numbers.size()];
      				    numbers=_numbers.toArray(numbers);  
      				    
      				    names=new String[_names.size()];
      				    names=_names.toArray(names);  
      				    
      		    		    addresses=new String[_addresses.size()];
      		    		    addresses =_addresses.toArray(addresses);  

      		    		    // context is this activity, so the cast always succeeds.
      		    		    maininfo_ListViewCustomAdapter adapter = new maininfo_ListViewCustomAdapter((Activity)context, names,numbers,addresses);
        			            
        		    gv.setAdapter(adapter);
               // Replaces the row click listener; the call icon works as in the full list, but the
               // share icon behaves differently.
               gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            	           	
                    @Override 
                    
                   public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                	            		            	
                	String name= names[i].toString();
                	final String number= numbers[i].toString();
                	final String address= addresses[i].toString();
                	
                	ImageView iv2 = (ImageView) v.findViewById(R.id.imageView2);
  		        	iv2.setOnClickListener(new View.OnClickListener() {
      		            @Override
      		            
      		            public void onClick(View v) {

      		            	// Here the share icon opens a messaging app with the details prefilled
      		            	// through the sms_body extra and the "vnd.android-dir/mms-sms" type,
      		            	// instead of the chooser used for the full list.
      		            	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        		            sendIntent.putExtra("sms_body", name + "\n" + "Address:-" + address  + "\n" + "Ph No:-" + number ); 
        		            sendIntent.setType("vnd.android-dir/mms-sms");
        		            startActivity(sendIntent); 
                       
      		             }
      		       });
                	
  		            ImageView iv = (ImageView) v.findViewById(R.id.imageView1);
		        	iv.setOnClickListener(new View.OnClickListener() {
    		            @Override
    		            
    		            public void onClick(View v) {

    		            	
    		            	// Same comma split as in the full list: each part becomes one choice
    		            	// in the dialog.
    		            	if(number.contains(",")) {
	            	            final String[] _List= number.split(",");
                		       
	            	            
	            	            AlertDialog.Builder builder = new AlertDialog.Builder((Activity)context);
	            	            builder.setTitle("Select Number to Call");
	            	            builder.setItems(_List, new DialogInterface.OnClickListener() {
	            	                public void onClick(DialogInterface dialog, int which) {
	            	                	
	            	                
					                Intent callIntent = new Intent(Intent.ACTION_CALL); 
		            				callIntent.setData(Uri.parse("tel:" + _List[which].toString()));
		            				startActivity(callIntent);
	            	                    dialog.dismiss();
	            	                }
	            	                	
	            	                
	            	            });
	            	        
	            	            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	            	                @Override
	            	                public void onClick(DialogInterface dialog, int id) {
	            	                    // User cancelled the dialog
	            	                }
	            	            });

	            	        AlertDialog dialog = builder.create();
	            	        dialog.show();
	            	            }
	            	        else{
	            	        	
	            	        Intent callIntent = new Intent(Intent.ACTION_CALL); 
	            			callIntent.setData(Uri.parse("tel:" + number));
	            			startActivity(callIntent);
	            	        }
    		            	
    		            }
    		        });
	            }
		        });
                
      			}
       			});
		  
    		} catch (Exception e) {
	    		            	
    	        // The dialog cannot be dismissed by back or an outside touch; only Ok closes it,
    	        // and it shows the exception's toString.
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
