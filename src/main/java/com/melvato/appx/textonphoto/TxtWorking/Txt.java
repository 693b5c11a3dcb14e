/*
 * A View that draws multi-line text with a TextPaint. In add mode it creates a new black paint at
 * the given size and records the paint, a size of 50 and the paint's font in TxtObjects. In the
 * edit, size, gradient, curve, fix and font modes it reuses the paint stored for
 * currentTxtSticker, so the sticker keeps its styling. The constructor measures the lines to size
 * the box. onDraw draws each line at x 50, one line height apart, and the getters add a 100-pixel
 * margin.
 */
package com.melvato.appx.textonphoto.TxtWorking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

public class Txt extends View {
    TextPaint paint;
    String txt;
    int txtSize;
    Path path;
    int height;
    int width;

    public Txt(Context context, String txt, int txtSize) {
        super(context);
        this.txt=txt;
        this.txtSize=txtSize;

        path =new Path();
        path.moveTo(50,50);

        // The mode decides whether the paint is created here or taken from the stored list.
        if(TxtObjects.addTxtFor.matches(TxtObjects.add)) {
            paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(txtSize);
            paint.setColor(Color.BLACK);

            this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

            TxtObjects.txtSizeOld.add(50);
            TxtObjects.getTxtFont=paint.getTypeface();
            TxtObjects.txtFontOld.add(paint.getTypeface());
            TxtObjects.paints.add(paint);


        }
        else if (TxtObjects.addTxtFor.matches(TxtObjects.edit)
                    ||TxtObjects.addTxtFor.matches(TxtObjects.size)
                    ||TxtObjects.addTxtFor.matches(TxtObjects.gradiantORmask)
                    ||TxtObjects.addTxtFor.matches(TxtObjects.curveToTxt)
                    ||TxtObjects.addTxtFor.matches(TxtObjects.fix)
                    ||TxtObjects.addTxtFor.matches(TxtObjects.font)) {
            paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

        Rect rect=new Rect();
        String[] splitText=txt.split("\n");
        for (int i=0;i<splitText.length;i++){
            // Measures the bounds of each line separately.
            paint.getTextBounds(splitText[i],0,splitText[i].length(),rect);
            // Each line adds its height, so the box holds them all. The width keeps the widest
            // line.
            height+=rect.height();
            height= (int) (height-paint.ascent());
            height=(int)(height+paint.descent());
            if(rect.width()>width){
                width=rect.width();
            }
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is split again on each draw, with the same line breaks the constructor
        // measured.
        String[] splitText=txt.split("\n");
        int baseline;
        if (splitText.length>1) {
            // Multi-line text starts near a quarter of the height; a single line is centred
            // vertically. With a height of 150, ascent -40 and descent 10, one line gets a
            // baseline of 75 - (-30) / 2 = 90.
            baseline=(int) (canvas.getHeight()/4-(paint.descent()+paint.ascent())/4);
        }
        else {
            baseline=(int) (canvas.getHeight()/2-(paint.descent()+paint.ascent())/2);
        }

        for (String line : splitText) {
            // x 50 is half of the 100-pixel margin added to the width.
            canvas.drawText(line, 50, baseline, paint);
            baseline += (paint.descent() - paint.ascent());
        }

        // Invalidating inside onDraw asks for another draw, so the view keeps redrawing.
        this.invalidate();
    }
    public int getTxtWidth() {
                // 100 pixels added to the widest line: 50 on each side.
                return width+100;
    }

    public int getTxtHeight() {
            // The box is square, unless the lines need more height than the width gives.
            return Math.max(width, height)+100;

    }
}
