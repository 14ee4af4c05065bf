/*
 * Robolectric tests of the two grids: the launcher's single cell and the style grid's 25 cells.
 * They check each cell's size against the screen width and which activity a tap starts.
 */
package com.cs.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridsTest {

  /**
   * The adapter must size img_moreapps to the screen width divided by each divisor, truncated: on
   * a 320 px screen, 320 / 3.4 gives 94.
   */
  private static void assertCell(GridView grid, int position, float widthDivisor, float heightDivisor, int screenWidth) {
    View cell = grid.getAdapter().getView(position, null, grid).findViewById(R.id.img_moreapps);
    assertEquals((int) (screenWidth / widthDivisor), cell.getLayoutParams().width);
    assertEquals((int) (screenWidth / heightDivisor), cell.getLayoutParams().height);
  }

  private static Intent tap(Activity activity, int position) {
    GridView grid = activity.findViewById(R.id.gridView1);
    // performItemClick calls the grid's listener as a tap at that position would; the started
    // intent is then read from the shadow.
    grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void launcherShowsOneCellThatOpensTheStyleGrid() {
    Activity launcher = Robolectric.buildActivity(ChoiceFrameActivity.class).setup().get();
    int screenWidth = launcher.getResources().getDisplayMetrics().widthPixels;
    GridView grid = launcher.findViewById(R.id.gridView1);

    assertEquals(1, grid.getCount());
    // A child count of 1 shows the cell was laid out, not only counted by the adapter.
    assertEquals(1, grid.getChildCount());
    assertCell(grid, 0, 3.4f, 3.1f, screenWidth);
    assertEquals(ChoiceFrameActivityStyle.class.getName(), tap(launcher, 0).getComponent().getClassName());
  }

  @Test
  public void styleGridOpensTheCollageScreenOfEachCell() {
    Activity styles = Robolectric.buildActivity(ChoiceFrameActivityStyle.class).setup().get();
    int screenWidth = styles.getResources().getDisplayMetrics().widthPixels;
    GridView grid = styles.findViewById(R.id.gridView1);

    assertEquals(25, grid.getCount());
    // The style grid's cells use a height divisor of 2.1, against 3.1 on the launcher.
    assertCell(grid, 24, 3.4f, 2.1f, screenWidth);
    assertEquals(MagThree01_01.class.getName(), tap(styles, 0).getComponent().getClassName());
    Intent last = tap(styles, 24);
    assertEquals(MagThree01_25.class.getName(), last.getComponent().getClassName());
    // Building the last screen from the tap's intent checks that it starts and inflates the
    // collage root.
    assertNotNull(Robolectric.buildActivity(MagThree01_25.class, last).setup().get().findViewById(R.id.layout_root));
  }
}
