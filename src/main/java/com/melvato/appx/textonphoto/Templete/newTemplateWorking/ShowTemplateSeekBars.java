/*
 * Appends one row per textForSeekBars entry to CreateCrad.backOptionLayout. Each row holds a round
 * icon and a DiscreteSeekBar. The first row's bar runs from 0 to 255 and starts at
 * BackObjects.backRectanglerRadiousOld, so it reopens at the last radius used. Each change is
 * passed with its row index to TemplateSeekBarValues.prograss, which redraws the back and stores
 * the new value. The class is built from ShowTemplateColorAndFilters after that class clears and
 * fills the layout.
 */
package com.melvato.appx.textonphoto.Templete.newTemplateWorking;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowTemplateSeekBars {

    /**
     * The length of this array sets the number of rows. The label text itself is not placed in any
     * view here.
     */
    String[] textForSeekBars={"Rectangular"};

    public ShowTemplateSeekBars(Context context) {
        for (int i=0;i<textForSeekBars.length;i++){
            LinearLayout linearLayout=new LinearLayout(context);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // 20 pixels of padding on every side of the row.
            linearLayout.setPadding(20,20,20,20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView imageView =new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
            imageView.setBackgroundResource(R.drawable.round_icon);
            linearLayout.addView(imageView);

            //creating the seekBar
           DiscreteSeekBar discreteSeekBar=new DiscreteSeekBar(context);
           discreteSeekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
           discreteSeekBar.setPadding(50,0,0,0);
           // Only row 0 gets a range and a starting value. Any other row would keep the library's
           // defaults.
           if (i==0){
               discreteSeekBar.setMax(255);
               discreteSeekBar.setMin(0);
               // Set after the range so the stored radius is checked against 0 to 255 rather than
               // against the default range.
               discreteSeekBar.setProgress(BackObjects.backRectanglerRadiousOld);
           }
            // The loop variable i is not effectively final, so the listener takes this final copy
            // of the row index.
            final int pos =i;
            // The listener is attached after setProgress, so the starting value does not trigger a
            // redraw when the panel opens.
            discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {
                    // A fresh instance on each change. It holds no fields; all state lives in
                    // BackObjects.
                    TemplateSeekBarValues templateSeekBarValues = new TemplateSeekBarValues();
                    templateSeekBarValues.prograss(pos,value);
                }

                // Touch start and stop are not used, so every intermediate value while dragging
                // redraws the back.
                @Override
                public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

                }
            });
            linearLayout.addView(discreteSeekBar);
            CreateCrad.backOptionLayout.addView(linearLayout);
        }
    }
}
