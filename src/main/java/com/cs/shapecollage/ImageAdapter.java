/*
 * Adapter that inflates a fresh item_gridview cell for each position and shows mThumbIds[position]
 * in it, sizing the image from the static ChoiceFrameActivity.CAMERA_WIDTH.
 */
package com.cs.shapecollage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
	
	private Context context;
	private final int[] mThumbIds;
	
	public ImageAdapter(Context c, int[] mThumbIds) {
	  this.context = c;
	  this.mThumbIds = mThumbIds;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is ignored, so every call builds a new cell.
		View gridView = inflater.inflate(R.layout.item_gridview, null);
		ImageView imageView = gridView.findViewById(R.id.img_moreapps);
		imageView.setImageResource(mThumbIds[position]);
		// Both sides come from the screen width: at 1080 pixels the image is 348 tall (1080/3.1)
		// and 317 wide (1080/3.4), with the int casts truncating.
		imageView.getLayoutParams().height = (int) (ChoiceFrameActivity.CAMERA_WIDTH/3.1f);
		imageView.getLayoutParams().width = (int) (ChoiceFrameActivity.CAMERA_WIDTH/3.4f);
		
		return gridView;
	}

	@Override
	public int getCount() {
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
