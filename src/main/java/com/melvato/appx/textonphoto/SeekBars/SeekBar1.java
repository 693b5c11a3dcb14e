/*
 * Sets up the second seek bar for the sub-option named in TxtObjects.seekBar1Working or
 * BackObjects.seekBar1Working, depending on Data.taskSelected. For text it drives the curve amount
 * (0 to 500) or the shadow radius (0 to 20) of the current sticker, reading per-sticker lists
 * indexed by TxtObjects.currentTxtSticker. For the background it drives border width (0 to 50),
 * dash width (0 to 100) or filter and texture transparency (0 to 255). Background values are
 * written into BackObjects on every change, while text values are held in a TxtObjects field
 * during the drag and copied into the sticker's list only when the finger lifts.
 */
package com.melvato.appx.textonphoto.SeekBars;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.TxtWorking.TxtCurve;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBar1 {

    public void seekBarWorking(DiscreteSeekBar seekBar) {
        // The last option's listener must not act on the range set below.
        seekBar.setOnProgressChangeListener(null);
        // When no branch matches, the bar keeps the range and progress left by its previous setup.
        if(Data.taskSelected.matches(Data.text)) {
            if(TxtObjects.seekBar1Working.matches(TxtObjects.txtOptionCurveAdjustCurve)) {
                seekBar.setMax(500);
                seekBar.setMin(0);
                // Progress is restored while the listener is null, so loading the stored value
                // does not redraw the sticker.
                seekBar.setProgress(TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker));
            }
            else if(TxtObjects.seekBar1Working.matches(TxtObjects.txtOptionShaowRadoius)){
                 seekBar.setMax(20);
                 seekBar.setMin(0);
                 seekBar.setProgress(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker));
            }
        }
        else if(Data.taskSelected.matches(Data.back)){
              if(BackObjects.seekBar1Working.matches(BackObjects.backOptionBorderWidth)){
                  seekBar.setMax(50);
                  seekBar.setMin(0);
                  seekBar.setProgress(BackObjects.backBorderWidthOld);
              }
              else if(BackObjects.seekBar1Working.matches(BackObjects.backOptionBorderDashwidth)){
                  seekBar.setMax(100);
                  seekBar.setMin(0);
                  seekBar.setProgress(BackObjects.backBorderDashWidthOld);
              }
              else if(BackObjects.seekBar1Working.matches(BackObjects.backOptionFilterTrasprancy)){
                  // 255 is the top of the 0 to 255 alpha range that setImageAlpha takes below.
                  seekBar.setMax(255);
                  seekBar.setMin(0);
                  seekBar.setProgress(BackObjects.backFilterTramsprancyOld);
              }
              else if(BackObjects.seekBar1Working.matches(BackObjects.backOptionTextTureTransprancy)){
                  seekBar.setMax(255);
                  seekBar.setMin(0);
                  seekBar.setProgress(BackObjects.backTextTureTransprancyOld);
              }

        }

        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                if(Data.taskSelected.matches(Data.text)) {
                    if(TxtObjects.seekBar1Working.matches(TxtObjects.txtOptionCurveAdjustCurve)) {
                        // Rebuilds the sticker: every child of its layout is removed and one new
                        // TxtCurve is put at index 0, built from the stored start angle and text
                        // size plus the new curve amount.
                        RelativeLayout layout=TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                        int txtSize=TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                        int startAngle=TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker);
                        layout.removeAllViews();
                        layout.addView(new TxtCurve(CreateCrad.context, startAngle, value, txtSize),0);
                         // Held here and saved into adjustCurveOld by onStopTrackingTouch.
                         TxtObjects.getAdjustCurve=value;
                    }
                    else if(TxtObjects.seekBar1Working.matches(TxtObjects.txtOptionShaowRadoius)){
                             // Radius comes from the bar while dx, dy and color come from the
                             // sticker's stored values; the paint object is changed in place.
                             TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShadowLayer(value, TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
                             TxtObjects.getTxtShaowRadious=value;
                    }
                }
                else if(Data.taskSelected.matches(Data.back)){
                    if(BackObjects.seekBar1Working.matches(BackObjects.backOptionBorderWidth)){
                          // Stored first so that later redraws from the other background options
                          // use the new width.
                          BackObjects.backBorderWidthOld=value;
                        // roundedRectangle gets the full set of current background values with
                        // only the border width replaced, e.g. width 12 with radius, fill, border
                        // color, dash width and gap all as stored.
                        new RectanglerShape().roundedRectangle(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld,value, BackObjects.backBorderColorOld,BackObjects.backBorderDashWidthOld,BackObjects.backBorderDashGapOld);
                    }
                    else if(BackObjects.seekBar1Working.matches(BackObjects.backOptionBorderDashwidth)){
                        BackObjects.backBorderDashWidthOld=value;
                        new RectanglerShape().roundedRectangle(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld,BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld,value,BackObjects.backBorderDashGapOld);
                    }
                    else if(BackObjects.seekBar1Working.matches(BackObjects.backOptionFilterTrasprancy)){
                           BackObjects.backFilterTramsprancyOld=value;
                           // 0 makes the filter image fully transparent and 255 fully opaque.
                           CreateCrad.filterImage.setImageAlpha(value);
                    }
                    else if(BackObjects.seekBar1Working.matches(BackObjects.backOptionTextTureTransprancy)){
                        BackObjects.backTextTureTransprancyOld=value;
                        CreateCrad.textureImage.setImageAlpha(value);
                    }

                }

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                if(Data.taskSelected.matches(Data.text)) {
                    if(TxtObjects.seekBar1Working.matches(TxtObjects.txtOptionShaowRadoius)){
                        // Writes back only on release: dragging the radius to 12 updates the paint
                        // at once, but the sticker's txtShadowRadiousOld entry becomes 12 only
                        // here.
                        TxtObjects.txtShadowRadiousOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShaowRadious);
                    }  else if(TxtObjects.seekBar1Working.matches(TxtObjects.txtOptionCurveAdjustCurve)) {
                         TxtObjects.adjustCurveOld.set(TxtObjects.currentTxtSticker, TxtObjects.getAdjustCurve);
                    }
                }
            }
        });
    }
}
