package com.tortetix.john.karama_bus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The app's start under Robolectric, its host here (see README): opens the list as the launcher does, taps row -Drow
// if given, clicks -Dbutton (mapButton or pathButton) on that line's screen if given, and writes each screen as a PNG.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shot(activity, "main");
        // Both come from -D system properties; without row only the list screen is written.
        String row = System.getProperty("row"), button = System.getProperty("button");
        if (row == null) {
            return;
        }
        ((ListView) activity.findViewById(R.id.myListView)).performItemClick(null, Integer.parseInt(row), 0);
        activity = Robolectric.buildActivity(MapActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        if (button != null) {
            // button is an id resource name, resolved at run time.
            activity.findViewById(activity.getResources().getIdentifier(button, "id", activity.getPackageName())).performClick();
        }
        // For example, row 3 with mapButton writes row3-mapButton.png.
        shot(activity, "row" + row + (button == null ? "" : "-" + button));
    }

    private static void shot(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup() having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create
        // target if it is missing.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
