/*
 * Renders the main screen, then one exercise screen, to PNG files in target, at a 360x800 dp size
 * with native graphics so views really draw. The row to tap comes from the "tap" system property,
 * default 0, and the exercise screen is built from the intent that tap started.
 */
package com.ixrera.palace.exersises;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Start {
    @Test
    public void start() throws IOException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        save(main, "main");
        // Returns null for a row not laid out, so a tap index past the visible rows ends in a
        // NullPointerException.
        main.rv.findViewHolderForAdapterPosition(Integer.getInteger("tap", 0)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save(Robolectric.buildActivity(ExActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(), "exercise");
    }

    private static void save(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // Setup has already measured the decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target folder must already exist, since FileOutputStream does not create folders.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
