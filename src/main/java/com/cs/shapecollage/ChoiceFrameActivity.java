/*
 * Launcher screen: it records the display size in static fields that other classes read, then
 * shows a grid of thumbnails whose click listener starts the style grid.
 */
package com.cs.shapecollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

/**
 * Launcher: grid of collage kinds; its one cell, the three-photo styles, opens ChoiceFrameActivityStyle.
 */
public class ChoiceFrameActivity extends Activity {
	//Screen Width And Height
	static public int CAMERA_WIDTH;
	/**
	 * Static, so other classes read the size without a reference to this activity. Both stay 0
	 * until onCreate has run once.
	 */
	static public int CAMERA_HEIGHT;

	/**
	 * The grid's adapter is built from this array; GridsTest expects one cell from it.
	 */
	public int[] mThumbIds = { R.drawable.demo_style_three_01 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choice_frame_style);

		// Set before the adapter is attached: ImageAdapter sizes each cell from CAMERA_WIDTH.
		Display display = getWindowManager().getDefaultDisplay();
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();

		GridView gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(new ImageAdapter(this, mThumbIds));

		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The position is not read, so any cell opens the same style grid.
				startActivity(new Intent(ChoiceFrameActivity.this, ChoiceFrameActivityStyle.class));
			}
		});
	}
}
