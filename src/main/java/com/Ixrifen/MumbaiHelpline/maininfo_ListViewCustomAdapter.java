package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows three parallel arrays in each arealist_row: Id, AreaList and conName at the same index
 * fill one row.
 */
public class maininfo_ListViewCustomAdapter extends BaseAdapter {
	// Declare Variables
	public Activity context;
	public String[] AreaList;
	public String[] conName;
	public LayoutInflater inflater;
	public String[] Id;
	
	public maininfo_ListViewCustomAdapter(Activity context,String[] id2,String[] areaList,String[] conName)
	{
		this.context = context;
		this.Id = id2;
	    this.AreaList = areaList;
	    this.conName = conName;
		inflater = (LayoutInflater) context.getSystemService( context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Count follows Id; AreaList and conName must be at least as long, or getView throws.
	 */
	@Override
	public int getCount() {
		return Id.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder; 
		// Inflates and caches the three TextViews only for new rows; recycled rows reuse the
		// tagged holder.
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
		holder.txtViewId.setText(Id[position]);
		holder.txtViewArea.setText(AreaList[position]);
		holder.txtconNameArea.setText(conName[position]);
		return convertView;
	}
	
	public static class ViewHolder 
	{
		TextView txtViewId;
		TextView txtViewArea;
		TextView txtconNameArea;
	}

}
