package com.melvato.appx.textonphoto.TxtWorking;

import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.LatestTextWorking;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Text work of the main seek bar: the option in TxtObjects.txtOPtionSelected picks what it
 * changes on the sticker at currentTxtSticker.
 */
public class TxtSeekBar {

    /**
     * Sets the bar's range and puts it at the current sticker's stored value.
     */
    public void values(DiscreteSeekBar seekBar) {
        // currentTxtSticker must index txtSizeOld, txtTransparancyOld and paints.
        int currentTxtSticker = TxtObjects.currentTxtSticker;
        if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtSize)) {
            // Read before the range is set: a range change can move the bar, and a move stores
            // its value through progrs.
            int txtSize = TxtObjects.txtSizeOld.get(currentTxtSticker);
            // Size runs from 50 to 500. Opacity runs from 50 to 255, the top of Paint's 0 to 255
            // alpha, so the bar cannot make text fully clear.
            seekBar.setMin(50);
            seekBar.setMax(500);
            seekBar.setProgress(txtSize);
        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.textOptionTransparancy)) {
            int transparancy = TxtObjects.txtTransparancyOld.get(currentTxtSticker);
            seekBar.setMin(50);
            seekBar.setMax(255);
            seekBar.setProgress(transparancy);
        }
    }

    /**
     * Applies the bar's value to the current sticker and stores it in that sticker's list.
     */
    public void progrs(int value) {
        int currentTxtSticker = TxtObjects.currentTxtSticker;
        // Any other option leaves the sticker and the stored lists untouched.
        if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtSize)) {
            LatestTextWorking.changeTextSize(value);
            // getTxtSiz and getTxtTransparancy keep the last value set, whichever sticker it was
            // for.
            TxtObjects.getTxtSiz = value;
            TxtObjects.txtSizeOld.set(currentTxtSticker, value);
        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.textOptionTransparancy)) {
            TxtObjects.paints.get(currentTxtSticker).setAlpha(value);
            TxtObjects.getTxtTransparancy = value;
            TxtObjects.txtTransparancyOld.set(currentTxtSticker, value);
        }
    }
}
