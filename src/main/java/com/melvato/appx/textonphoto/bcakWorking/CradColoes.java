package com.melvato.appx.textonphoto.bcakWorking;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CradColoes {
    @RequiresApi(api = 16)
    public void cardColrs(final Context context, final LinearLayout mainLayout, int wight, int hight, final int[] colorOrImagesArray) {
        // Clears the earlier swatches so that switching options does not stack palettes.
        mainLayout.removeAllViews();
        for (int i = 0; i < colorOrImagesArray.length; i++) {
            ImageView backColrs = new ImageView(context);
            backColrs.setLayoutParams(new RelativeLayout.LayoutParams(wight, hight));
            final BackCradColorORImageShow backCradColorORImageShow = new BackCradColorORImageShow();
            backCradColorORImageShow.colorORImageShow(backColrs, colorOrImagesArray, i, context);
            // Copies the index into a final local so the click listener can use it.
            final int finalA = i;
            backColrs.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = 16)
                public void onClick(View v) {
                    // Creates an object that is never used; the click is handled by the instance
                    // captured above.
                    new BackCradColorORImageShow();
                    backCradColorORImageShow.ChooseColorORImages(colorOrImagesArray, finalA);
                }
            });


            mainLayout.addView(backColrs);
        }
    }
}
