/*
 * Drives MapActivity the way the app does: open builds MainActivity, clicks a list row and starts
 * MapActivity from the intent the list recorded, so each test sees exactly the extras a real tap
 * sends. The tests cover each row's title, number and map, the two buttons' mode switching, and
 * the pinch limits of the map's ZoomImageView. That last one reads the current zoom straight from
 * the image matrix.
 */
package com.tortetix.john.karama_bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    // taps the row in the list and starts the screen from the intent that the list sent
    private static MapActivity open(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.myListView)).performItemClick(null, row, row);
        return Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static ZoomImageView map(MapActivity activity) {
        return ((MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).mapView;
    }

    @Test
    public void tappedRowShowsItsTitleNumberAndMap() {
        // row 8 repeats line 2's title and map; row 11 shows line 15
        int[][] rows = {{0, R.string.line1, 1, R.drawable.line1}, {2, R.string.line3, 3, R.mipmap.line3},
                {8, R.string.line2, 9, R.drawable.line2}, {11, R.string.line15, 15, R.drawable.line15}};
        for (int[] row : rows) {
            MapActivity activity = open(row[0]);
            assertEquals(activity.getString(row[1]), activity.titleView.getText().toString());
            // The number text is the khat string followed by the line number, for example khat
            // then 3 for row 2.
            assertEquals(activity.getString(R.string.khat) + row[2], activity.numberView.getText().toString());
            assertEquals(row[3], shadowOf(map(activity).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void buttonsSwitchBetweenPathAndMapMode() {
        MapActivity activity = open(0);
        // The screen opens in mode 1, path mode.
        assertEquals(1, activity.mode);
        activity.mapButtonView.performClick();
        // Map mode hides the title and turns the background white; both buttons run the activity's
        // shared animation.
        assertMode(activity, 2, View.GONE, Color.WHITE);
        assertEquals(activity.animation, activity.mapButtonView.getAnimation());
        activity.pathButtonView.performClick();
        assertMode(activity, 1, View.VISIBLE, Color.parseColor("#00022d"));
        assertEquals(activity.animation, activity.pathButtonView.getAnimation());
    }

    private static void assertMode(MapActivity activity, int mode, int titleVisibility, int background) {
        assertEquals(mode, activity.mode);
        assertEquals(titleVisibility, activity.titleView.getVisibility());
        assertEquals(background, ((ColorDrawable) activity.mainLayout.getBackground()).getColor());
    }

    @Test
    public void pinchZoomsBetweenFittedSizeAndMaxZoom() {
        ZoomImageView view = map(open(0));
        float fitted = scale(view);
        // Finger 1 goes down at a span of 200. The detector begins the gesture on the move to 300,
        // so 300 to 450 scales by 1.5. Then 1200/450 is capped at 2.5 times fitted, and 200/1200
        // is held at the fitted size.
        pinch(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200);
        pinch(view, MotionEvent.ACTION_MOVE, 300);
        pinch(view, MotionEvent.ACTION_MOVE, 450);
        assertEquals(1.5f * fitted, scale(view), 0.01f);
        pinch(view, MotionEvent.ACTION_MOVE, 1200);
        assertEquals(2.5f * fitted, scale(view), 0.01f);
        pinch(view, MotionEvent.ACTION_MOVE, 200);
        assertEquals(fitted, scale(view), 0.01f);
    }

    /**
     * Finger 0 stays at the origin and finger 1 sits at (span, 0), so the gap between them equals
     * span.
     */
    private static void pinch(View view, int action, float span) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = span;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static float scale(ZoomImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // X scale alone is enough, because the fit keeps the aspect ratio and each pinch scales
        // both axes equally.
        return values[Matrix.MSCALE_X];
    }
}
