package com.melvato.appx.textonphoto.logoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Software-rendered view that draws a logo bitmap scaled into a rectangle with the paint's alpha
 * and color filter.
 */
public class LogoCanves extends View {
    RectF rectF;
    int width, height, opacity;
    Bitmap image;
    Paint paint;
    public LogoCanves(Context context, int width, int height, int opacity,
                      Bitmap image, Paint paint) {
        super(context);
        this.width = width;
        this.height = height;
        this.opacity = opacity;
        this.image = image;
        this.paint = paint;
        // Software layer so the paint's color filter and alpha are applied to the whole layer;
        // onDraw draws the bitmap plain, so they apply once.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        // The rectangle starts at 100,100 and ends at width,height, so the drawn size is width-100
        // by height-100; a width of 500 draws 400 pixels wide.
        rectF = new RectF(100, 100, width, height);
        paint.setAlpha(opacity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(image,null, rectF, null);
        invalidate();

    }
}
