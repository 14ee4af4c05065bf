/*
 * Shows a grid of 25 style thumbnails and opens a matching collage screen when one is tapped.
 * onCreate first inflates the layout. It then records the screen size in pixels into the static
 * CAMERA_WIDTH and CAMERA_HEIGHT fields, and only after that attaches an ImageAdapterStyle built
 * from mThumbIds, which sizes each cell from CAMERA_WIDTH. The grid position of a tapped cell is
 * its index into mThumbIds, and the click listener turns that same index into an explicit Intent
 * for one activity class. Each tap leaves this screen on the back stack, since nothing here calls
 * finish.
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

public class ChoiceFrameActivityStyle extends Activity{
	//Screen Width And Height
	static public int CAMERA_WIDTH;
	/**
	 * Screen height in pixels, written alongside CAMERA_WIDTH in onCreate.
	 */
	static public int CAMERA_HEIGHT;
	
	/**
	 * Drawable ids in grid order: cell i shows mThumbIds[i], and ImageAdapterStyle reports the
	 * array length as the item count, so the grid has cells 0 to 24 and a tap on cell i arrives as
	 * position i in onItemClick.
	 */
	public int[] mThumbIds = {
			R.drawable.demo_style_three_01,R.drawable.demo_style_three_02,R.drawable.demo_style_three_03,R.drawable.demo_style_three_04,
			R.drawable.demo_style_three_05,R.drawable.demo_style_three_06,R.drawable.demo_style_three_07,R.drawable.demo_style_three_08,
			R.drawable.demo_style_three_09,R.drawable.demo_style_three_10,R.drawable.demo_style_three_11,R.drawable.demo_style_three_12,
			R.drawable.demo_style_three_13,R.drawable.demo_style_three_14,R.drawable.demo_style_three_15,R.drawable.demo_style_three_16,
			R.drawable.demo_style_three_17,R.drawable.demo_style_three_18,R.drawable.demo_style_three_19,R.drawable.demo_style_three_20,
			R.drawable.demo_style_three_21,R.drawable.demo_style_three_22,R.drawable.demo_style_three_23,R.drawable.demo_style_three_24,
			R.drawable.demo_style_three_25
	};
	
 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById call below, otherwise gridView1 is not
		// found and setAdapter would throw on a null view.
		setContentView(R.layout.choice_frame_style);
		
		//Get Dimension Of Screen
		Display display = getWindowManager().getDefaultDisplay();
		// Measured in the orientation in effect when onCreate runs, e.g. a 1080x1920 portrait
		// screen gives CAMERA_WIDTH 1080 and CAMERA_HEIGHT 1920.
		CAMERA_WIDTH = display.getWidth(); 
		CAMERA_HEIGHT = display.getHeight();	
		
		GridView gridView = findViewById(R.id.gridView1);
		// Cells are sized from CAMERA_WIDTH, which is stored just above.
		gridView.setAdapter(new ImageAdapterStyle(this,mThumbIds));
		
		// One listener is created per onCreate; it uses only the position argument and ignores
		// parent, v and id.
		gridView.setOnItemClickListener(new OnItemClickListener() {					
			@Override
			public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
				// Switch on the tapped cell's index: positions 0 to 24 each open MagThree01_(p+1),
				// and a position with no matching case starts nothing.
				switch (position) {
				case 0:
					// An explicit Intent names the target class directly, so no intent filter is
					// involved; cell 0, showing demo_style_three_01, opens MagThree01_01.
					Intent mag01 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_01.class);
					// startActivity puts the new screen above this one, and back returns here
					// because this activity is not finished.
					startActivity(mag01);
					// Each case ends in break; without it a tap would fall through and also start
					// the activity of the next case.
					break;
				
				case 1:
					Intent mag02 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_02.class);
					startActivity(mag02);
					break;
				
				case 2:
					Intent mag03 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_03.class);
					startActivity(mag03);
					break;
					
				case 3:
					Intent mag04 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_04.class);
					startActivity(mag04);
					break;
					
				case 4:
					Intent mag05 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_05.class);
					startActivity(mag05);
					break;
					
				case 5:
					Intent mag06 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_06.class);
					startActivity(mag06);
					break;
				
				case 6:
					Intent mag07 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_07.class);
					startActivity(mag07);
					break;
				
				case 7:
					Intent mag08 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_08.class);
					startActivity(mag08);
					break;
				
				case 8:
					Intent mag09 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_09.class);
					startActivity(mag09);
					break;
				
				case 9:
					// Position 9 is the tenth cell, demo_style_three_10, so the class suffix runs
					// one ahead of the position.
					Intent mag10 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_10.class);
					startActivity(mag10);
					break;
				
				case 10:
					Intent mag11 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_11.class);
					startActivity(mag11);
					break;
				
				case 11:
					Intent mag12 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_12.class);
					startActivity(mag12);
					break;
				
				case 12:
					Intent mag13 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_13.class);
					startActivity(mag13);
					break;
				
				case 13:
					Intent mag14 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_14.class);
					startActivity(mag14);
					break;
				
				case 14:
					Intent mag15 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_15.class);
					startActivity(mag15);
					break;
				
				case 15:
					Intent mag16 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_16.class);
					startActivity(mag16);
					break;
				
				case 16:
					Intent mag17 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_17.class);
					startActivity(mag17);
					break;
				
				case 17:
					Intent mag18 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_18.class);
					startActivity(mag18);
					break;
				
				case 18:
					Intent mag19 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_19.class);
					startActivity(mag19);
					break;
				
				case 19:
					Intent mag20 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_20.class);
					startActivity(mag20);
					break;
				
				case 20:
					Intent mag21 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_21.class);
					startActivity(mag21);
					break;
				
				case 21:
					Intent mag22 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_22.class);
					startActivity(mag22);
					break;
					
				case 22:
					Intent mag23 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_23.class);
					startActivity(mag23);
					break;
					
				case 23:
					Intent mag24 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_24.class);
					startActivity(mag24);
					break;
					
				case 24:
					// Position 24 shows demo_style_three_25, the last id in mThumbIds, and opens
					// MagThree01_25.
					Intent mag25 = new Intent(ChoiceFrameActivityStyle.this,MagThree01_25.class);
					startActivity(mag25);
					break;
					
				case 25:
					// From position 25 on, targets switch to StyleThree01 classes with the suffix
					// one behind the position: 25 opens StyleThree01_24 and 40 opens
					// StyleThree01_39.
					Intent style01 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_24.class);
					startActivity(style01);
					break;
					
				case 26:
					Intent style02 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_25.class);
					startActivity(style02);
					break;
					
				case 27:
					Intent style03 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_26.class);
					startActivity(style03);
					break;
					
				case 28:
					Intent style04 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_27.class);
					startActivity(style04);
					break;
					
				case 29:
					Intent style05 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_28.class);
					startActivity(style05);
					break;
					
				case 30:
					Intent style06 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_29.class);
					startActivity(style06);
					break;
					
				case 31:
					Intent style07 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_30.class);
					startActivity(style07);
					break;
					
				case 32:
					Intent style08 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_31.class);
					startActivity(style08);
					break;
					
				case 33:
					Intent style09 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_32.class);
					startActivity(style09);
					break;
					
				case 34:
					Intent style10 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_33.class);
					startActivity(style10);
					break;
					
				case 35:
					Intent style11 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_34.class);
					startActivity(style11);
					break;
					
				case 36:
					Intent style12 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_35.class);
					startActivity(style12);
					break;
					
				case 37:
					Intent style13 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_36.class);
					startActivity(style13);
					break;
					
				case 38:
					Intent style14 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_37.class);
					startActivity(style14);
					break;
					
				case 39:
					Intent style15 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_38.class);
					startActivity(style15);
					break;
					
				case 40:
					Intent style16 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_39.class);
					startActivity(style16);
					break;
					
				case 41:
					Intent style17 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_40.class);
					startActivity(style17);
					break;
					
				case 42:
					Intent style18 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_41.class);
					startActivity(style18);
					break;
					
				case 43:
					Intent style19 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_42.class);
					startActivity(style19);
					break;
					
				case 44:
					Intent style20 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_43.class);
					startActivity(style20);
					break;
					
				case 45:
					Intent style21 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_44.class);
					startActivity(style21);
					break;
					
				case 46:
					Intent style22 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_45.class);
					startActivity(style22);
					break;
					
				case 47:
					Intent style23 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_46.class);
					startActivity(style23);
					break;
					
				case 48:
					Intent style24 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_47.class);
					startActivity(style24);
					break;
					
				case 49:
					Intent style25 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_48.class);
					startActivity(style25);
					break;
					
				case 50:
					Intent style26 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_49.class);
					startActivity(style26);
					break;
					
				case 51:
					Intent style27 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_50.class);
					startActivity(style27);
					break;
					
				case 52:
					Intent style28 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_51.class);
					startActivity(style28);
					break;
					
				case 53:
					Intent style29 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_52.class);
					startActivity(style29);
					break;
					
				case 54:
					Intent style30 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_53.class);
					startActivity(style30);
					break;
					
				case 55:
					Intent style31 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_54.class);
					startActivity(style31);
					break;
					
				case 56:
					// Highest case: position 56 opens StyleThree01_55, following the same
					// minus-one rule.
					Intent style32 = new Intent(ChoiceFrameActivityStyle.this,StyleThree01_55.class);
					startActivity(style32);
					break;
				}
			}
		});
	}
}
