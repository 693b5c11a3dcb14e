/*
 * Runs the background-removal screen end to end under Robolectric. MainActivity starts
 * CutOutActivity through the CutOut builder, and the test then builds that activity from the
 * captured intent. It erases a stroke by touch, presses Done and hands the result back to
 * MainActivity. Setup clears MainActivity's static gallery and camera flags and its selected
 * photo, and sets Data.makeFor to create before building MainActivity, so each test begins with no
 * photo chosen. The second test covers a missing file, a file that is not an image, and back
 * pressed on a readable photo.
 */
package com.melvato.appx.textonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melvato.appx.textonphoto.BackRemover.CutOut;
import com.melvato.appx.textonphoto.BackRemover.CutOutActivity;
import com.melvato.appx.textonphoto.MainCatagries.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CutOutTest {
    MainActivity main;

    @Before
    public void setUp() {
        MainActivity.galleryBoolean = false;
        MainActivity.cameraBoolean = false;
        MainActivity.image_selected_Uri = null;
        Data.makeFor = Data.create;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the cut-out screen the way MainActivity does, from main, and builds it. */
    Intent start(Uri photo) {
        // The request must go out for a result with CutOut's request code. getNextStartedActivity
        // must return the same intent; it also takes the intent off the shadow's list, so later
        // checks see only activities started afterwards.
        CutOut.activity().src(photo).bordered().noCrop().start(main);
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CutOut.CUTOUT_ACTIVITY_REQUEST_CODE, next.requestCode);
        assertSame(next.intent, shadowOf(main).getNextStartedActivity());
        return next.intent;
    }

    void touch(View view, int action, float x, float y) {
        // Builds a single-pointer event whose down time and event time are both now, and sends it
        // through dispatchTouchEvent as a real touch would be delivered.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void erasedPartIsTransparentAndResultOpensCreateCrad() throws Exception {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Opaque, as a camera's photo is: the erasing must still leave transparent pixels.
        photo.setHasAlpha(false);
        // The photo is written to a PNG file in the app's files folder, so CutOutActivity reads it
        // through a file Uri, just as it would read a chosen picture.
        File file = new File(main.getFilesDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        Intent request = start(Uri.fromFile(file));
        CutOutActivity cut = Robolectric.buildActivity(CutOutActivity.class, request).setup().get();
        View image = cut.findViewById(R.id.cutOutImage);
        // A fixed 200 by 200 measure and layout give the view the known size that the touch
        // coordinates below depend on.
        image.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        image.layout(0, 0, 200, 200);
        // view (20..100, 100) is photo (10..50, 50): the photo fills the 200px view at twice its size
        touch(image, MotionEvent.ACTION_DOWN, 20, 100);
        touch(image, MotionEvent.ACTION_MOVE, 60, 100);
        touch(image, MotionEvent.ACTION_UP, 100, 100);
        // On screen the erased part shows the view's own grey behind the photo.
        Bitmap shown = EditorSupport.draw(image, 200, 200);
        assertEquals(0xFF9E9E9E, shown.getPixel(40, 100));
        assertEquals(Color.RED, shown.getPixel(150, 150));
        cut.findViewById(R.id.cutOutDone).performClick();

        // The returned PNG keeps the photo's 100-pixel width. Points on the stroke near (12,50)
        // and (48,52) are fully transparent, while (75,75) and (30,30), away from it, stay RED.
        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
        Intent result = shadowOf(cut).getResultIntent();
        Uri uri = CutOut.getUri(result);
        Bitmap png = BitmapFactory.decodeFile(uri.getPath());
        assertEquals(100, png.getWidth());
        assertEquals(0, Color.alpha(png.getPixel(12, 50)));
        assertEquals(0, Color.alpha(png.getPixel(48, 52)));
        assertEquals(Color.RED, png.getPixel(75, 75));
        assertEquals(Color.RED, png.getPixel(30, 30));
        // bordered(): the edge of what is left and the image edge are outlined
        assertEquals(Color.WHITE, png.getPixel(30, 44));
        assertEquals(Color.WHITE, png.getPixel(30, 56));
        assertEquals(Color.WHITE, png.getPixel(0, 75));

        // Handing the result back to MainActivity must store the returned Uri as the selected
        // photo and open CreateCrad.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(uri, MainActivity.image_selected_Uri);
        assertEquals(CreateCrad.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadablePhotoComesBackAsErrorAndBackAsCancel() throws Exception {
        // The Uri points at a file that was never written. The activity must finish at once with
        // CutOut's error code and a FileNotFoundException, and MainActivity must start nothing on
        // that result.
        Intent request = start(Uri.fromFile(new File(main.getFilesDir(), "missing.png")));
        CutOutActivity cut = Robolectric.buildActivity(CutOutActivity.class, request).setup().get();
        assertEquals(CutOut.CUTOUT_ACTIVITY_RESULT_ERROR_CODE, shadowOf(cut).getResultCode());
        assertTrue(CutOut.getError(shadowOf(cut).getResultIntent()) instanceof FileNotFoundException);
        assertTrue(cut.isFinishing());
        shadowOf(main).receiveResult(request, CutOut.CUTOUT_ACTIVITY_RESULT_ERROR_CODE, shadowOf(cut).getResultIntent());
        assertNull(shadowOf(main).getNextStartedActivity());

        // a file that is no image
        File text = new File(main.getFilesDir(), "notes.png");
        FileOutputStream out = new FileOutputStream(text);
        out.write("not a picture".getBytes());
        out.close();
        // Text bytes saved under a .png name must fail with an IOException rather than open.
        cut = Robolectric.buildActivity(CutOutActivity.class, start(Uri.fromFile(text))).setup().get();
        assertEquals(CutOut.CUTOUT_ACTIVITY_RESULT_ERROR_CODE, shadowOf(cut).getResultCode());
        assertTrue(CutOut.getError(shadowOf(cut).getResultIntent()) instanceof IOException);

        // back on a readable photo: cancelled, no result
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        File file = new File(main.getFilesDir(), "small.png");
        out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // A blank 10 by 10 photo is enough, because it only has to load without error before back
        // is pressed.
        cut = Robolectric.buildActivity(CutOutActivity.class, start(Uri.fromFile(file))).setup().get();
        cut.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cut).getResultCode());
        assertTrue(cut.isFinishing());
    }
}
