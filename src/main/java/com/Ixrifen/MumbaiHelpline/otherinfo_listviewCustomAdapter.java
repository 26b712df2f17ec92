/*
 * Adapts two parallel string arrays to rows inflated from otherinfo_row: Id[i] goes to txtViewId
 * and AreaList[i] to txtViewArea in the same row. A ViewHolder kept in each row's tag lets
 * recycled rows skip findViewById. It differs from ListViewCustomAdapter only in the row layout it
 * inflates.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class otherinfo_listviewCustomAdapter extends BaseAdapter {
	// Declare Variables
		public Activity context;
		public String[] AreaList;
		public LayoutInflater inflater;
		public String[] Id;
		
		public otherinfo_listviewCustomAdapter(Activity context,String[] id2,String[] areaList)
		{
			this.context = context;
			this.Id = id2;
		    this.AreaList = areaList;
			inflater = (LayoutInflater) context.getSystemService( context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// Count follows Id, so an AreaList shorter than Id makes getView throw
			// ArrayIndexOutOfBoundsException.
			return Id.length;
		}

		@Override
		public Object getItem(int position) {
			// No item object or stable id is exposed (null and 0), so click handlers get only the
			// position.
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
				convertView = inflater.inflate(R.layout.otherinfo_row, null);
				holder.txtViewId = (TextView) convertView.findViewById(R.id.txtViewId);
				holder.txtViewArea = (TextView) convertView.findViewById(R.id.txtViewArea);
				convertView.setTag(holder);
			} 
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.txtViewId.setText(Id[position]);
			holder.txtViewArea.setText(AreaList[position]);
			return convertView;
		}
		
		public static class ViewHolder 
		{
			TextView txtViewId;
			TextView txtViewArea;
		}

}
