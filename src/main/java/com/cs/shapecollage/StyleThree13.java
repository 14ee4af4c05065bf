/*
 * Builds a square photo collage from three polygon-clipped frames stacked under an overlay image
 * that can be swapped, and lets the user replace each frame's photo, change the overlay, and save
 * or share the result as a JPEG. onCreate sizes the square from the screen width, builds the three
 * outlines in pixels and layers the views in draw order. Picking a photo goes from the gallery, to
 * a copy in mFileTemp, to the cropper. onActivityResult then uses chosenFrame, set by the
 * add-photo buttons, to decide which frame gets the cropped image. Saving snapshots the collage
 * view on the main thread, and SaveThread writes the JPEG in the background, registers it with the
 * media scanner, and then opens a share chooser or shows a toast.
 */
package com.cs.shapecollage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity that owns all the collage state and handles every click registered in onCreate through
 * one switch in onClick.
 */
public class StyleThree13 extends Activity implements View.OnClickListener {
	/**
	 * Buttons and labels wired in onCreate. What each one does is decided by its view id in
	 * onClick, not by the field name, so picThree is the control with id save.
	 */
	private TextView txtMix, share, picThree, addPhoto1, addPhoto2, picOne, picTwo,
			txtCloseStyle, txtShowStyle, addPhoto3;
	// Declare View_Frame
	private View vPhoto1, vPhoto2, vPhoto3;
	// Declare Layout
	private RelativeLayout layoutFrame, layoutStyle;
	// Declare bitmap_View_Frame
	private Bitmap bPhoto1, bPhoto2, bPhoto3;
	// Declare FrameLayout
	private FrameLayout f1, f2, f3;
	// Declare imgFrame,imgMid
	private ImageView imgFrame, imgMid;
	// Declare lsave
	private FrameLayout lsave;
	/**
	 * Pixel size of the collage square. Both end up equal to the screen width, and every outline
	 * point is a fraction of them.
	 */
	private int heights, widths;
	// Declare Stroke
	private int iStroke;
	// Declare Height-Width
	private int height, width;
	/**
	 * Polygon corners in pixels, measured from the square's top-left corner. They are built once
	 * in onCreate and handed to the frames, so they do not follow later size changes.
	 */
	private List<Point> outline1, outline2, outline3;

	// Declare check
	private int chosenFrame = 1;

	/**
	 * Shared by every SaveThread: each new one replaces this field with its own dialog, and
	 * onPostExecute dismisses whatever the field holds at that moment.
	 */
	ProgressDialog savingProcessing;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.style_three11);

		lsave = findViewById(R.id.layout_root);
		imgFrame = findViewById(R.id.img_fr);
		imgMid = findViewById(R.id.imgFrame);
		picThree = findViewById(R.id.save);
		picThree.setOnClickListener(this);
		addPhoto1 = findViewById(R.id.add_photo_1);
		addPhoto1.setOnClickListener(this);
        addPhoto2 = findViewById(R.id.add_photo_2);
		addPhoto2.setOnClickListener(this);

		addPhoto3 = findViewById(R.id.txt_add_photo3);
		addPhoto3.setOnClickListener(this);
		txtMix = findViewById(R.id.txt_mix_style_three);
		txtMix.setOnClickListener(this);
		layoutFrame = findViewById(R.id.layout_fr);
		layoutStyle = findViewById(R.id.layout_style);
		txtCloseStyle = findViewById(R.id.txt_close_pattern);
		txtShowStyle = findViewById(R.id.txt_style);
		txtCloseStyle.setOnClickListener(this);
		txtShowStyle.setOnClickListener(this);

		DisplayMetrics display = new DisplayMetrics();// lấy full màn hình
		getWindowManager().getDefaultDisplay().getMetrics(display);// lấy full
																	// màn hình
		height = display.heightPixels;// lấy chiều cao full màn hình
		width = display.widthPixels;// lấy chiều rộng full màn hình
		// Set Size Layout
		LinearLayout.LayoutParams par = (LinearLayout.LayoutParams) lsave
				.getLayoutParams();
		// Both formulas reduce to the screen width, so the collage is a square as wide as the
		// display. For a 1080-pixel width, heights and widths are 1080, and iStroke is 1080 / 38 =
		// 28 after integer division.
		heights = width * 12 / 12;
		widths = width * 5 / 5;
		iStroke = widths / 38;
		// The cast above needs lsave's parent to be a LinearLayout, otherwise it throws
		// ClassCastException. The new size is written into the existing params object.
		par.width = widths;
		par.height = heights;


		// Layout change
		picOne = findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);
		picTwo = findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);
		share = findViewById(R.id.share);
		share.setOnClickListener(this);
		// temp file for picked and cropped photos
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// mFileTemp is the single scratch file for every pick and crop, so each new pick
			// overwrites the previous one. It falls back to internal app storage when external
			// storage is not mounted.
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}

		// set font stlye
		Typeface tf = Typeface.createFromAsset(getAssets(), "font.ttf");
		addPhoto1.setTypeface(tf);
		addPhoto2.setTypeface(tf);
		picThree.setTypeface(tf);
		share.setTypeface(tf);
		picOne.setTypeface(tf);
		picTwo.setTypeface(tf);
		addPhoto3.setTypeface(tf);
		txtCloseStyle.setTypeface(tf);
		txtShowStyle.setTypeface(tf);
		txtMix.setTypeface(tf);

		// Frame Style One
		outline1 = new ArrayList<Point>();
		// Outline one runs from the top-left corner down the left edge to 42.5% of the height,
		// curves right and up, and meets the top edge at 57% of the width. With a 1080 square the
		// third point is (0.04 * 1080, 0.425 * 1080), truncated to (43, 459).
		outline1.add(new Point((int)(widths*0.0f), (int)(heights*0.0f)));
		outline1.add(new Point((int)(widths*0.0f), (int)(heights*0.425f)));
		outline1.add(new Point((int)(widths*0.04f), (int)(heights*0.425f)));
		outline1.add(new Point((int)(widths*0.06f), (int)(heights*0.405f)));
		outline1.add(new Point((int)(widths*0.08f), (int)(heights*0.385f)));
		outline1.add(new Point((int)(widths*0.1f), (int)(heights*0.375f)));
		outline1.add(new Point((int)(widths*0.12f), (int)(heights*0.365f)));
		outline1.add(new Point((int)(widths*0.14f), (int)(heights*0.353f)));
		outline1.add(new Point((int)(widths*0.19f), (int)(heights*0.323f)));
		outline1.add(new Point((int)(widths*0.27f), (int)(heights*0.31f)));
		outline1.add(new Point((int)(widths*0.33f), (int)(heights*0.305f)));
		outline1.add(new Point((int)(widths*0.41f), (int)(heights*0.305f)));
		outline1.add(new Point((int)(widths*0.49f), (int)(heights*0.321f)));
		outline1.add(new Point((int)(widths*0.52f), (int)(heights*0.321f)));
		outline1.add(new Point((int)(widths*0.55f), (int)(heights*0.281f)));
		outline1.add(new Point((int)(widths*0.57f), (int)(heights*0.201f)));
		outline1.add(new Point((int)(widths*0.57f), (int)(heights*0.000f)));
		bPhoto1 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_one);
		vPhoto1 = new SandboxView(this, bPhoto1);
		// f1 gets 0 as its last argument, like f3; only f2 below gets a nonzero one.
		f1 = new CustomLayout(this, outline1, Color.WHITE, 0);
		f1.addView(vPhoto1);

		outline2 = new ArrayList<Point>();
		// Outline two covers the whole square, so f2 fills the background, and whatever f1 and f3
		// do not cover shows f2's photo.
		outline2.add(new Point((int)(widths*0.00f), (int)(heights*0.00f)));
		outline2.add(new Point((int)(widths*0.00f), (int)(heights*1.00f)));
		outline2.add(new Point((int)(widths*1.00f), (int)(heights*1.00f)));
		outline2.add(new Point((int)(widths*1.00f), (int)(heights*0.00f)));
		bPhoto2 = BitmapFactory.decodeResource(getResources(),R.drawable.demo_two);
		vPhoto2 = new SandboxView(this, bPhoto2);
		// Half of iStroke truncated to an int, which is 14 for a 1080-pixel width.
		f2 = new CustomLayout(this, outline2, Color.WHITE,(int) (iStroke * .5));
        f2.addView(vPhoto2);

		outline3 = new ArrayList<Point>();
		// Outline three starts on the right edge at 80% of the height and goes up to the top-right
		// corner. It then runs along the top to about x = 57%, where outline one meets the top
		// edge, bulges down and to the right, and ends on the bottom edge at 82% of the width.
		outline3.add(new Point(widths*1,(int) (heights*0.8f)));
		outline3.add(new Point(widths*1, (int)(heights*0.0f)));
		outline3.add(new Point((int)(widths*0.57), (int)(heights*0.0f)));
        outline3.add(new Point((int)(widths*0.57), (int)(heights*0.2f)));
        outline3.add(new Point((int)(widths*0.53), (int)(heights*0.3f)));
        outline3.add(new Point((int)(widths*0.53), (int)(heights*0.34f)));
        outline3.add(new Point((int)(widths*0.60), (int)(heights*0.38f)));
        outline3.add(new Point((int)(widths*0.70), (int)(heights*0.48f)));
        outline3.add(new Point((int)(widths*0.77), (int)(heights*0.58f)));
        outline3.add(new Point((int)(widths*0.79), (int)(heights*0.68f)));
		outline3.add(new Point((int)(widths*0.82), (int)(heights*1.0f)));
		// bPhoto3 starts from the same demo resource as bPhoto1.
		bPhoto3 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_one);
		vPhoto3 = new SandboxView(this, bPhoto3);
		f3 = new CustomLayout(this, outline3, Color.WHITE, 0);
		f3.addView(vPhoto3);

		// Initial overlay; Mix and ChoosePattern later swap this image.
		imgMid.setImageResource(R.drawable.one_02);

		// Clears whatever the inflated layout placed in lsave, then re-adds the children in draw
		// order, where later children draw on top. imgFrame sits at the bottom, f2 fills the
		// square above it, f1 and f3 cover their regions of f2, and imgMid overlays everything.
		lsave.removeAllViews();
		lsave.addView(imgFrame);
		lsave.addView(f2);
		lsave.addView(f1);
		lsave.addView(f3);
		lsave.addView(imgMid);
	}

	/**
	 * Picks a random overlay. pattern lies in 0..patterns-1, and cases 0..57 map to one_01..one_58,
	 * so patterns = 58 reaches every overlay; a larger count can yield a value with no case, which
	 * leaves the image unchanged. background is only logged.
	 */
	public void Mix(int patterns, int backgrounds) {
		// Math.random() lies in [0, 1), so a draw of 0.5 with patterns = 58 gives (int) 29.0 = 29,
		// which selects one_30 below.
		int pattern = (int) (Math.random() * patterns);// tao frame
		int background = (int) (Math.random() * backgrounds);// tao background
		Log.d("MIX", "" + pattern + " " + background);
		switch (pattern) {
		case 0:
			imgMid.setImageResource(R.drawable.one_01);
			break;
		case 1:
			imgMid.setImageResource(R.drawable.one_02);
			break;
		case 2:
			imgMid.setImageResource(R.drawable.one_03);
			break;
		case 3:
			imgMid.setImageResource(R.drawable.one_04);
			break;
		case 4:
			imgMid.setImageResource(R.drawable.one_05);
			break;
		case 5:
			imgMid.setImageResource(R.drawable.one_06);
			break;
		case 6:
			imgMid.setImageResource(R.drawable.one_07);
			break;
		case 7:
			imgMid.setImageResource(R.drawable.one_08);
			break;
		case 8:
			imgMid.setImageResource(R.drawable.one_09);
			break;
		case 9:
			imgMid.setImageResource(R.drawable.one_10);
			break;
		case 10:
			imgMid.setImageResource(R.drawable.one_11);
			break;
		case 11:
			imgMid.setImageResource(R.drawable.one_12);
			break;
		case 12:
			imgMid.setImageResource(R.drawable.one_13);
			break;
		case 13:
			imgMid.setImageResource(R.drawable.one_14);
			break;
		case 14:
			imgMid.setImageResource(R.drawable.one_15);
			break;
		case 15:
			imgMid.setImageResource(R.drawable.one_16);
			break;
		case 16:
			imgMid.setImageResource(R.drawable.one_17);
			break;
		case 17:
			imgMid.setImageResource(R.drawable.one_18);
			break;
		case 18:
			imgMid.setImageResource(R.drawable.one_19);
			break;
		case 19:
			imgMid.setImageResource(R.drawable.one_20);
			break;
		case 20:
			imgMid.setImageResource(R.drawable.one_21);
			break;
		case 21:
			imgMid.setImageResource(R.drawable.one_22);
			break;
		case 22:
			imgMid.setImageResource(R.drawable.one_23);
			break;
		case 23:
			imgMid.setImageResource(R.drawable.one_24);
			break;
		case 24:
			imgMid.setImageResource(R.drawable.one_25);
			break;
		case 25:
			imgMid.setImageResource(R.drawable.one_26);
			break;
		case 26:
			imgMid.setImageResource(R.drawable.one_27);
			break;
		case 27:
			imgMid.setImageResource(R.drawable.one_28);
			break;
		case 28:
			imgMid.setImageResource(R.drawable.one_29);
			break;
		case 29:
			imgMid.setImageResource(R.drawable.one_30);
			break;
		case 30:
			imgMid.setImageResource(R.drawable.one_31);
			break;
		case 31:
			imgMid.setImageResource(R.drawable.one_32);
			break;
		case 32:
			imgMid.setImageResource(R.drawable.one_33);
			break;
		case 33:
			imgMid.setImageResource(R.drawable.one_34);
			break;
		case 34:
			imgMid.setImageResource(R.drawable.one_35);
			break;
		case 35:
			imgMid.setImageResource(R.drawable.one_36);
			break;
		case 36:
			imgMid.setImageResource(R.drawable.one_37);
			break;
		case 37:
			imgMid.setImageResource(R.drawable.one_38);
			break;
		case 38:
			imgMid.setImageResource(R.drawable.one_39);
			break;
		case 39:
			imgMid.setImageResource(R.drawable.one_40);
			break;
		case 40:
			imgMid.setImageResource(R.drawable.one_41);
			break;
		case 41:
			imgMid.setImageResource(R.drawable.one_42);
			break;
		case 42:
			imgMid.setImageResource(R.drawable.one_43);
			break;
		case 43:
			imgMid.setImageResource(R.drawable.one_44);
			break;
		case 44:
			imgMid.setImageResource(R.drawable.one_45);
			break;
		case 45:
			imgMid.setImageResource(R.drawable.one_46);
			break;
		case 46:
			imgMid.setImageResource(R.drawable.one_47);
			break;
		case 47:
			imgMid.setImageResource(R.drawable.one_48);
			break;
		case 48:
			imgMid.setImageResource(R.drawable.one_49);
			break;
		case 49:
			imgMid.setImageResource(R.drawable.one_50);
			break;
		case 50:
			imgMid.setImageResource(R.drawable.one_51);
			break;
		case 51:
			imgMid.setImageResource(R.drawable.one_52);
			break;
		case 52:
			imgMid.setImageResource(R.drawable.one_53);
			break;
		case 53:
			imgMid.setImageResource(R.drawable.one_54);
			break;
		case 54:
			imgMid.setImageResource(R.drawable.one_55);
			break;
		case 55:
			imgMid.setImageResource(R.drawable.one_56);
			break;
		case 56:
			imgMid.setImageResource(R.drawable.one_57);
			break;
		case 57:
			imgMid.setImageResource(R.drawable.one_58);
			break;
		}

	}

	/**
	 * Maps the tapped view's id to an overlay. c1 to c15 select one_01 to one_15, and pn selects
	 * one_(n + 15), so p10 gives one_25 and p43 gives one_58. An id with no case leaves the
	 * overlay as it was.
	 */
	public void ChoosePattern(View v) {

		switch (v.getId()) {

		case R.id.c1:
			imgMid.setImageResource(R.drawable.one_01);
			break;
		case R.id.c10:
			imgMid.setImageResource(R.drawable.one_10);
			break;
		case R.id.c11:
			imgMid.setImageResource(R.drawable.one_11);
			break;
		case R.id.c12:
			imgMid.setImageResource(R.drawable.one_12);
			break;
		case R.id.c13:
			imgMid.setImageResource(R.drawable.one_13);
			break;
		case R.id.c14:
			imgMid.setImageResource(R.drawable.one_14);
			break;
		case R.id.c15:
			imgMid.setImageResource(R.drawable.one_15);
			break;
		case R.id.c2:
			imgMid.setImageResource(R.drawable.one_02);
			break;
		case R.id.c3:
			imgMid.setImageResource(R.drawable.one_03);
			break;
		case R.id.c4:
			imgMid.setImageResource(R.drawable.one_04);
			break;
		case R.id.c5:
			imgMid.setImageResource(R.drawable.one_05);
			break;
		case R.id.c6:
			imgMid.setImageResource(R.drawable.one_06);
			break;
		case R.id.c7:
			imgMid.setImageResource(R.drawable.one_07);
			break;
		case R.id.c8:
			imgMid.setImageResource(R.drawable.one_08);
			break;
		case R.id.c9:
			imgMid.setImageResource(R.drawable.one_09);
			break;
		case R.id.p1:
			imgMid.setImageResource(R.drawable.one_16);
			break;

		case R.id.p10:
			imgMid.setImageResource(R.drawable.one_25);
			break;
		case R.id.p11:
			imgMid.setImageResource(R.drawable.one_26);
			break;
		case R.id.p12:
			imgMid.setImageResource(R.drawable.one_27);
			break;
		case R.id.p13:
			imgMid.setImageResource(R.drawable.one_28);
			break;
		case R.id.p14:
			imgMid.setImageResource(R.drawable.one_29);
			break;
		case R.id.p15:
			imgMid.setImageResource(R.drawable.one_30);
			break;
		case R.id.p16:
			imgMid.setImageResource(R.drawable.one_31);
			break;
		case R.id.p17:
			imgMid.setImageResource(R.drawable.one_32);
			break;
		case R.id.p18:
			imgMid.setImageResource(R.drawable.one_33);
			break;
		case R.id.p19:
			imgMid.setImageResource(R.drawable.one_34);
			break;
		case R.id.p2:
			imgMid.setImageResource(R.drawable.one_17);
			break;
		case R.id.p20:
			imgMid.setImageResource(R.drawable.one_35);
			break;
		case R.id.p21:
			imgMid.setImageResource(R.drawable.one_36);
			break;
		case R.id.p22:
			imgMid.setImageResource(R.drawable.one_37);
			break;
		case R.id.p23:
			imgMid.setImageResource(R.drawable.one_38);
			break;
		case R.id.p24:
			imgMid.setImageResource(R.drawable.one_39);
			break;
		case R.id.p25:
			imgMid.setImageResource(R.drawable.one_40);
			break;
		case R.id.p26:
			imgMid.setImageResource(R.drawable.one_41);
			break;
		case R.id.p27:
			imgMid.setImageResource(R.drawable.one_42);
			break;
		case R.id.p28:
			imgMid.setImageResource(R.drawable.one_43);
			break;
		case R.id.p29:
			imgMid.setImageResource(R.drawable.one_44);
			break;
		case R.id.p3:
			imgMid.setImageResource(R.drawable.one_18);
			break;
		case R.id.p30:
			imgMid.setImageResource(R.drawable.one_45);
			break;
		case R.id.p31:
			imgMid.setImageResource(R.drawable.one_46);
			break;
		case R.id.p32:
			imgMid.setImageResource(R.drawable.one_47);
			break;
		case R.id.p33:
			imgMid.setImageResource(R.drawable.one_48);
			break;
		case R.id.p34:
			imgMid.setImageResource(R.drawable.one_49);
			break;
		case R.id.p35:
			imgMid.setImageResource(R.drawable.one_50);
			break;
		case R.id.p36:
			imgMid.setImageResource(R.drawable.one_51);
			break;
		case R.id.p37:
			imgMid.setImageResource(R.drawable.one_52);
			break;
		case R.id.p38:
			imgMid.setImageResource(R.drawable.one_53);
			break;
		case R.id.p39:
			imgMid.setImageResource(R.drawable.one_54);
			break;
		case R.id.p4:
			imgMid.setImageResource(R.drawable.one_19);
			break;
		case R.id.p40:
			imgMid.setImageResource(R.drawable.one_55);
			break;
		case R.id.p41:
			imgMid.setImageResource(R.drawable.one_56);
			break;
		case R.id.p42:
			imgMid.setImageResource(R.drawable.one_57);
			break;
		case R.id.p43:
			imgMid.setImageResource(R.drawable.one_58);
			break;

		case R.id.p5:
			imgMid.setImageResource(R.drawable.one_20);
			break;
		case R.id.p6:
			imgMid.setImageResource(R.drawable.one_21);
			break;
		case R.id.p7:
			imgMid.setImageResource(R.drawable.one_22);
			break;
		case R.id.p8:
			imgMid.setImageResource(R.drawable.one_23);
			break;
		case R.id.p9:
			imgMid.setImageResource(R.drawable.one_24);
			break;

		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		
		// Each frame is expected to hold exactly one child view, and onActivityResult keeps it
		// that way. Enabling only the target frame's view directs touches to it, and chosenFrame
		// tells the crop result which frame to replace.
		case R.id.add_photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);

			chosenFrame = 1;
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

			// These extras ride on the pick intent. The crop proportions used later come from
			// startCropImage, which asks for 3:4 again.
			intent.putExtra("aspectX", 3);
			intent.putExtra("aspectY", 4);
			intent.putExtra("outputX", 1200);
			intent.putExtra("outputY", 1800);
			startActivityForResult(intent, REQUEST_CODE_GALLERY);

			break;
            case R.id.add_photo_2:
                f1.getChildAt(0).setEnabled(false);
                f2.getChildAt(0).setEnabled(true);
                f3.getChildAt(0).setEnabled(false);

                chosenFrame = 2;
                Intent intent2 = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                intent2.putExtra("aspectX", 3);
                intent2.putExtra("aspectY", 4);
                intent2.putExtra("outputX", 1200);
                intent2.putExtra("outputY", 1800);
                startActivityForResult(intent2, REQUEST_CODE_GALLERY);

                break;
		case R.id.txt_add_photo3:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);

			chosenFrame = 3;
			Intent intent3 =  new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent3.putExtra("aspectX", 3);
			intent3.putExtra("aspectY", 4);
			intent3.putExtra("outputX", 1200);
			intent3.putExtra("outputY", 1800);
			startActivityForResult(intent3, REQUEST_CODE_GALLERY);
			break;

		// These three cases enable only one frame's view and play the scale animation on that
		// frame; they do not change chosenFrame.
		case R.id.photo_1: //button1
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.scale1);
			f1.startAnimation(animation1);

			break;
			case R.id.photo2: //Button2
				f1.getChildAt(0).setEnabled(false);
				f2.getChildAt(0).setEnabled(true);
				f3.getChildAt(0).setEnabled(false);

				Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.scale1);
				f2.startAnimation(animation2);
				break;
		case R.id.save: //Button3
			f1.getChildAt(0).setEnabled(false);
            f2.getChildAt(0).setEnabled(false);
            f3.getChildAt(0).setEnabled(true);

            Animation animation3 = AnimationUtils.loadAnimation(this, R.anim.scale1);
            f3.startAnimation(animation3);
            break;



		case R.id.txt_close_pattern:
			layoutStyle.setVisibility(View.GONE);
			break;
		case R.id.txt_style:
			// Showing one panel hides the other, and the two close buttons hide only their own
			// panel.
			layoutStyle.setVisibility(View.VISIBLE);
			layoutFrame.setVisibility(View.GONE);
			break;
		case R.id.txt_close_layout:
			layoutFrame.setVisibility(View.GONE);
			break;
		case R.id.txt_frame:
			layoutFrame.setVisibility(View.VISIBLE);

			layoutStyle.setVisibility(View.GONE);
			break;

		case R.id.share:
			// Captures lsave at its current laid-out size on the main thread before SaveThread
			// starts, so the background task only compresses and writes. Passing true sends the
			// saved file to a share chooser.
			Bitmap b = StyleThree13.getBitmapFromView(lsave);
			new SaveThread(b, true).execute();

			break;
		case R.id.txt_mix_style_three:
			// 58 matches the number of cases in Mix, so every overlay can be drawn; 47 only
			// changes the logged value.
			Mix(58, 47);
			break;

		}

	}

	// Activity
	public static final int REQUEST_CODE_GALLERY = 1;
	/**
	 * onActivityResult answers this code by cropping whatever is already in mFileTemp, with no
	 * copy step.
	 */
	public static final int REQUEST_CODE_TAKE_PICTURE = 2;
	public static final int REQUEST_CODE_CROP_IMAGE = 3;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	/**
	 * Set in onCreate before any result can arrive. Both the copied gallery image and the crop
	 * input live in this file.
	 */
	private File mFileTemp;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// A cancelled or failed pick or crop leaves the frames and mFileTemp untouched.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		// Chon hình trên sd
		case REQUEST_CODE_GALLERY: {
			// Copies the picked image's content into mFileTemp so the cropper can be given a plain
			// file path. Try-with-resources closes both streams even when copying fails.
			try (InputStream inputStream = getContentResolver().openInputStream(
						data.getData());
				FileOutputStream fileOutputStream = new FileOutputStream(
						mFileTemp)) {
				copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();
				// The cropper starts only after the copy has finished, because it reads mFileTemp.
				startCropImage();
			} catch (Exception e) {
				// On any exception here, the error is logged and shown as a toast, and no crop
				// starts.
				Log.e("<>", "Error while creating temp file", e);
				Toast.makeText(this, "Photo could not be opened",
						Toast.LENGTH_LONG).show();
			}
			break;
		}
		// Chụp hình từ camera
		case REQUEST_CODE_TAKE_PICTURE: {
			startCropImage();
			break;
		}
		// Cat hinh
		case REQUEST_CODE_CROP_IMAGE: {
			// The returned path is only checked for null. The bitmap itself is decoded from
			// mFileTemp, the same path handed to the cropper in startCropImage.
			String path = data.getStringExtra("image-path");
			if (path == null) {
				return;
			}

			// chosenFrame is set by the add-photo buttons: 1, 2 and 3 pick f1, f2 and f3; any other
			// value changes nothing.
			if (chosenFrame == 1) {
				// Replacing the frame's only child keeps the one-child rule that onClick relies on
				// with getChildAt(0). The new view is built with the base context rather than the
				// activity.
				bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView v = new SandboxView(getBaseContext(), bPhoto1);
				f1.removeAllViews();
				f1.addView(v);
			} else if (chosenFrame == 2) {

				bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView v = new SandboxView(getBaseContext(), bPhoto2);
				f2.removeAllViews();
				f2.addView(v);

			} else if (chosenFrame == 3) {

                bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
                SandboxView v = new SandboxView(getBaseContext(), bPhoto3);
                f3.removeAllViews();
                f3.addView(v);

			}


			break;
		}
		}
		// Reached for a handled or unknown request code; the early returns above skip this call.
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Launches the cropper on mFileTemp with a 3:4 aspect and scaling turned on. Its result comes
	 * back to onActivityResult under REQUEST_CODE_CROP_IMAGE.
	 */
	private void startCropImage() {
		Intent intent = new Intent(this, CropImage.class);
		intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
		intent.putExtra(CropImage.SCALE, true);
		intent.putExtra(CropImage.ASPECT_X, 3);
		intent.putExtra(CropImage.ASPECT_Y, 4);
		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1, so a 2500-byte stream takes writes of
	 * 1024, 1024 and 452 bytes. It neither flushes nor closes either stream; the caller owns both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	// save file with scan connection
	MediaScannerConnection msConn;

	/**
	 * Saves one bitmap as a JPEG off the main thread. The constructor runs on the calling thread
	 * and shows the progress dialog before execute is called. doInBackground runs savePhoto on a
	 * worker thread, and onPostExecute runs back on the main thread to dismiss the dialog and
	 * share or report the result.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void> {
		Bitmap bitmap;
		private boolean share;
		/**
		 * Stays empty until savePhoto returns, and stays empty when saving fails, which
		 * onPostExecute treats as not saved.
		 */
		private String linkSave = "";

		public SaveThread(Bitmap bitmap, boolean isShare) {
			this.bitmap = bitmap;
			this.share = isShare;
			savingProcessing = new ProgressDialog(StyleThree13.this);
			savingProcessing.setMessage("Saving..");
			savingProcessing.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			linkSave = savePhoto(bitmap);
			return null;
		}

		@Override
		protected void onPostExecute(Void res) {
			super.onPostExecute(res);
			savingProcessing.dismiss();
			// Sharing needs both a saved file and the share flag. A successful save without
			// sharing, and any failed save, fall through to the toast, whose text depends on
			// whether linkSave is empty.
			if (!linkSave.equals("") && share) {
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("image/*");
				i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				i.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
				i.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(new File(linkSave)));
				startActivity(Intent.createChooser(i, "Share via"));
			} else {
				Toast.makeText(StyleThree13.this, linkSave.equals("")
						? "Photo could not be saved"
						: "Photo is saved to ViMag folder", Toast.LENGTH_LONG)
						.show();
			}

		}

	}

	/**
	 * Draws the view into a new ARGB_8888 bitmap of its current size, background first, then the
	 * view and its children. The view must already be laid out, because createBitmap throws for a
	 * zero width or height. A 1080 by 1080 view needs 1080 * 1080 * 4, about 4.7 million bytes.
	 */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable != null)
			bgDrawable.draw(canvas);
		else
			canvas.drawColor(Color.TRANSPARENT);
		view.draw(canvas);
		return returnedBitmap;
	}

	/**
	 * Writes into a ViMag folder at the root of external storage, with a name built from the
	 * current time. Returns the file path, or an empty string when anything throws.
	 */
	public String savePhoto(Bitmap bitmap) {
		File imagePath = new File(Environment.getExternalStorageDirectory(),
				"ViMag");
		// The result of mkdir is ignored. If the folder cannot be created, opening the stream
		// below throws and the method returns an empty string.
		imagePath.mkdir();
		Calendar c = Calendar.getInstance();
		String datetime = "";
		// The parts are joined with no separators or zero padding, and Calendar.MONTH counts from
		// 0, so the name is a bare run of digits. Two saves within the same second get the same
		// name, and the later one overwrites the earlier file.
		datetime += fromInt(c.get(Calendar.MONTH));
		datetime += fromInt(c.get(Calendar.DAY_OF_MONTH));
		datetime += fromInt(c.get(Calendar.YEAR));
		datetime += fromInt(c.get(Calendar.HOUR_OF_DAY));
		datetime += fromInt(c.get(Calendar.MINUTE));
		datetime += fromInt(c.get(Calendar.SECOND));
		File newFile = new File(imagePath, datetime + ".jpg");
		try (FileOutputStream fos = new FileOutputStream(newFile)) {
			// Quality 100 is the highest JPEG setting; the format ignores alpha, so transparent
			// areas do not stay transparent. compress returns false when the write fails.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
				throw new IOException("Could not write " + newFile);
			fos.flush();
			fos.close();
			// Only a fully written file is handed to the media scanner and returned.
			scanPhoto(newFile.toString());
			return newFile.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public String fromInt(int val) {
		return String.valueOf(val);
	}

	/**
	 * Opens a media scanner connection for one file. The callbacks reach the connection through
	 * the msConn field, which is assigned before connect is called. scanFile runs once the
	 * connection is up, with a null MIME type that leaves the type to the scanner, and the
	 * connection is closed when the scan completes.
	 */
	public void scanPhoto(final String imageFileName) {
		msConn = new MediaScannerConnection(StyleThree13.this,
				new MediaScannerConnection.MediaScannerConnectionClient() {
					public void onMediaScannerConnected() {
						msConn.scanFile(imageFileName, null);
						Log.i("msClient obj  in Photo Utility",
								"connection established");
					}

					public void onScanCompleted(String path, Uri uri) {
						msConn.disconnect();
						Log.i("msClient obj in Photo Utility", "scan completed");
					}
				});
		msConn.connect();
	}
}
