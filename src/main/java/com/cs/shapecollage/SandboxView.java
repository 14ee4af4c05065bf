/*
 * Displays one bitmap that the user drags with one finger and scales and rotates with two. onTouch
 * feeds each MotionEvent to a TouchManager, updates the shared position, scale and angle fields,
 * and calls invalidate. onDraw then rebuilds the matrix from those fields. The position is centred
 * on the view in the first onDraw, after layout has given the view its size.
 */
package com.cs.shapecollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.bornander.math.Vector2D;

public class SandboxView extends View implements View.OnTouchListener {

  private Matrix transform = new Matrix();
  private final Bitmap bitmap;
  private final int width;
  private final int height;
  private Vector2D position = new Vector2D();
  private float scale = 1;
  private float angle = 0;
  private TouchManager touchManager = new TouchManager(2);
  private boolean isInitialized = false;

  public SandboxView (Context context, Bitmap bitmap) {

    super(context);

    this.bitmap = bitmap;
    width = bitmap.getWidth();
    height = bitmap.getHeight();

    setOnTouchListener(this);
  }  

  @Override
  protected void onDraw (Canvas canvas) {

    super.onDraw(canvas);

    // Start centred in the view
    if (!isInitialized) {
      int viewWidth = getWidth();
      int viewHeight = getHeight();
      position.set(viewWidth / 2, viewHeight / 2);
      isInitialized = true;
    }

    Paint paint = new Paint();

    transform.reset();
    // Order matters here: moving the bitmap centre to the origin first makes rotation and scaling
    // pivot on that centre; e.g. a 200x100 bitmap at position (540, 960) with scale 1 and angle 0
    // has its top-left corner at (440, 910).
    transform.postTranslate(-width / 2f, -height / 2f);
    transform.postRotate(getDegreesFromRadians(angle));
    transform.postScale(scale, scale);
    transform.postTranslate(position.getX(), position.getY());

    canvas.drawBitmap(bitmap, transform, paint);	 
   
    try
    {    
      paint.setColor(Color.argb(0xFF, 0x00, 0x80, 0x00));    
      paint.setColor(Color.argb(0xFF, 0x7F, 0x00, 0x00));    
      paint.setColor(Color.argb(0xFF, 0xFF, 0x00, 0x00));
      paint.setColor(Color.argb(0xFF, 0x00, 0xFF, 0x00));    
    } catch (NullPointerException ex)
    {
      }
  }

  @Override
  public boolean onTouch (View v, MotionEvent event) {
   
    try {
      
      touchManager.update(event);

      // One finger drags, two fingers scale and rotate
      if (touchManager.getPressCount() == 1) {
        position.add(touchManager.moveDelta(0));
      } else if (touchManager.getPressCount() == 2) {
        Vector2D currentVector = touchManager.getVector(0, 1);
        Vector2D previousVector = touchManager.getPreviousVector(0, 1);
        float newMagnitude = currentVector.getLength();
        float oldMagnitude = previousVector.getLength();
        if (oldMagnitude != 0) {
          // Scale follows the change in finger spacing, e.g. a spacing going from 100 to 150
          // pixels multiplies it by 1.5; a previous spacing of zero is skipped to avoid dividing
          // by zero.
          scale *= newMagnitude / oldMagnitude;
        }
        angle -= Vector2D.getSignedAngleBetween(currentVector, previousVector);
      }
      invalidate();
    
      
    } catch (Throwable t) {
      
      
    }

    // Returning true keeps this view receiving the rest of the gesture's events.
    return true;
  }

  static private float getDegreesFromRadians (float radians) {
    // angle is kept in radians; e.g. π/2 gives 90 degrees for Matrix.postRotate.
    return (float) ((radians * 180.0) / Math.PI);

  }
}
