/*
 * Helpers shared by the tests. They open the collage screen through MagThree01_01, find the square
 * and its frames by child index, and build and read bitmaps. draw renders a view at its laid-out
 * size, so it needs a view that has already been measured.
 */
package com.cs.shapecollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.Robolectric;

/** What the tests share: opening the collage screen as the style grid does, and reading pixels. */
final class Screens {

  static StyleThree13 openCollage() {
    // setup() takes the activity through create, start and resume, so the layout is inflated and
    // its views can be found.
    return Robolectric.buildActivity(MagThree01_01.class).setup().get();
  }

  static ViewGroup square(Activity collage) {
    return collage.findViewById(R.id.layout_root);
  }

  /** Frame 1 is the top-left one, 2 the full square, 3 the right one; onCreate adds f2 first. */
  static FrameLayout frame(Activity collage, int number) {
    // Frame 1 is child 2, frame 2 child 1 and frame 3 child 3; child 0 is the background, and
    // index 0 of the table is never used.
    return (FrameLayout) square(collage).getChildAt(new int[] {0, 2, 1, 3}[number]);
  }

  static boolean shows(ImageView view, int drawable) {
    // Compares against the resource id the shadow records for the drawable it was created from.
    return shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
  }

  static void idle() {
    // Runs every task now due on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static Bitmap draw(View view) {
    // createBitmap throws on a zero width or height, so the view must be laid out before this is
    // called.
    Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(picture));
    return picture;
  }

  /** A width x height photo in ground colour, with part filled in partColour. */
  static Bitmap photo(int width, int height, int ground, Rect part, int partColour) {
    Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    photo.eraseColor(ground);
    Paint paint = new Paint();
    paint.setColor(partColour);
    new Canvas(photo).drawRect(part, paint);
    return photo;
  }

  /** The smallest rectangle that holds every pixel that is not transparent. */
  static Rect drawnBounds(Bitmap picture) {
    Rect bounds = new Rect();
    for (int y = 0; y < picture.getHeight(); y++) {
      for (int x = 0; x < picture.getWidth(); x++) {
        // Only pixels above half alpha count as drawn, so faint pixels left by filtering at the
        // edges are ignored.
        if (Color.alpha(picture.getPixel(x, y)) > 128) {
          // A union with an empty Rect sets it to this pixel. A picture with no drawn pixel
          // returns an empty Rect.
          bounds.union(x, y, x + 1, y + 1);
        }
      }
    }
    return bounds;
  }

  /** Whether colour is within a few steps of expected on each channel (JPEG and filtering shift them). */
  static boolean near(int expected, int colour) {
    // Requires near-full alpha, so a transparent or half-blended pixel never counts as a match.
    return Color.alpha(colour) > 250
        && Math.abs(Color.red(expected) - Color.red(colour)) < 24
        && Math.abs(Color.green(expected) - Color.green(colour)) < 24
        && Math.abs(Color.blue(expected) - Color.blue(colour)) < 24;
  }

  private Screens() {
  }
}
