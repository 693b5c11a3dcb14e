/*
 * Handles taps on one item of the text colour, gradient and mask picker and applies the choice to
 * the paint of the selected text sticker. All state is shared through static lists in TxtObjects
 * indexed by TxtObjects.currentTxtSticker, so that index must point at an existing sticker before
 * any tap. A colour tap writes a solid colour, rebuilding the paint first when a gradient or mask
 * shader is on it. A gradient or mask tap puts a repeating bitmap shader on the paint, and both
 * paths record the choice in the per-sticker lists.
 */
package com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextColorGradiantMaskWorking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;

import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.TxtWorking.TxtCurve;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;

public class TextColorGradiantMaskHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * color shows a solid swatch and gradiantMask an image; the adapter makes only one of them
     * visible per item, depending on the picker mode.
     */
    ImageView color, gradiantMask;

    public TextColorGradiantMaskHolder(@NonNull View itemView) {
        super(itemView);
        color = itemView.findViewById(R.id.textColorImageView);
        gradiantMask = itemView.findViewById(R.id.textGradiantsMaskImageView);
        gradiantMask.setOnClickListener(this);
        color.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Click To set Color
        if (v == color) {

            // The adapter position indexes R.array.allcolors, so the list must hold the colours in
            // that array's order; the sticker's stored X, Y and Z rotation is read for the curve
            // rebuild below.
            int pos = getAdapterPosition();
            int index = TxtObjects.currentTxtSticker;
            int prevX = TxtObjects.textX.get(index);
            int prevY = TxtObjects.textY.get(index);
            int prevZ = TxtObjects.textZ.get(index);
            TxtObjects.gettxtColor = v.getContext().getResources().getIntArray(R.array.allcolors)[pos];

            // A shader takes precedence over the paint colour, so with one set a plain colour
            // change would not show and the paint is rebuilt instead.
            if (TxtObjects.txtGradiantORMaskIsSet.get(TxtObjects.currentTxtSticker) == true) {

                TextPaint textPaint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                // reset() clears every paint attribute, so size, typeface and shadow are restored
                // from the sticker's saved values right after.
                textPaint.reset();
                textPaint.setTextSize(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                textPaint.setColor(v.getContext().getResources().getIntArray(R.array.allcolors)[pos]);
                textPaint.setTypeface(TxtObjects.txtFontOld.get(TxtObjects.currentTxtSticker));
                textPaint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));

                TxtObjects.paints.set(TxtObjects.currentTxtSticker, textPaint);
                // The shader is gone with the reset, so later colour taps need no rebuild.
                TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker, false);

                // A curved sticker's TxtCurve view is rebuilt from its saved start angle, curve
                // and size, and the rotation animation reapplies the stored rotation.
                if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker) == true) {
                    if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker) == true) {
                        TxtCurve txtCurve = new TxtCurve(v.getContext(),
                                TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker),
                                TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker),
                                TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                        // The new curve view replaces the old one.
                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();
                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txtCurve, 0);
                        Rotate3dAnimation rotation = new Rotate3dAnimation(prevX, prevX, prevY, prevY, prevZ, prevZ);
                        rotation.setFillAfter(true);
                        rotation.setDuration(0);
                        txtCurve.startAnimation(rotation);
                    }
                }
                // setColor also sets the alpha channel, so the saved transparency is applied after
                // it; a saved 128, for example, keeps the text half transparent instead of
                // returning to opaque 255.
                textPaint.setAlpha(TxtObjects.txtTransparancyOld.get(TxtObjects.currentTxtSticker));
            } else {
                TxtObjects.paints.get(TxtObjects.currentTxtSticker).setColor(v.getContext().getResources().getIntArray(R.array.allcolors)[pos]);
                TxtObjects.paints.get(TxtObjects.currentTxtSticker).setAlpha(TxtObjects.txtTransparancyOld.get(TxtObjects.currentTxtSticker));
            }
            TxtObjects.txtColorOld.set(TxtObjects.currentTxtSticker, TxtObjects.gettxtColor);
        }
        // Click To Set Gradiant Or Mask
        else if (v == gradiantMask) {
            // The same position indexes Data.gradientitems or Data.mask, picked by matching the
            // shared mode string, so the adapter's items must follow that array's order.
            int pos = getAdapterPosition();
            Bitmap image = null;
            if (TxtObjects.isTextGradiantMaskColor.matches(TxtObjects.textGradiant)) {
                image = BitmapFactory.decodeResource(v.getContext().getResources(), Data.gradientitems[pos]);
            } else if (TxtObjects.isTextGradiantMaskColor.matches(TxtObjects.textmask)) {
                image = BitmapFactory.decodeResource(v.getContext().getResources(), Data.mask[pos]);
            }

            // REPEAT tiles the bitmap in both directions, so text larger than the image is still
            // filled.
            BitmapShader bitmapShader = new BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShader(bitmapShader);
            // Stored both as the current global choice and per sticker, where the flag sends the
            // next colour tap through the paint reset above.
            TxtObjects.getTxtGradiantORMast = bitmapShader;
            TxtObjects.getTxtGradiantORMaskIsSet = true;

            TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker, true);
            TxtObjects.txtGradiantORMaskOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtGradiantORMast);
        }
    }
}
