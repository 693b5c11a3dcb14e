package com.melvato.appx.textonphoto.logoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.collageviews.MultiTouchListener;
import com.melvato.appx.textonphoto.interfaces.OnViewTouched;

/**
 * Puts a new logo, shape or photo sticker on the editable layer and appends one entry for it to
 * each per-sticker LogoObjects list, so all of them stay index-aligned.
 */
public class LogoSticker {
    public LogoSticker(Context context, int width, int height, int opacity, Bitmap image, int index) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // The extra 100 matches LogoCanves' drawing rectangle, which starts at 100,100.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width + 100, height + 100));
        relativeLayout.addView(new LogoCanves(context, width, height, opacity, image, paint));
        // The same selection frame AddedImage draws when a logo is opened for editing.
        new RectanglerShape().roundedRectangle(relativeLayout, 5, Color.TRANSPARENT, 5, Color.BLACK, 0, 0);
        // The touch listener lets the sticker be dragged and pinched; the selection callback is
        // empty, so touching selects nothing.
        relativeLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {

            }
        }));
        // Added last, so it draws above the stickers already there.
        CreateCrad.textStickerLayout.addView(relativeLayout);

        // Each list gets exactly one entry here; skipping one would shift every later index the
        // other lists are read by.
        LogoObjects.paints.add(paint);
        LogoObjects.width.add(width);
        LogoObjects.height.add(height);
        LogoObjects.images.add(image);
        LogoObjects.opacity.add(opacity);
        LogoObjects.relativeLayouts.add(relativeLayout);
        // An empty holder, filled by LogoFix when the sticker is fixed on the card.
        LogoObjects.relativeLayoutsFix.add(new RelativeLayout(context));
        LogoObjects.logoRemoved.add(false);
        // Starts black with colorApplied false, so no colour counts as chosen yet.
        LogoObjects.color.add(Color.BLACK);
        LogoObjects.colorApplied.add(false);
        LogoObjects.logoX.add(0);
        LogoObjects.logoY.add(0);
        LogoObjects.logoZ.add(0);

        // currentLogoSticker is one-based; every reader subtracts 1.
        LogoObjects.currentLogoSticker = index + 1;
        // The working values start at the new sticker's own, so the seek bars edit it from there.
        LogoObjects.getWidth = width;
        LogoObjects.getHeight = height;
        LogoObjects.getOpacity = opacity;
    }
}
