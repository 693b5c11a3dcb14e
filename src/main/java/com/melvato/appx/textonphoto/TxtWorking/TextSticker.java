/*
 * Creates a new text sticker. It draws the text with a Txt at size 50, puts it in a RelativeLayout
 * sized to the text, and makes that layout draggable. It also appends one default value to every
 * TxtObjects per-sticker list, so all the lists grow together and share the sticker's index. The
 * defaults are black text, no shadow, a gradient_1 shader marked as not applied, a curve start of
 * 190 with no adjustment and no curve, opacity 255, and zero rotation on each axis. It must run
 * while addTxtFor is add, because only then does Txt append the sticker's paint, size and font.
 */
package com.melvato.appx.textonphoto.TxtWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.collageviews.MultiTouchListener;
import com.melvato.appx.textonphoto.interfaces.OnViewTouched;

public class TextSticker {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void addTextSticker(final Context context, int index, String text) {

        // In add mode this constructor appends to paints, txtSizeOld and txtFontOld.
        Txt txt=new Txt(context,text,50);
        RelativeLayout relativeLayout =new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(txt.getTxtWidth(),txt.getTxtHeight()));
        relativeLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {
            }
        }));
        // Makes the new sticker the current one, so the panels opened next act on it.
        TxtObjects.currentTxtSticker=index;
        TxtObjects.txtColorOld.add(Color.BLACK);
        TxtObjects.relativeLayouts.add(relativeLayout);
        TxtObjects.txtShadowRadiousOld.add(0);
        TxtObjects.txtShadowDxOld.add(0);
        TxtObjects.txtShadowDyOld.add(0);
        TxtObjects.txtShaowColoOld.add(Color.BLACK);

        TxtObjects.txtGradiantORMaskIsSet.add(false);
        // The bitmap is tiled with REPEAT on both axes, so it covers text larger than the image.
        // The flag above records that it is not applied yet.
        Bitmap gradiantORmask= BitmapFactory.decodeResource(context.getResources(), R.drawable.gradient_1);
        BitmapShader bitmapShader=new BitmapShader(gradiantORmask, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        TxtObjects.txtGradiantORMaskOld.add(bitmapShader);
        TxtObjects.curveStartAngleOld.add(190);
        TxtObjects.adjustCurveOld.add(0);
        TxtObjects.isCurveSelected.add(false);
        TxtObjects.txtTransparancyOld.add(255);
        TxtObjects.textX.add(0);
        TxtObjects.textY.add(0);
        TxtObjects.textZ.add(0);
        // Inserted at index 0, where the edit code reads the text view with getChildAt(0).
        relativeLayout.addView(txt,0);

        RectanglerShape rectanglerShape =new RectanglerShape();
        rectanglerShape.roundedRectangle(relativeLayout,10,Color.TRANSPARENT,5,Color.BLACK,0,0);
        CreateCrad.textStickerLayout.addView(relativeLayout);

        // An empty fix container is appended so relativeLayoutsFix stays the same length as the
        // other lists.
        TxtObjects.relativeLayoutsFix.add(new RelativeLayout(context));
    }
}
