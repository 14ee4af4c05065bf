/*
 * Keeps the current and previous positions of each finger, so callers can work out drags, spreads
 * and turns. update is called with every MotionEvent and rebuilds three parallel arrays (ids,
 * points, previousPoints), ordered as the fingers appear in the event less any lifting one. Each
 * finger's previous point is carried over by matching its pointer id against the last event. The
 * accessors read these arrays, and their indexes must be below getPressCount() after at least one
 * update.
 */
package com.cs.shapecollage;

import android.view.MotionEvent;

import com.bornander.math.Vector2D;

/**
 * Follows up to maxNumberOfTouchPoints fingers, each with its position after the last event and
 * after the event before it. A finger keeps its position history by pointer id, so one that lands
 * or lifts makes no jump in the others.
 */
public class TouchManager {

  /**
   * The arrays have this many slots; pointers beyond it in an event are not kept.
   */
  private final int maxNumberOfTouchPoints;
  private int pressCount = 0;
  // Set by each update; none is read while pressCount is 0.
  private int[] ids;
  private Vector2D[] points;
  private Vector2D[] previousPoints;

  public TouchManager (int maxNumberOfTouchPoints) {
    this.maxNumberOfTouchPoints = maxNumberOfTouchPoints;
  }

  public void update (MotionEvent event) {
    int action = event.getActionMasked();
    // The finger that lifts is still in this event, but no longer down after it.
    int liftedIndex = -1;
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
      liftedIndex = event.getActionIndex();
    }
    // After a cancel, no finger is down.
    int pointerCount = action == MotionEvent.ACTION_CANCEL ? 0 : event.getPointerCount();
    int count = 0;
    int[] newIds = new int[maxNumberOfTouchPoints];
    Vector2D[] newPoints = new Vector2D[maxNumberOfTouchPoints];
    Vector2D[] newPreviousPoints = new Vector2D[maxNumberOfTouchPoints];
    // The count check keeps writes inside the fixed-size arrays. Example: when finger 0 of ids 0
    // and 1 lifts, only id 1 is kept, at index 0, and count ends at 1.
    for (int i = 0; i < pointerCount && count < maxNumberOfTouchPoints; i++) {
      if (i == liftedIndex) {
        continue;
      }
      int id = event.getPointerId(i);
      Vector2D point = new Vector2D().set(event.getX(i), event.getY(i));
      // A finger that has just landed starts where it is: its first move is zero.
      Vector2D previous = point;
      // Linear search over the last event's fingers by id. If id 1 shifts from index 1 to 0
      // because id 0 lifted, it still gets its own old point.
      for (int j = 0; j < pressCount; j++) {
        if (ids[j] == id) {
          previous = points[j];
        }
      }
      newIds[count] = id;
      newPoints[count] = point;
      newPreviousPoints[count] = previous;
      count++;
    }
    // The arrays are replaced whole rather than edited, so the search above only ever reads the
    // last event's fingers.
    ids = newIds;
    points = newPoints;
    previousPoints = newPreviousPoints;
    pressCount = count;
  }

  public int getPressCount () {
    return pressCount;
  }

  /** Finger index's move since the event before. */
  public Vector2D moveDelta (int index) {
    // The index must be below getPressCount(); slots past it are null.
    return difference(previousPoints[index], points[index]);
  }

  /** Finger b's position less finger a's, now. */
  public Vector2D getVector (int a, int b) {
    return difference(points[a], points[b]);
  }

  /** Finger b's position less finger a's, at the event before. */
  public Vector2D getPreviousVector (int a, int b) {
    return difference(previousPoints[a], previousPoints[b]);
  }

  private static Vector2D difference (Vector2D from, Vector2D to) {
    // Returns to minus from as a new vector.
    return new Vector2D().set(to.getX() - from.getX(), to.getY() - from.getY());
  }
}
