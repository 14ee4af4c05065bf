/*
 * Finds the launcher activity through the package's launch intent, runs it under Robolectric with
 * native graphics, and saves the bitmap that Screens.draw makes from its decor view as a PNG.
 */
package com.cs.shapecollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host would, through the launch intent for com.cs.shapecollage, and writes
 * a picture of its window to target/start.png. An example, not a test: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // This gives null when the manifest declares no launcher activity for the package, and the
    // next line then fails.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.cs.shapecollage");
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume and makes it visible, so its
    // views exist before they are drawn.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

    Bitmap picture = Screens.draw(activity.getWindow().getDecorView());
    // The path is relative to the working directory, which Maven sets to the project root.
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
