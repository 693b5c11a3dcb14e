/*
 * Fills a LinearLayout with one ImageView swatch per array entry, each sized wight by hight
 * pixels. A BackCradColorORImageShow draws each entry and handles taps on it. The layout is
 * cleared first, so each call replaces the earlier swatches, and an empty array leaves it empty.
 */
package com.melvato.appx.textonphoto.bcakWorking;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CradColoes {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void cardColrs(final Context context, final LinearLayout swatchLayout, int wight, int hight, final int[] colorOrImagesArray) {
        swatchLayout.removeAllViews();
        for (int i = 0; i < colorOrImagesArray.length; i++) {
            ImageView swatch = new ImageView(context);
            // The sizes are raw pixels, not density-independent units.
            swatch.setLayoutParams(new RelativeLayout.LayoutParams(wight, hight));
            // Each swatch gets its own helper. The click listener captures it, so the same object
            // that drew the swatch also handles its tap.
            final BackCradColorORImageShow backCradColorORImageShow = new BackCradColorORImageShow();
            backCradColorORImageShow.colorORImageShow(swatch, colorOrImagesArray, i, context);
            // A final copy of i, so each listener reports its own index; the third swatch, for
            // example, passes 2.
            final int pos = i;
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                public void onClick(View v) {
                    backCradColorORImageShow.ChooseColorORImages(colorOrImagesArray, pos);
                }
            });


            swatchLayout.addView(swatch);
        }
    }
}
