package com.melvato.appx.textonphoto.TxtWorking.newTextWorking;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.LatestTextWorking;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;
import com.melvato.appx.textonphoto.TxtWorking.TxtSeekBar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Appends one row per icon to CreateCrad.textOptionLayout, each an icon followed by a seek bar
 * that starts from the current sticker's stored value: row 0 size, 1 opacity, 2 shadow radius.
 */
public class ShowTextSeekbars {
    /**
     * Three rows but only two options, so row 2 falls to the shadow branch.
     */
    int[] imagesForSeekBars = {R.drawable.size_icon, R.drawable.light_color_icon, R.drawable.ic_shadow};
    /**
     * The TxtSeekBar option of rows 0 and 1.
     */
    String[] txtOptionsForSeekBars = {TxtObjects.txtOptionTxtSize, TxtObjects.textOptionTransparancy};

    public ShowTextSeekbars(Context context) {
        for (int i = 0; i < imagesForSeekBars.length; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(20, 20, 20, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
            imageView.setBackgroundResource(imagesForSeekBars[i]);
            linearLayout.addView(imageView);

            DiscreteSeekBar discreteSeekBar = new DiscreteSeekBar(context);
            discreteSeekBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // 50 px of left padding keeps the bar off the 100 px icon.
            discreteSeekBar.setPadding(50, 0, 0, 0);
            if (i < txtOptionsForSeekBars.length) {
                final String txtOption = txtOptionsForSeekBars[i];
                // Each row keeps its own TxtSeekBar and option.
                final TxtSeekBar txtSeekBar = new TxtSeekBar();
                // Set before values(), which reads it to pick the range and the stored value.
                // After the loop it is left at row 1's option.
                TxtObjects.txtOPtionSelected = txtOption;
                txtSeekBar.values(discreteSeekBar);
                // Added after values(), so placing the bar at the stored value is not applied back
                // to the sticker.
                discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                        // TxtSeekBar reads the option when it applies a value, and every row
                        // shares it, so each row sets its own first.
                        TxtObjects.txtOPtionSelected = txtOption;
                        // fromUser is ignored, so a value set in code is applied and stored too.
                        txtSeekBar.progrs(value);
                    }

                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

                    }
                });
            } else {
                // The shadow tab's radius bar: applies the radius and stores it when the drag ends.
                new LatestTextWorking(context).setTextShadowWidthSeekBar(discreteSeekBar, TxtObjects.paints.get(TxtObjects.currentTxtSticker));
            }
            linearLayout.addView(discreteSeekBar);
            CreateCrad.textOptionLayout.addView(linearLayout);
        }
    }
}
