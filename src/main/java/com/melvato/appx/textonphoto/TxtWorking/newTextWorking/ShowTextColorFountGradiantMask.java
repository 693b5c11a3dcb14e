package com.melvato.appx.textonphoto.TxtWorking.newTextWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextFontsWorking.TextFontAdap;
import com.melvato.appx.textonphoto.TxtWorking.TxtColorORImageShow;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;

/**
 * Rebuilds CreateCrad.textOptionLayout for a re-opened text sticker: one label and one strip per
 * entry of textForStrips, in that order. ShowTextSeekbars appends its rows after these.
 */
public class ShowTextColorFountGradiantMask {
    /**
     * The order fixes the layout, because the constructor picks each strip by its index here.
     */
    String[] textForStrips = {"Colours", "Fonts", "Gradients", "Masks"};

    /**
     * ShowTextSeekbars must run after this, because this clears the layout that its rows are
     * appended to.
     */
    public ShowTextColorFountGradiantMask(Context context) {
        // Cleared first so that re-opening a sticker does not stack a second copy of the strips.
        CreateCrad.textOptionLayout.removeAllViews();
        // Each label goes in right before its strip.
        for (int i = 0; i < textForStrips.length; i++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(20);
            textView.setTextColor(Color.BLACK);
            textView.setText(textForStrips[i]);
            CreateCrad.textOptionLayout.addView(textView);
            if (i == 0) {
                // The same palette as the text menu's Colour option.
                showStrip(context, context.getResources().getIntArray(R.array.allcolors), TxtObjects.txtOptionTxtColor);
            } else if (i == 1) {
                // The font cells apply their font to the current sticker themselves.
                RecyclerView recyclerView = new RecyclerView(context);
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(new TextFontAdap(Data.fonts, context));
                CreateCrad.textOptionLayout.addView(recyclerView);
            } else if (i == 2) {
                // Gradients and masks share one option; the array passed tells them apart.
                showStrip(context, Data.gradientitems, TxtObjects.txtOptionGradiantORMask);
            } else if (i == 3) {
                showStrip(context, Data.mask, TxtObjects.txtOptionGradiantORMask);
            }
        }
    }

    /**
     * One 100x100 px thumbnail per item: a coloured circle for a colour, else the picture.
     */
    private void showStrip(final Context context, final int[] colorORImagesArray, final String txtOption) {
        // One scrolling row per strip, so a long palette scrolls sideways instead of wrapping.
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int j = 0; j < colorORImagesArray.length; j++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
            // Only the colour strip holds colours; the others hold drawable ids for Glide to load.
            // Thumbnails are 100x100 px.
            if (txtOption.matches(TxtObjects.txtOptionTxtColor)) {
                new RectanglerShape().circleShape(imageView, colorORImagesArray[j]);
            } else {
                Glide.with(context).load(colorORImagesArray[j]).into(imageView);
            }
            // Copied so that the listener keeps this item's index.
            final int pos = j;
            imageView.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    // TxtColorORImageShow holds what a pick does to the sticker, in the taps of
                    // the bottom strip it builds: the strip is built as the text menu builds it
                    // for this option, and the same item is tapped there.
                    TxtObjects.txtOPtionSelected = txtOption;
                    new TxtColorORImageShow().txtColorORImagesShow(context, colorORImagesArray);
                    // Must follow the rebuild, or it would tap an item of the strip shown before.
                    // pos fits the bottom strip because that strip is built from this same array.
                    CreateCrad.bottomImagesORColors.getChildAt(pos).performClick();
                }
            });
            linearLayout.addView(imageView);
        }
        scrollView.addView(linearLayout);
        CreateCrad.textOptionLayout.addView(scrollView);
    }
}
