/*
 * Robolectric tests of the collage screen as the style grid opens it. They cover the square's
 * layout and what each frame shows, the pattern and frame panels, the overlay choices, the photo
 * buttons and sharing. The save runs inline because the AsyncTask executor is replaced.
 * Screens.idle then drains the main looper before the started activity is read.
 */
package com.cs.shapecollage;

import static com.cs.shapecollage.Screens.draw;
import static com.cs.shapecollage.Screens.frame;
import static com.cs.shapecollage.Screens.near;
import static com.cs.shapecollage.Screens.openCollage;
import static com.cs.shapecollage.Screens.shows;
import static com.cs.shapecollage.Screens.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageScreenTest {

  /**
   * Colours of the photos the screen opens with: frames 1 and 3 show the first, frame 2 the
   * second.
   */
  private static final int PHOTO_ONE = Color.rgb(0x30, 0x60, 0xC0);
  private static final int PHOTO_TWO = Color.rgb(0xE0, 0x80, 0x20);

  private StyleThree13 collage;
  private ImageView overlay;

  @Before
  public void open() {
    // The save runs where the test can wait for it.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    collage = openCollage();
    overlay = collage.findViewById(R.id.imgFrame);
  }

  private void click(int id) {
    collage.findViewById(id).performClick();
  }

  /** Whether the picture shows colour at the point (x, y), given as fractions of its sides. */
  private static boolean at(Bitmap picture, float x, float y, int colour) {
    // Fractions become pixels by truncation: 0.9 of a 480 px side is pixel 432.
    int pixel = picture.getPixel((int) (picture.getWidth() * x), (int) (picture.getHeight() * y));
    // TRANSPARENT is tested by alpha alone, since a clear pixel may carry any colour.
    return colour == Color.TRANSPARENT ? Color.alpha(pixel) == 0 : near(colour, pixel);
  }

  @Test
  public void opensASquareOfThreeFramesEachShowingItsPhotoInsideItsOutline() {
    // A screen-wide square holding five children: the background first, then the three frames,
    // then the overlay last, so it is drawn on top.
    ViewGroup root = square(collage);
    int screenWidth = collage.getResources().getDisplayMetrics().widthPixels;
    assertEquals(screenWidth, root.getWidth());
    assertEquals(screenWidth, root.getHeight());
    assertEquals(5, root.getChildCount());
    assertEquals(R.id.img_fr, root.getChildAt(0).getId());
    assertEquals(overlay, root.getChildAt(4));
    assertTrue(shows(overlay, R.drawable.one_02));

    Bitmap full = draw(frame(collage, 2));
    // Frame 2 fills the square, so its photo shows at opposite corners.
    assertTrue(at(full, 0.1f, 0.9f, PHOTO_TWO) && at(full, 0.9f, 0.1f, PHOTO_TWO));
    Bitmap topLeft = draw(frame(collage, 1));
    // Frame 1 shows its photo at the top-left and is clear at the bottom-left and top-right.
    assertTrue(at(topLeft, 0.1f, 0.1f, PHOTO_ONE) && at(topLeft, 0.1f, 0.9f, Color.TRANSPARENT)
        && at(topLeft, 0.9f, 0.1f, Color.TRANSPARENT));
    Bitmap right = draw(frame(collage, 3));
    assertTrue(at(right, 0.9f, 0.1f, PHOTO_ONE) && at(right, 0.1f, 0.1f, Color.TRANSPARENT)
        && at(right, 0.1f, 0.9f, Color.TRANSPARENT));

    // Frame 2 is child 1, so it is drawn under frames 1 and 3. The top corners therefore show
    // PHOTO_ONE and only the bottom-left shows PHOTO_TWO, so the overlay must be clear at these
    // points.
    Bitmap shown = draw(root);
    assertTrue(at(shown, 0.1f, 0.1f, PHOTO_ONE) && at(shown, 0.1f, 0.9f, PHOTO_TWO)
        && at(shown, 0.9f, 0.1f, PHOTO_ONE));
  }

  @Test
  public void patternAndFramePanelsOpenOneAtATimeAndClose() {
    View patterns = collage.findViewById(R.id.layout_style);
    View frames = collage.findViewById(R.id.layout_fr);
    assertEquals(View.GONE, patterns.getVisibility());
    assertEquals(View.GONE, frames.getVisibility());

    // Opening one panel while the other is open leaves only the new one visible.
    click(R.id.txt_frame);
    click(R.id.txt_style);
    assertEquals(View.VISIBLE, patterns.getVisibility());
    assertEquals(View.GONE, frames.getVisibility());
    click(R.id.txt_close_pattern);
    assertEquals(View.GONE, patterns.getVisibility());

    click(R.id.txt_style);
    click(R.id.txt_frame);
    assertEquals(View.VISIBLE, frames.getVisibility());
    assertEquals(View.GONE, patterns.getVisibility());
    click(R.id.txt_close_layout);
    assertEquals(View.GONE, frames.getVisibility());
  }

  @Test
  public void patternChoicesAndMixSetTheOverlay() {
    click(R.id.c1);
    assertTrue(shows(overlay, R.drawable.one_01));
    click(R.id.p43);
    assertTrue(shows(overlay, R.drawable.one_58));

    // Cleared so the check below reads the drawable the mix button sets, not the one left from
    // p43.
    overlay.setImageDrawable(null);
    click(R.id.txt_mix_style_three);
    // The mix choice is not fixed, so only its range of resource ids, one_01 to one_58, is
    // checked.
    int chosen = shadowOf(overlay.getDrawable()).getCreatedFromResId();
    assertTrue(chosen >= R.drawable.one_01 && chosen <= R.drawable.one_58);
  }

  @Test
  public void eachPhotoButtonEnablesAndAnimatesOnlyItsFrame() {
    // Index n - 1 holds the button for frame n.
    int[] buttons = {R.id.photo_1, R.id.photo2, R.id.save};
    for (int chosen = 1; chosen <= 3; chosen++) {
      for (int n = 1; n <= 3; n++) {
        // Clears the last round's animations so getAnimation reflects this click alone.
        frame(collage, n).clearAnimation();
      }
      click(buttons[chosen - 1]);
      for (int n = 1; n <= 3; n++) {
        assertEquals(n == chosen, frame(collage, n).getChildAt(0).isEnabled());
        assertEquals(n == chosen, frame(collage, n).getAnimation() instanceof ScaleAnimation);
      }
    }
  }

  @Test
  public void shareSavesTheSquareAsAJpegAndOffersItToShare() {
    click(R.id.share);
    // The save has already run inline; idle runs what it posted back to the main thread, where the
    // chooser is started.
    Screens.idle();

    Intent chooser = shadowOf(collage).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The shared Uri holds a file path, and its parent is the ViMag folder on external storage.
    File saved = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    assertEquals(new File(Environment.getExternalStorageDirectory(), "ViMag"), saved.getParentFile());
    BitmapFactory.Options jpeg = new BitmapFactory.Options();
    Bitmap picture = BitmapFactory.decodeFile(saved.getPath(), jpeg);
    assertEquals("image/jpeg", jpeg.outMimeType);
    // The saved picture keeps the square's pixel width.
    assertEquals(square(collage).getWidth(), picture.getWidth());
    assertTrue(at(picture, 0.1f, 0.9f, PHOTO_TWO));
  }

  @Test
  public void aFailedSaveSharesNothingAndSaysItWasNotSaved() throws Exception {
    // A plain file named ViMag is where the folder should go, so the save fails.
    assertTrue(new File(Environment.getExternalStorageDirectory(), "ViMag").createNewFile());

    click(R.id.share);
    Screens.idle();

    // No chooser is started, and a toast reports the failure.
    assertNull(shadowOf(collage).getNextStartedActivity());
    assertEquals("Photo could not be saved", ShadowToast.getTextOfLatestToast());
  }
}
