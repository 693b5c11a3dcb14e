package com.melvato.appx.textonphoto;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

/**
 * Draws the backgrounds the editor gives the card and its stickers.
 */
public class RectanglerShape {
    /**
     * A rounded rectangle with that fill and stroke; the stroke is dashed when dashWidth is above 0.
     */
    public void roundedRectangle(View view, int radius, int fillColor, int strokeWidth, int strokeColor, int dashWidth, int dashGap) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(radius);
        shape.setColor(fillColor);
        // A dashWidth of 0 gives a solid line, and a strokeWidth of 0 gives no border.
        shape.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        // The card keeps its stored transparency whenever it is redrawn.
        if (view == CreateCrad.mainLayout) {
            // Alpha runs 0 to 255 and covers both the fill and the stroke.
            shape.setAlpha(BackObjects.backTrabsparncyOld);
        }
        view.setBackground(shape);
    }

    /**
     * A filled circle with no stroke, set as the view's background and not its image.
     */
    public void circleShape(ImageView imageView, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        imageView.setBackground(shape);
    }
}
