/*
 * Applies a tapped font to the selected text sticker and rebuilds that sticker's view so its size
 * fits the new typeface. It sets the typeface on the sticker's shared paint, then lays out either
 * a plain Txt view or a TxtCurve view inside the sticker's RelativeLayout, and records the font in
 * TxtObjects.txtFontOld. The paint is updated before the rebuild, because the curve branch
 * measures the text with it.
 */
package com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextFontsWorking;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.TxtWorking.Txt;
import com.melvato.appx.textonphoto.TxtWorking.TxtCurve;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;

public class TextFontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView textView;

    public TextFontHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textFontTextView);
        textView.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {

        if (v == textView) {
            // The adapter position indexes Data.fonts; the stored X, Y and Z rotation is read here
            // so it can be reapplied to the new view.
            int index = getAdapterPosition();
            Typeface typeface = Typeface.createFromAsset(v.getContext().getAssets(), Data.fonts[index]);
            TxtObjects.addTxtFor = TxtObjects.font;
            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setTypeface(typeface);
            TxtObjects.getTxtFont = typeface;
            int currentTxtSticker = TxtObjects.currentTxtSticker;
            int prevX = TxtObjects.textX.get(currentTxtSticker);
            int prevY = TxtObjects.textY.get(currentTxtSticker);
            int prevZ = TxtObjects.textZ.get(currentTxtSticker);

            // A straight sticker gets a new Txt view whose measured width and height become the
            // layout size, plus a rounded-rectangle background from RectanglerShape.
            if(TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)==false) {

                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();

                Txt txt = new Txt(CreateCrad.context,TxtObjects.txts.get(TxtObjects.currentTxtSticker),TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(txt.getTxtWidth(), txt.getTxtHeight());
                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(layoutParams);
                RectanglerShape shape = new RectanglerShape();
                shape.roundedRectangle(TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker), 10, Color.TRANSPARENT, 5, Color.BLACK, 0, 0);

                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt, 0);
                // Equal start and end values with zero duration and fill-after reapply the stored
                // rotation at once and keep it on the new view.
                Rotate3dAnimation rotation = new Rotate3dAnimation(prevX, prevX, prevY, prevY, prevZ, prevZ);
                rotation.setFillAfter(true);
                rotation.setDuration(0);
                txt.startAnimation(rotation);
            }
            else if(TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)==true)
            {
                RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                relativeLayout.removeAllViews();

                String text = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                // Width measured with the new typeface; for example 240 pixels gives a 240 by 240
                // square layout for the curve.
                int txtWidth =(int)TxtObjects.paints.get(TxtObjects.currentTxtSticker).measureText(text);

                TxtCurve txtCurve = new TxtCurve(CreateCrad.context,TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker),TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker),TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(txtWidth,txtWidth);
                relativeLayout.setLayoutParams(layoutParams);
                relativeLayout.addView(txtCurve,0);
                Rotate3dAnimation rotation = new Rotate3dAnimation(prevX, prevX, prevY, prevY, prevZ, prevZ);
                rotation.setFillAfter(true);
                rotation.setDuration(0);
                txtCurve.startAnimation(rotation);
            }

            // Saved per sticker so the colour picker's paint reset can restore this typeface.
            TxtObjects.txtFontOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtFont);
        }
    }
}
