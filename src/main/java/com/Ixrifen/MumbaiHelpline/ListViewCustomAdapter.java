/*
 * Adapts two parallel string arrays to list rows inflated from listitem_row: the entry at each
 * index of Id fills txtViewId and the same index of AreaList fills txtViewArea. A ViewHolder kept
 * in each row's tag lets a recycled row skip findViewById, so only new rows are looked up.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListViewCustomAdapter extends BaseAdapter
{
	// Declare Variables
	public Activity context;
	public String[] AreaList;
	public LayoutInflater inflater;
	public String[] Id;
	
	public ListViewCustomAdapter(Activity context,String[] id2,String[] areaList)
	{
		this.context = context;
		this.Id = id2;
	    this.AreaList = areaList;
		inflater = (LayoutInflater) context.getSystemService( context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Row count follows Id alone, so AreaList must be at least as long or getView throws for the
	 * extra positions.
	 */
	public int getCount() 
	{
		return Id.length;
	}

	public Object getItem(int position) 
	{
		return null;
	}

	public long getItemId(int position)
	{
		return 0;
	}
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder; 
		if (convertView == null) 
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_row, null);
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
