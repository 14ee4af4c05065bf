/*
 * Inflates a new item_gridview cell for each position showing mThumbIds[position], sized from
 * ChoiceFrameActivityStyle.CAMERA_WIDTH, which that activity stores in onCreate before attaching
 * this adapter.
 */
package com.cs.shapecollage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterStyle extends BaseAdapter {

	private Context context;
	private final int[] mThumbIds;
	
	public ImageAdapterStyle(Context c,int[] mThumbIds) {
	  this.context = c;
	  this.mThumbIds = mThumbIds;
	 }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView = inflater.inflate(R.layout.item_gridview, null);
		ImageView imageView = gridView.findViewById(R.id.img_moreapps);
		imageView.setImageResource(mThumbIds[position]);
		// Taller than in ImageAdapter: at 1080 pixels the image is 514 tall (1080/2.1) and 317
		// wide (1080/3.4).
		imageView.getLayoutParams().height = (int) (ChoiceFrameActivityStyle.CAMERA_WIDTH/2.1f);
		imageView.getLayoutParams().width = (int) (ChoiceFrameActivityStyle.CAMERA_WIDTH/3.4f);
		
		return gridView;
	}

	@Override
	public int getCount() {
		// The item count equals the array length, so positions passed to getView and to click
		// listeners stay within mThumbIds.
		return mThumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
