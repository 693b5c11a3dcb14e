/*
 * Links the background slider to the card. setSeekBar prepares a bar's range and start position
 * from the stored Old value for the active mode. seekBarWork applies a progress value to
 * CreateCrad.mainLayout and saves it back into BackObjects, so reopening the mode puts the bar
 * where it was left. Both methods branch on BackObjects.backOptionSelected.
 */
package com.melvato.appx.textonphoto.bcakWorking;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.RectanglerShape;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BackSeekBarWorking {

    /**
     * Sets range and start value for the selected mode, each from its stored value. matches()
     * treats the key as a regex, which behaves as plain equality for these letter-only keys.
     */
    public void setSeekBar(DiscreteSeekBar bar) {
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTransprancy)) {
            // SeekBar detaches its listener first, so setting the bar up leaves this stored value.
            bar.setMax(255);
            // The minimum of 1 stops the bar from making the background fully transparent.
            bar.setMin(1);
            bar.setProgress(BackObjects.backTrabsparncyOld);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionRectangler)) {
            bar.setMax(500);
            bar.setMin(0);
            bar.setProgress(BackObjects.backRectanglerRadiousOld);

        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionFilterTrasprancy)) {
            // Both transparency modes here use the full 0 to 255 alpha range.
            bar.setMax(255);
            bar.setMin(0);
            bar.setProgress(BackObjects.backFilterTramsprancyOld);

        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTextTureTransprancy)) {
            bar.setMax(255);
            bar.setMin(0);
            bar.setProgress(BackObjects.backTextTureTransprancyOld);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void seekBarWork(int progress) {
        // Only the transparency and corner-radius keys lead to a change; any other key leaves the
        // card as it is.
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTransprancy)) {
            // Drawable alpha runs from 0 to 255; for example, progress 128 draws the background
            // about half opaque. invalidate() asks the view to redraw with the new value.
            CreateCrad.mainLayout.getBackground().setAlpha(progress);
            CreateCrad.mainLayout.invalidate();

            BackObjects.backTrabsparncyOld = progress;
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionRectangler)) {


            RectanglerShape shape = new RectanglerShape();
            // In create mode the stored fill, border width, border colour, dash width and dash gap
            // are reapplied. For example, radius 40 with the defaults gives a white border 5 wide,
            // dashes of 5 and gaps of 5. Otherwise all of these are passed as 0, and colour 0 is
            // fully transparent.
            if (Data.makeFor.matches(Data.create)) {

                shape.roundedRectangle(CreateCrad.mainLayout, progress, BackObjects.backClrOld, BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);

            } else {
                shape.roundedRectangle(CreateCrad.mainLayout, progress, 0, 0, 0, 0, 0);
            }
            // Saved after drawing so that setSeekBar can restore this radius later.
            BackObjects.backRectanglerRadiousOld = progress;
        }
    }

}
