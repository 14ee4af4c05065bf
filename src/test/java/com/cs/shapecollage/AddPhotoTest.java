/*
 * Robolectric tests of adding a photo. Each add button starts a gallery pick, the pick's reply
 * starts a crop, and the crop's reply replaces the view in that button's frame. A fake content
 * resolver serves a PNG under a fixed URI. The real crop activity is built so that its result can
 * be fed back to the collage.
 */
package com.cs.shapecollage;

import static com.cs.shapecollage.Screens.draw;
import static com.cs.shapecollage.Screens.drawnBounds;
import static com.cs.shapecollage.Screens.frame;
import static com.cs.shapecollage.Screens.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import eu.janmuller.android.simplecropimage.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** A screen wide enough for a whole 300 x 400 photo, drawn unscaled at a frame's centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AddPhotoTest {

  /**
   * Registered with the content resolver in setUp, so opening this URI yields the test PNG.
   */
  private static final Uri PICKED = Uri.parse("content://media/external/images/media/7");

  private StyleThree13 collage;

  /** A 400 x 400 photo, red but for green stripes 50 px wide at its left and right. */
  @Before
  public void openWithAPhotoInTheGallery() {
    // Only x 50 to 350 is red, so a 3:4 cut of the centre (300 x 400) is all red. Red at both
    // drawn edges then shows the green stripes were cut away.
    Bitmap photo = Screens.photo(400, 400, Color.GREEN, new Rect(50, 0, 350, 400), Color.RED);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // Compressed once; the supplier hands out a fresh stream over the same bytes each time the URI
    // is opened.
    photo.compress(Bitmap.CompressFormat.PNG, 100, png);
    collage = Screens.openCollage();
    shadowOf(collage.getContentResolver())
        .registerInputStreamSupplier(PICKED, () -> new ByteArrayInputStream(png.toByteArray()));
  }

  /** Taps the button and answers the gallery's pick; returns the crop request that follows. */
  private IntentForResult pick(int button, int result) {
    collage.findViewById(button).performClick();
    IntentForResult gallery = shadowOf(collage).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
    // Checks that the collage sends the pick with its gallery request code, so its result handler
    // can tell the replies apart.
    assertEquals(StyleThree13.REQUEST_CODE_GALLERY, gallery.requestCode);
    shadowOf(collage).receiveResult(gallery.intent, result, new Intent().setData(PICKED));
    // Null when the collage started no crop, as after a cancelled pick.
    return shadowOf(collage).getNextStartedActivityForResult();
  }

  @Test
  public void eachAddButtonPutsThePickedPhotoCutToThreeByFourInItsFrame() {
    // Index n - 1 holds frame n's add button.
    int[] buttons = {R.id.add_photo_1, R.id.add_photo_2, R.id.txt_add_photo3};
    for (int n = 1; n <= 3; n++) {
      View before = frame(collage, n).getChildAt(0);
      IntentForResult crop = pick(buttons[n - 1], Activity.RESULT_OK);
      assertEquals(StyleThree13.REQUEST_CODE_CROP_IMAGE, crop.requestCode);
      // setup() runs the cropper through its start, and the result it has set by then is what the
      // collage receives.
      Activity cropper = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
      shadowOf(collage).receiveResult(crop.intent, shadowOf(cropper).getResultCode(),
          shadowOf(cropper).getResultIntent());
      // Lets work posted to the main looper finish before the frame is read.
      Screens.idle();

      assertEquals(1, frame(collage, n).getChildCount());
      View photo = frame(collage, n).getChildAt(0);
      assertNotSame(before, photo);
      Bitmap drawn = draw(photo);
      Rect bounds = drawnBounds(drawn);
      // The photo is centred in a view 480 px wide: (480 - 300) / 2 = 90 and (480 - 400) / 2 = 40.
      assertEquals(new Rect(90, 40, 390, 440), bounds);
      // Two or three pixels in from each edge, clear of filtering at the border; stripes left
      // behind would show green here.
      assertTrue(near(Color.RED, drawn.getPixel(bounds.left + 2, 240)));
      assertTrue(near(Color.RED, drawn.getPixel(bounds.right - 3, 240)));
    }
  }

  @Test
  public void aCancelledPickOrACropWithoutAPathLeavesTheFrames() {
    View[] before = {frame(collage, 1).getChildAt(0), frame(collage, 2).getChildAt(0),
        frame(collage, 3).getChildAt(0)};

    // A cancelled pick starts no crop.
    assertNull(pick(R.id.add_photo_2, Activity.RESULT_CANCELED));
    IntentForResult crop = pick(R.id.add_photo_2, Activity.RESULT_OK);
    // A crop reply whose intent has no data: the frames must keep their views.
    shadowOf(collage).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

    for (int n = 1; n <= 3; n++) {
      assertEquals(1, frame(collage, n).getChildCount());
      // The same instance, not only the same count, so nothing was swapped in.
      assertSame(before[n - 1], frame(collage, n).getChildAt(0));
    }
  }
}
