package com.melvato.appx.textonphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvato.appx.textonphoto.MainCatagries.MainActivity;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the editor's tests share: a fresh editor state, the bottom menu by its labels, and a view
 * drawn to pixels.
 */
public class EditorSupport {
    /**
     * The editor keeps its state in static fields, which outlive one test's activity. A new
     * editor empties the sticker lists itself; the modes an earlier test left are set back here.
     */
    public static void reset() throws Exception {
        // Sent back to the main menu, the create mode, no photo and adding rather than editing.
        Data.taskSelected = Data.editingOption;
        Data.makeFor = Data.create;
        MainActivity.image_selected_Uri = null;
        TxtObjects.currentTxtSticker = 0;
        TxtObjects.addTxtFor = TxtObjects.add;
        LogoObjects.addOREdit = LogoObjects.add;
        LogoObjects.isColorApplied = false;
        BackObjects.backTrabsparncyOld = 255;
    }

    /**
     * The labels of the bottom menu, laid out wide enough to hold every item.
     */
    public static List<TextView> menu() {
        RecyclerView menu = CreateCrad.recyclerView;
        // 5000px wide so the RecyclerView binds every item at once; a narrower menu would leave
        // later labels unbuilt and tap would miss them.
        menu.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 5000, 300);
        List<TextView> labels = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Child 1 of each item is read as its label.
            labels.add((TextView) ((ViewGroup) menu.getChildAt(i)).getChildAt(1));
        }
        return labels;
    }

    public static List<String> labels() {
        List<String> texts = new ArrayList<>();
        for (TextView label : menu()) {
            texts.add(label.getText().toString());
        }
        return texts;
    }

    public static void tap(String label) {
        for (TextView text : menu()) {
            if (text.getText().toString().equals(label)) {
                ((View) text.getParent()).performClick();
                return;
            }
        }
        // The failure lists the labels that were shown.
        fail("no menu item " + label + " in " + labels());
    }

    /**
     * A user's drag of the bar to the value: start, move, lift.
     */
    public static void drag(DiscreteSeekBar bar, int value) {
        // Start and stop go through the bar's own listener; setProgress alone gives only a
        // progress change.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    /**
     * A one-colour photo file, as the cut-out screen leaves it.
     */
    public static Uri photo(int color) throws Exception {
        return photo(color, 60, 60);
    }

    public static Uri photo(int color, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Every call writes the same file, so a later photo replaces an earlier one.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * A user's drag of the sticker with one finger, by dx, dy.
     */
    public static void move(View sticker, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // All three events use the same down time, so they read as one gesture; points are in the
        // sticker's coordinates.
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    public static Bitmap draw(View view, int width, int height) {
        // Measured and laid out by hand, so a view drawn outside a window still gets this exact
        // size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
