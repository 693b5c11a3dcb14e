/*
 * Draws the current sticker's text along a near-full circular arc, using the paint and text that
 * TxtObjects holds when the view is constructed.
 */
package com.melvato.appx.textonphoto.TxtWorking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

public class TxtCurve extends View {
    String txt;
    Path path = new Path();
    TextPaint paint;
    int txtSize;
    int height;

    /**
     * The arc bounds run from adjustCurve to the text width on both axes, so a larger adjustCurve
     * shrinks the circle; for example, width 300 and adjust 50 give a 250-unit square.
     */
    public TxtCurve(Context context, int curveStartAngle, int adjustCurve, int txtSize) {
        super(context);
        //get txtSize
        this.txtSize = txtSize;
        //----
        //get Paint
        paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
        //------------
        //get the txt
        txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
        //measure text
        int txtWidth = (int) paint.measureText(txt);
        //---
        //get Textheight for rectangle params
        Rect rect = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), rect);
        height = rect.height();
        //


        RectF rectF = new RectF(adjustCurve, adjustCurve, txtWidth, txtWidth);
        path.addArc(rectF, curveStartAngle, 350);
        //set layerType
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawTextOnPath(txt, path, txtSize, txtSize, paint);
        // Requesting a redraw from inside onDraw keeps changes to the shared paint visible without
        // an outside invalidate call.
        invalidate();

    }
}
