package com.melvato.appx.textonphoto;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns its view about the view's centre on the X, Y and Z axes, each from its first angle to its
 * second, in degrees, seen in perspective from a viewer in front of the screen.
 */
public class Rotate3dAnimation extends Animation {
    /**
     * The viewer's distance from the screen, in px.
     */
    private static final float DEPTH = 576;
    private final float fromX, toX, fromY, toY, fromZ, toZ;
    /**
     * Zero until initialize runs.
     */
    private float width, height;

    public Rotate3dAnimation(float fromX, float toX, float fromY, float toY, float fromZ, float toZ) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.fromZ = fromZ;
        this.toZ = toZ;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double x = Math.toRadians(fromX + (toX - fromX) * interpolatedTime);
        double y = Math.toRadians(fromY + (toY - fromY) * interpolatedTime);
        double z = Math.toRadians(fromZ + (toZ - fromZ) * interpolatedTime);
        // Corners clockwise from the top left; turned keeps the same order, so setPolyToPoly pairs
        // each corner with its own image.
        float[] corners = {0, 0, width, 0, width, height, 0, height};
        float[] turned = new float[8];
        for (int i = 0; i < 8; i += 2) {
            // Points are taken about the centre with depth 0, since the view lies flat in the
            // screen.
            double px = corners[i] - width / 2, py = corners[i + 1] - height / 2, pz = 0;
            // Turned about X, then Y, then Z; another order gives a different pose for the same
            // angles.
            double ty = py * Math.cos(x) - pz * Math.sin(x);
            pz = py * Math.sin(x) + pz * Math.cos(x);
            py = ty;
            double tx = px * Math.cos(y) + pz * Math.sin(y);
            pz = -px * Math.sin(y) + pz * Math.cos(y);
            px = tx;
            tx = px * Math.cos(z) - py * Math.sin(z);
            py = px * Math.sin(z) + py * Math.cos(z);
            px = tx;
            // Farther points shrink: pz = 576 gives scale 0.5, and pz = 0 leaves the point where
            // it is.
            double scale = DEPTH / (DEPTH + pz);
            turned[i] = (float) (width / 2 + px * scale);
            turned[i + 1] = (float) (height / 2 + py * scale);
        }
        // Edge-on, a view with a size has no area left to show.
        if (!t.getMatrix().setPolyToPoly(corners, 0, turned, 0, 4) && width > 0 && height > 0) {
            t.getMatrix().setScale(0, 0);
        }
    }
}
