package com.melvato.appx.textonphoto.logoWorking;

import android.content.Context;

import com.melvato.appx.textonphoto.logoWorking.newLogoWorking.ShowLogoSeelBarWrking;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The bottom seek bar for the logo menu: the task in LogoObjects.logoTaskSelected picks the
 * matching bar of ShowLogoSeelBarWrking (2 height, 3 width, 4 size, 5 opacity).
 */
public class LogoSeekBar {
    /**
     * Hands the bar for the selected task to ShowLogoSeelBarWrking to set up.
     */
    public void setValue(DiscreteSeekBar seekBar) {
        new ShowLogoSeelBarWrking().setBar(barNumber(), seekBar);
    }

    /**
     * Redraws the current sticker at value; the result stays in getHeight, getWidth or getOpacity
     * until LogoOptionWorking saves it.
     */
    public void setProgas(int value, Context context) {
        new ShowLogoSeelBarWrking().proValues(context, barNumber(), value);
    }

    /**
     * Any other task gives 0, which ShowLogoSeelBarWrking ignores.
     */
    private int barNumber() {
        // Only these four tasks have a bar; the numbers must match those ShowLogoSeelBarWrking
        // expects.
        if (LogoObjects.heightTask.equals(LogoObjects.logoTaskSelected)) {
            return 2;
        } else if (LogoObjects.widthTask.equals(LogoObjects.logoTaskSelected)) {
            return 3;
        } else if (LogoObjects.sizeTask.equals(LogoObjects.logoTaskSelected)) {
            return 4;
        } else if (LogoObjects.opacityTas.equals(LogoObjects.logoTaskSelected)) {
            return 5;
        }
        return 0;
    }
}
