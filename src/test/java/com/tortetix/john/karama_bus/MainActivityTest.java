/*
 * Checks under Robolectric that the launcher opens MainActivity and that its header and list use
 * the bundled font. It also checks that the list's adapter yields twelve rows whose number, title
 * and distance come from string resources. The activity is built once. The adapter is then asked
 * directly for three sample rows, and the helpers text and font read a row's TextView and its
 * typeface's family name.
 */
package com.tortetix.john.karama_bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String FONT = "fonts/font-approved1.otf";

    @Test
    public void launcherListsTwelveLinesInTheFont() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The package's launch intent must resolve to MainActivity, so this proves it is the
        // launcher entry.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertEquals(FONT, font((TextView) activity.findViewById(R.id.appheader)));
        ListView list = (ListView) activity.findViewById(R.id.myListView);
        assertEquals(12, list.getAdapter().getCount());
        // row 8 repeats line 2's title and distance under number 9
        int[][] rows = {{0, 1, R.string.title_line1, R.string.distance1}, {8, 9, R.string.title_line2, R.string.distance2},
                {11, 15, R.string.title_line15, R.string.distance15}};
        for (int[] row : rows) {
            // A null convertView makes the adapter inflate a fresh row for each position, so no
            // row's views are reused.
            View view = list.getAdapter().getView(row[0], null, list);
            assertEquals(String.valueOf(row[1]), text(view, R.id.number_lines).getText().toString());
            assertEquals(activity.getString(row[2]), text(view, R.id.brief).getText().toString());
            assertEquals(activity.getString(row[3]), text(view, R.id.string_distances).getText().toString());
            // Within a row, only the title's font is checked.
            assertEquals(FONT, font(text(view, R.id.brief)));
        }
    }

    private static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    private static String font(TextView view) {
        // The assertions take the font description's family name to equal the asset path in FONT.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }
}
