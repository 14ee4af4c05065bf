// Stand-in for the outside library's crop screen eu.janmuller.android.simplecropimage.CropImage,
// which no package registry serves. It shows no crop box: on start it cuts the largest centred part
// of the image at IMAGE_PATH whose sides are in the ratio ASPECT_X : ASPECT_Y, writes it back over
// the same file as a JPEG and finishes with RESULT_OK and IMAGE_PATH; an image it cannot read
// finishes with RESULT_CANCELED. SCALE is accepted and not used.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

  public static final String IMAGE_PATH = "image-path";
  public static final String SCALE = "scale";
  public static final String ASPECT_X = "aspectX";
  public static final String ASPECT_Y = "aspectY";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String path = getIntent().getStringExtra(IMAGE_PATH);
    if (path != null && crop(path)) {
      setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, path));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  /** Crops the image at path in place; false when it cannot be read or written. */
  private boolean crop(String path) {
    Bitmap image = BitmapFactory.decodeFile(path);
    if (image == null) {
      return false;
    }
    int aspectX = getIntent().getIntExtra(ASPECT_X, 1);
    int aspectY = getIntent().getIntExtra(ASPECT_Y, 1);
    int width = image.getWidth();
    int height = image.getHeight();
    // Full height where the image is wider than the ratio, else full width.
    if ((long) width * aspectY > (long) height * aspectX) {
      width = height * aspectX / aspectY;
    } else {
      height = width * aspectY / aspectX;
    }
    Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
        (image.getHeight() - height) / 2, width, height);
    try (FileOutputStream out = new FileOutputStream(path)) {
      return cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
    } catch (IOException e) {
      return false;
    }
  }
}
