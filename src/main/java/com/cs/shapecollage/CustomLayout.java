/*
 * Builds a stroked path once in the constructor from the caller's point list, then redraws that
 * same path on every onDraw over a transparent background.
 */
package com.cs.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Transparent overlay that strokes a polyline through the given points in strokeColor, with size as
 * the stroke width in pixels.
 */
public class CustomLayout extends FrameLayout{
	
	/**
	 * Holds the same list object passed in; the path is built from it only once, so later changes
	 * to the list do not change what is drawn.
	 */
	List<Point> listPoint;
	Paint paint;
	Path path;	
	int strokeColor;	
	Region region;
	
	public CustomLayout(Context context,List<Point> list, int strokeColor,int size) {
		super(context);			
		setBackgroundColor(Color.TRANSPARENT);
		this.listPoint = list;
		this.strokeColor = strokeColor;
		
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
       	path = new Path();
       	setLayerType(View.LAYER_TYPE_SOFTWARE, null);
       	
       	paint.setStrokeWidth(size);
       	paint.setStyle(Paint.Style.STROKE);
       	paint.setColor(strokeColor);
       	paint.setAntiAlias(true);
       	
       	// Outline of the shape through all given points
       	path.moveTo(list.get(0).x, list.get(0).y);
       	
       	for(int i = 1; i<list.size();i++ )
       	{
       		path.lineTo(list.get(i).x, list.get(i).y);  
       	}	
	}
	
	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(paint == null)
			return;
		
		canvas.save(Canvas.MATRIX_SAVE_FLAG);			
		canvas.drawPath(path, paint);
		canvas.clipPath(path);		
		
		canvas.restore();
	}
}
