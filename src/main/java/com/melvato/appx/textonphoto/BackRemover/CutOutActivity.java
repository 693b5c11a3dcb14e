/*
 * Lets the user erase parts of a picked photo with a finger and returns what is left as a PNG
 * file. onCreate reads the source Uri and the border flag from the launching intent, decodes the
 * photo into a mutable bitmap, and binds a Canvas and a clearing Paint to that bitmap. onTouch
 * strokes that canvas in bitmap coordinates, so each erase changes the same pixels the ImageView
 * shows. Done writes the bitmap, outlined first when the flag is set, to the cache folder and
 * returns its Uri; any read or write failure goes through error instead.
 */
package com.melvato.appx.textonphoto.BackRemover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.melvato.appx.textonphoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the photo; a finger dragged over it erases what it passes. Done writes the rest as a PNG
 * in the cache folder and returns its Uri.
 */
public class CutOutActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Longest side the photo is decoded at, so a camera photo and its editable copy fit in memory.
     */
    private static final int MAX_SIDE = 2048;
    ImageView imageView;
    Button done;
    Bitmap bitmap;
    /**
     * Draws straight into bitmap, so erasing changes the pixels that are shown and later saved.
     */
    Canvas canvas;
    Paint erasePaint;
    boolean bordered;
    /**
     * Bitmap coordinates of the previous touch point, where the next MOVE or UP segment starts.
     */
    float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cut_out);
        imageView = findViewById(R.id.cutOutImage);
        done = findViewById(R.id.cutOutDone);
        bordered = getIntent().getBooleanExtra(CutOut.CUTOUT_EXTRA_BORDER, false);
        Uri source = getIntent().getParcelableExtra(CutOut.CUTOUT_EXTRA_SOURCE);
        try {
            bitmap = readPhoto(source);
        } catch (Exception e) {
            // Catches runtime exceptions from opening the Uri as well as the IOExceptions
            // readPhoto throws.
            error(e);
            // Without this return, the canvas would be built on a null bitmap.
            return;
        }
        canvas = new Canvas(bitmap);
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR makes the stroked pixels fully transparent rather than painting a colour.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // A tenth of the shorter side, at least 8 px: 2048x1536 gives 153; 60x40 gives 4, which is
        // raised to 8.
        erasePaint.setStrokeWidth(Math.max(8, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10));
        imageView.setImageBitmap(bitmap);
        imageView.setOnTouchListener(this);
        done.setOnClickListener(this);
    }

    /**
     * Decodes the photo (halved until it fits MAX_SIDE) into a mutable ARGB copy to erase on.
     */
    private Bitmap readPhoto(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No photo given");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: it fills outWidth and outHeight, and its null result is ignored.
        decode(uri, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits, using integer division: 5000 px
        // gives 5000, then 2500, then 1250 at size 4.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap photo = decode(uri, options);
        if (photo == null) {
            throw new IOException("Not an image: " + uri);
        }
        // A photo without transparency decodes as opaque; the copy must keep what is erased.
        Bitmap copy = photo.copy(Bitmap.Config.ARGB_8888, true);
        copy.setHasAlpha(true);
        return copy;
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        // A null stream becomes an IOException, so onCreate's error path handles it.
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch points are in view pixels; the inverse image matrix maps them onto the bitmap.
        Matrix inverse = new Matrix();
        // The image matrix maps the drawable into the view's content area, which is why the
        // padding is subtracted first.
        imageView.getImageMatrix().invert(inverse);
        float[] point = {event.getX() - imageView.getPaddingLeft(), event.getY() - imageView.getPaddingTop()};
        inverse.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event has no previous point yet, so it erases a single round dot.
                canvas.drawPoint(point[0], point[1], erasePaint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Joining to the previous point leaves no gaps when the finger moves fast between
                // events.
                canvas.drawLine(lastX, lastY, point[0], point[1], erasePaint);
                break;
            default:
                // Cancel and other actions leave the last point and the view unchanged.
                return true;
        }
        lastX = point[0];
        lastY = point[1];
        // The bitmap changed in place, so the view must be told to redraw.
        imageView.invalidate();
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view == done) {
            try {
                // The timestamp gives each save its own file.
                File file = new File(getCacheDir(), "cutout_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                try {
                    (bordered ? outlined(bitmap) : bitmap).compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
                Intent result = new Intent();
                // A file: Uri, which CutOut.getUri reads back.
                result.putExtra(CutOut.CUTOUT_EXTRA_RESULT, Uri.fromFile(file));
                setResult(Activity.RESULT_OK, result);
                finish();
            } catch (IOException e) {
                error(e);
            }
        }
    }

    /**
     * A copy whose visible pixels next to an erased pixel or the image edge, a few pixels deep,
     * are drawn white.
     */
    private Bitmap outlined(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] outside = new boolean[w * h];
        for (int i = 0; i < pixels.length; i++) {
            // Only fully transparent pixels count as erased.
            outside[i] = Color.alpha(pixels[i]) == 0;
        }
        // Number of one-pixel rings: 2048x1536 gives 15 passes, and small images get at least 2.
        int thickness = Math.max(2, Math.min(w, h) / 100);
        for (int pass = 0; pass < thickness; pass++) {
            // Pixels whitened in this pass only count as outside in the next pass, so each pass
            // adds exactly one ring.
            boolean[] next = outside.clone();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int i = y * w + x;
                    if (outside[i]) {
                        continue;
                    }
                    // The edge tests run first, so the neighbour indexes below never wrap to
                    // another row or leave the array.
                    if (x == 0 || y == 0 || x == w - 1 || y == h - 1
                            || outside[i - 1] || outside[i + 1] || outside[i - w] || outside[i + w]) {
                        pixels[i] = Color.WHITE;
                        next[i] = true;
                    }
                }
            }
            outside = next;
        }
        // Builds a new bitmap, so the editing bitmap stays without the outline.
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private void error(Exception e) {
        Intent result = new Intent();
        result.putExtra(CutOut.CUTOUT_EXTRA_ERROR, e);
        // The exception travels as a Serializable extra for CutOut.getError.
        setResult(CutOut.CUTOUT_ACTIVITY_RESULT_ERROR_CODE, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sets the cancel result explicitly before the default back handling finishes the screen.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
