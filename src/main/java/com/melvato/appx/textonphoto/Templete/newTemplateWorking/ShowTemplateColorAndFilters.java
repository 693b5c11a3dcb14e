/*
 * Builds the panel for choosing a template back. It clears CreateCrad.backOptionLayout and adds
 * one text label and one horizontal strip for each entry of textForColorSAndTexture. Only the
 * first strip gets content: thumbnails of Data.cards. Tapping a thumbnail stores that card in
 * BackObjects.backTempleteOld and shows it in CreateCrad.cardImage. After the strips, the
 * constructor hands the same layout to ShowTemplateSeekBars, so the seek-bar rows always appear
 * below the card strip.
 */
package com.melvato.appx.textonphoto.Templete.newTemplateWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

public class ShowTemplateColorAndFilters {
    /**
     * Labels for the strips, one strip per entry. With the single entry " ", the panel has one
     * blank-labelled strip, and that strip is the card strip at index 0.
     */
    String[] textForColorSAndTexture={" "};

    public ShowTemplateColorAndFilters(Context context) {
        // Cleared first so that opening the panel again replaces the old views instead of stacking
        // a second copy under them.
        CreateCrad.backOptionLayout.removeAllViews();
        shoeColorAndTextture(context,context.getResources().getIntArray(R.array.allcolors),Data.filters,Data.textTure);
        // Runs after the strips are built, because it appends to the same layout and the append
        // order decides the on-screen order.
        new ShowTemplateSeekBars(context);

    }

    private void shoeColorAndTextture(final Context context, int[] allcolors, int[] filters, int[] texture) {
        // Each pass adds the label and then its scroll view, so labels and strips alternate in the
        // layout.
        for (int i=0;i<textForColorSAndTexture.length;i++){
            TextView textView=new TextView(context);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(20);
            textView.setTextColor(Color.BLACK);
            textView.setText(textForColorSAndTexture[i]);
            CreateCrad.backOptionLayout.addView(textView);
            HorizontalScrollView scrollView=new HorizontalScrollView(context);
            scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout linearLayout=new LinearLayout(context);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Only index 0 is filled. Any further label would get an empty strip.
            if (i==0){
                for (int j=0;j<Data.cards.length;j++){
                    ImageView imageView=new ImageView(context);
                    // Thumbnails are a fixed 100 by 100 pixels. Glide loads each card resource
                    // into its view.
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                    Glide.with(context).load(Data.cards[j]).into(imageView);
                    // The listener needs a final copy of the loop index to know which card was
                    // tapped.
                    final int pos=j;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View view) {
                            // Records the chosen card in the shared back state and shows it on
                            // the card.
                            BackObjects.backTempleteOld=Data.cards[pos];
                            CreateCrad.cardImage.setImageResource(Data.cards[pos]);

                        }
                    });
                    linearLayout.addView(imageView);
                }
            }
            // A HorizontalScrollView takes a single child, so every thumbnail goes into one
            // horizontal LinearLayout that is then wrapped.
            scrollView.addView(linearLayout);
            CreateCrad.backOptionLayout.addView(scrollView);
        }



    }
}
