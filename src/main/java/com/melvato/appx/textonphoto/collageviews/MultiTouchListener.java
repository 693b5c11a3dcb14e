package com.melvato.appx.textonphoto.collageviews;

import android.view.MotionEvent;
import android.view.View;

import com.melvato.appx.textonphoto.interfaces.OnViewTouched;

/**
 * Moves the touched sticker with one finger and scales it with two, and tells the listener which
 * view was touched.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final OnViewTouched onViewTouched;
    private float lastX, lastY, startSpan, startScale;

    public MultiTouchListener(OnViewTouched onViewTouched) {
        this.onViewTouched = onViewTouched;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onViewTouched.viewSelected(view);
                // Raw screen coordinates, since the view's own coordinates move with the drag.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the first two fingers count. The span in view coordinates times the scale
                // gives the screen distance.
                startSpan = span(event) * view.getScaleX();
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Guards the division: startSpan is 0 until a second finger has gone down, or
                    // when two fingers start on one spot.
                    if (startSpan > 0) {
                        // The fingers' distance in the sticker's own coordinates, scaled to the screen.
                        float scale = startScale * span(event) * view.getScaleX() / startSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (!Float.isNaN(lastX)) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen moves the sticker from its next position on.
                lastX = Float.NaN;
                break;
        }
        // Consumes every event so that the rest of the gesture keeps coming here.
        return true;
    }

    private float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
