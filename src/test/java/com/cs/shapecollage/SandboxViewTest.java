/*
 * Robolectric tests of SandboxView's touch handling: one finger drags, two fingers spreading
 * scale, two fingers turning rotate, and a finger landing or lifting causes no jump. Each test
 * dispatches hand-built MotionEvents. It then compares the bounds of the opaque pixels drawn with
 * the starting rectangle (140, 150, 180, 170).
 */
package com.cs.shapecollage;

import static com.cs.shapecollage.Screens.draw;
import static com.cs.shapecollage.Screens.drawnBounds;
import static com.cs.shapecollage.Screens.frame;
import static com.cs.shapecollage.Screens.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A 40 x 20 photo, red on its left half and blue on its right, in the full-square frame. */
@RunWith(RobolectricTestRunner.class)
public class SandboxViewTest {

  /**
   * Pointer ids for one and two fingers; touch reads one x, y pair per id.
   */
  private static final int[] ONE = {0};
  private static final int[] TWO = {0, 1};

  private View photo;
  private float centre;

  @Before
  public void putAPhotoInTheFrame() {
    Bitmap bitmap = Screens.photo(40, 20, Color.BLUE, new Rect(0, 0, 20, 20), Color.RED);
    StyleThree13 collage = Screens.openCollage();
    FrameLayout frame = frame(collage, 2);
    photo = new SandboxView(collage, bitmap);
    frame.removeAllViews();
    frame.addView(photo);
    Screens.idle();
    // The starting rectangle is centred on (160, 160), so the view is 320 square and this one
    // value serves for both x and y.
    centre = photo.getWidth() / 2f;
    // The first draw places the photo at the centre.
    assertEquals(new Rect(140, 150, 180, 170), drawn());
  }

  private Rect drawn() {
    return drawnBounds(draw(photo));
  }

  private void touch(int action, int[] ids, float... xy) {
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
    for (int i = 0; i < ids.length; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = ids[i];
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
    }
    // This overload of obtain builds a multi-finger event; xy holds x0, y0, x1, y1 in the order of
    // ids.
    photo.dispatchTouchEvent(
        MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
  }

  /** The finger at index lands or lifts; the event holds every finger that is down before it. */
  private static int pointer(int action, int index) {
    // Packs the pointer index into the action's upper bits, as a real POINTER_DOWN or POINTER_UP
    // event carries it.
    return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
  }

  @Test
  public void oneFingerDragsThePhoto() {
    touch(MotionEvent.ACTION_DOWN, ONE, 10, 10);
    touch(MotionEvent.ACTION_MOVE, ONE, 25, 5);
    touch(MotionEvent.ACTION_MOVE, ONE, 40, 30);
    touch(MotionEvent.ACTION_UP, ONE, 40, 30);

    // The moves (15, -5) and (15, 25) add up to (30, 20): 140 + 30 = 170 and 150 + 20 = 170. The
    // DOWN itself moves nothing.
    assertEquals(new Rect(170, 170, 210, 190), drawn());
  }

  @Test
  public void twoFingersSpreadingToTwiceTheirDistanceDoubleThePhoto() {
    touch(MotionEvent.ACTION_DOWN, ONE, centre - 50, centre);
    touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), TWO, centre - 50, centre, centre + 50, centre);
    touch(MotionEvent.ACTION_MOVE, TWO, centre - 100, centre, centre + 100, centre);

    // The finger distance grows from 100 to 200, so the photo scales by 2 about the centre. 40 x
    // 20 becomes 80 x 40, so x runs 160 - 40 = 120 to 200 and y runs 160 - 20 = 140 to 180.
    assertEquals(new Rect(120, 140, 200, 180), drawn());
  }

  @Test
  public void twoFingersTurningClockwiseTurnThePhotoClockwise() {
    touch(MotionEvent.ACTION_DOWN, ONE, centre - 50, centre);
    touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), TWO, centre - 50, centre, centre + 50, centre);
    // Nine 10-degree steps reach a quarter turn; the fingers stay 100 apart about the centre, so
    // only the angle changes.
    for (int degrees = 10; degrees <= 90; degrees += 10) {
      // On the screen, y grows downwards: this turns the line between the fingers clockwise.
      float dx = (float) (50 * Math.cos(Math.toRadians(degrees)));
      float dy = (float) (50 * Math.sin(Math.toRadians(degrees)));
      touch(MotionEvent.ACTION_MOVE, TWO, centre - dx, centre - dy, centre + dx, centre + dy);
    }

    Rect bounds = drawn();
    // A quarter turn swaps the sides: 20 wide and 40 tall about (160, 160).
    assertEquals(new Rect(150, 140, 170, 180), bounds);
    // The red left half is now on top.
    Bitmap picture = draw(photo);
    assertTrue(near(Color.RED, picture.getPixel(160, 145)));
    assertTrue(near(Color.BLUE, picture.getPixel(160, 175)));
  }

  @Test
  public void aFingerLandingOrLiftingMovesNothing() {
    touch(MotionEvent.ACTION_DOWN, ONE, 10, 10);
    touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), TWO, 10, 10, 200, 250);
    // A second finger landing far away neither moves nor scales the photo.
    assertEquals(new Rect(140, 150, 180, 170), drawn());

    // The first finger lifts; the second stays where it is.
    touch(pointer(MotionEvent.ACTION_POINTER_UP, 0), TWO, 10, 10, 200, 250);
    // The remaining finger's previous point is carried over by its id, so this move has zero
    // length and leaves the photo where it was.
    touch(MotionEvent.ACTION_MOVE, new int[] {1}, 200, 250);
    assertEquals(new Rect(140, 150, 180, 170), drawn());

    touch(MotionEvent.ACTION_MOVE, new int[] {1}, 205, 240);
    // The move (5, -10) drags the photo: 140 + 5 = 145 and 150 - 10 = 140.
    assertEquals(new Rect(145, 140, 185, 160), drawn());
  }
}
