/*
 * Sets up the third seek bar for the sub-option in TxtObjects.seekBar2Working or
 * BackObjects.seekBar2Working, following the same pattern as SeekBar1. For text it drives the
 * curve start angle (0 to 360) or the shadow offset (-10 to 10); for the background it drives the
 * border dash gap (0 to 100). The shadow offset and dash gap are stored on every change, while the
 * start angle is held in TxtObjects.getCurveStartAngle during the drag and saved on release.
 */
package com.melvato.appx.textonphoto.SeekBars;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.TxtWorking.TxtCurve;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBar2 {

    public void seekBarWorking(DiscreteSeekBar seekBar) {
        // The last option's listener must not act on the range set below.
        seekBar.setOnProgressChangeListener(null);
        if(Data.taskSelected.matches(Data.text)) {
            if(TxtObjects.seekBar2Working.matches(TxtObjects.txtOptionCurveStartAngle)){
                seekBar.setMax(360);
                seekBar.setMin(0);
                seekBar.setProgress(TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker));
            }
            else if(TxtObjects.seekBar2Working.matches(TxtObjects.txtOptionShadowDxDy)){
                // No stored offset is loaded into the bar for this option, so its position is not
                // set from the sticker's dx or dy.
                seekBar.setMax(10);
                seekBar.setMin(-10);
            }


        }
        else if(Data.taskSelected.matches(Data.back)){
            if(BackObjects.seekBar2Working.matches(BackObjects.backOptionBorderDashGap)){
                seekBar.setMax(100);
                seekBar.setMin(0);
                seekBar.setProgress(BackObjects.backBorderDashGapOld);
            }

        }

        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                if(Data.taskSelected.matches(Data.text)) {

                    if(TxtObjects.seekBar2Working.matches(TxtObjects.txtOptionCurveStartAngle)){
                        RelativeLayout layout=TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                        int txtSize=TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                        int adjustCurve=TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker);
                        layout.removeAllViews();
                        // As in SeekBar1, the layout loses all children and gets one new TxtCurve,
                        // here with the new start angle and the stored curve amount and text size.
                        layout.addView(new TxtCurve(CreateCrad.context,value,adjustCurve,txtSize),0);
                       TxtObjects.getCurveStartAngle=value;
                    }
                    else if(TxtObjects.seekBar2Working.matches(TxtObjects.txtOptionShadowDxDy)){
                       TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                        // One value drives both dx and dy, so the shadow moves diagonally: 4
                        // shifts it 4 right and 4 down, -3 shifts it 3 left and 3 up.
                        paint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), value, value, TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
                        // Both offsets are saved on every change, so they do not depend on
                        // onStopTrackingTouch.
                        TxtObjects.txtShadowDxOld.set(TxtObjects.currentTxtSticker, value);
                        TxtObjects.txtShadowDyOld.set(TxtObjects.currentTxtSticker, value);

                    }


                }
                else if(Data.taskSelected.matches(Data.back)){
                    if(BackObjects.seekBar2Working.matches(BackObjects.backOptionBorderDashGap)){
                        // Stored first, then the rectangle is redrawn with all other background
                        // values as stored and only the gap replaced.
                        BackObjects.backBorderDashGapOld=value;
                        new RectanglerShape().roundedRectangle(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld,BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld,BackObjects.backBorderDashWidthOld,value);
                    }

                }

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                if(Data.taskSelected.matches(Data.text)) {
                    // The start angle is saved only when the shadow offset option is not active
                    // and seekBar1Working names the curve-adjust option; the check reads
                    // seekBar1Working, not seekBar2Working.
                    if(!TxtObjects.seekBar2Working.matches(TxtObjects.txtOptionShadowDxDy)){
                        if(TxtObjects.seekBar1Working.matches(TxtObjects.txtOptionCurveAdjustCurve)) {
                            TxtObjects.curveStartAngleOld.set(TxtObjects.currentTxtSticker, TxtObjects.getCurveStartAngle);
                        }
                    }
                }
            }
        });
    }
}
