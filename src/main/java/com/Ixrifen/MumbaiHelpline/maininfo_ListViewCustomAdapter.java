/*
 * Fed by list_by_area, which builds the three arrays from its query and creates a new adapter each
 * time the results change. Rows are inflated from arealist_row once and reused through the
 * ViewHolder in the view tag, so later calls only reset the three texts.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows three parallel arrays in each arealist_row: names, numbers and addresses at the same index
 * fill one row.
 */
public class maininfo_ListViewCustomAdapter extends BaseAdapter {
	// Declare Variables
	public Activity context;
	public String[] numbers;
	public String[] addresses;
	public LayoutInflater inflater;
	public String[] names;
	
	public maininfo_ListViewCustomAdapter(Activity context,String[] names,String[] numbers,String[] addresses)
	{
		this.context = context;
		this.names = names;
	    this.numbers = numbers;
	    this.addresses = addresses;
		inflater = (LayoutInflater) context.getSystemService( context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Count follows names; numbers and addresses must be at least as long, or getView throws.
	 */
	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId 0, so callers work from the position and their own
		// arrays, as list_by_area's click handlers do.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder; 
		if (convertView == null) 
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.arealist_row, null);
			holder.txtViewId = (TextView) convertView.findViewById(R.id.txtViewId);
			holder.txtViewArea = (TextView) convertView.findViewById(R.id.txtViewArea);
			holder.txtconNameArea = (TextView) convertView.findViewById(R.id.txtconNameArea);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// Names fill txtViewId, numbers txtViewArea and addresses txtconNameArea; the view ids do
		// not match the data they hold.
		holder.txtViewId.setText(names[position]);
		holder.txtViewArea.setText(numbers[position]);
		holder.txtconNameArea.setText(addresses[position]);
		return convertView;
	}
	
	public static class ViewHolder 
	{
		TextView txtViewId;
		TextView txtViewArea;
		TextView txtconNameArea;
	}

}
