// Small replacement written for this project: the real library (org.adw.library:discrete-seekbar)
// is not served by any registry this build reaches. It keeps only the part of its API that the app
// uses, on top of android.widget.SeekBar.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar whose min, max and progress are absolute values (for example min 50, max 500,
 * progress 120). Every progress change reaches {@link OnProgressChangeListener#onProgressChanged}:
 * a user's drag (fromUser true) and also setProgress from code, or a progress pulled into range by
 * setMin/setMax (fromUser false), which the app relies on. A call that leaves the value as it
 * was reports nothing.
 */
public class DiscreteSeekBar extends SeekBar {

    /** The callbacks the app implements. */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    private OnProgressChangeListener progressListener;
    private int lastProgress;

    public DiscreteSeekBar(Context context) {
        super(context);
        init();
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        lastProgress = getProgress();
        // Holds SeekBar's only listener slot: a later setOnSeekBarChangeListener call replaces it,
        // and progressListener then hears nothing. The library's DiscreteSeekBar extends View and
        // has no such method.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // SeekBar also calls this on every setMin/setMax with the unchanged progress.
                boolean changed = progress != lastProgress;
                lastProgress = progress;
                if (progressListener != null && changed) {
                    progressListener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        progressListener = listener;
    }

    /**
     * Sets the lowest value. A min above the current max raises the max to it first (SeekBar alone
     * would clamp the min to the old max); a progress below the new min is raised to it.
     */
    @Override
    public synchronized void setMin(int min) {
        if (min > getMax()) {
            super.setMax(min);
        }
        super.setMin(min);
    }

    /**
     * Sets the highest value. A max below the current min lowers the min to it first (so the
     * app's usual setMax-then-setMin works from any earlier range); a progress above the new max
     * is lowered to it.
     */
    @Override
    public synchronized void setMax(int max) {
        if (max < getMin()) {
            super.setMin(max);
        }
        super.setMax(max);
    }

    /** Sets the value, clamped to [min, max]; a change is reported with fromUser false. */
    @Override
    public synchronized void setProgress(int value) {
        super.setProgress(value);
    }
}
