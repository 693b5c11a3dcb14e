/*
 * Runs the Launch test through JUnitCore from a plain main, printing each failure's trace to
 * standard error and exiting with 0 on success, 1 otherwise.
 */
package com.melvato.appx.textonphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melvato.appx.textonphoto.MainCatagries.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host: the launcher activity under Robolectric, with what its screen shows
 * saved as a PNG whose path is printed.
 */
public class Start {
    public static void main(String[] args) {
        // main has no Android environment of its own, so the activity work runs only inside Launch
        // under RobolectricTestRunner.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            // createBitmap throws if the decor view's width or height is 0, so this needs setup to
            // have laid the window out.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File("target/start/home.png").getAbsoluteFile();
            file.getParentFile().mkdirs();
            // The stream is closed even if compress throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen saved: " + file);
        }
    }
}
