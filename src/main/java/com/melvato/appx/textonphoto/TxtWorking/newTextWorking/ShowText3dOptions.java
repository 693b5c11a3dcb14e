/*
 * Binds three seek bars to the X, Y and Z rotation angles of the currently selected text sticker,
 * each limited to 0–180. The stored angles are read from the per-sticker lists in TxtObjects.
 * Dragging a bar re-rotates the sticker's first child view at once with a Rotate3dAnimation. The
 * fields px, py and pz hold the last applied angle per axis and are shared by all three listeners,
 * so each new rotation starts from the current pose. The lists are written back only when a bar is
 * released.
 */
package com.melvato.appx.textonphoto.TxtWorking.newTextWorking;

import android.view.View;

import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowText3dOptions {
    /**
     * Last applied angle per axis; reloaded from the stored lists on every makeSeekBars call.
     */
    int px=0;int py=0;int pz=0;
     public void makeSeekBars(DiscreteSeekBar seekBarX,DiscreteSeekBar seekBarY,DiscreteSeekBar seekBarZ){
        // Captured once, so the listeners keep writing to this sticker even if the selection
        // changes later.
        final int pos= TxtObjects.currentTxtSticker;
        px = TxtObjects.textX.get(pos);
        py = TxtObjects.textY.get(pos);
        pz = TxtObjects.textZ.get(pos);
         final View view=TxtObjects.relativeLayouts.get(pos).getChildAt(0);
        //x
         seekBarX.setOnProgressChangeListener(null);
         seekBarX.setMin(0);
         seekBarX.setMax(180);
         seekBarX.setProgress(TxtObjects.textX.get(pos));
         seekBarX.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
             @Override
             public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                 // Only the X pair moves: stored 30 dragged to 45 gives (30, 45, py, py, pz, pz),
                 // and px then becomes 45 for the next step.
                 Rotate3dAnimation rotation = new Rotate3dAnimation(px, value, py, py, pz, pz);
                 rotation.setFillAfter(true);
                 // Zero duration with fill-after applies the rotation at once and keeps it after
                 // the animation ends.
                 rotation.setDuration(0);
                 view.startAnimation(rotation);
                 px=value;
             }

             @Override
             public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                 // Persists only on release; values between presses live only in px.
                 TxtObjects.textX.set(pos,seekBar.getProgress());
             }
         });
         //y
         seekBarY.setOnProgressChangeListener(null);
         seekBarY.setMin(0);
         seekBarY.setMax(180);
         seekBarY.setProgress(TxtObjects.textY.get(pos));
         seekBarY.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
             @Override
             public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                 Rotate3dAnimation rotation = new Rotate3dAnimation(px, px, py, value, pz, pz);
                 rotation.setFillAfter(true);
                 rotation.setDuration(0);
                 view.startAnimation(rotation);
                 py=value;
             }

             @Override
             public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                 TxtObjects.textY.set(pos,seekBar.getProgress());
             }
         });
         //z
         seekBarZ.setOnProgressChangeListener(null);
         seekBarZ.setMin(0);
         seekBarZ.setMax(180);
         seekBarZ.setProgress(TxtObjects.textZ.get(pos));
         seekBarZ.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
             @Override
             public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                 // Same scheme as X, with only the Z pair moving.
                 Rotate3dAnimation rotation = new Rotate3dAnimation(px, px, py, py, pz, value);
                 rotation.setFillAfter(true);
                 rotation.setDuration(0);
                 view.startAnimation(rotation);
                 pz=value;
             }

             @Override
             public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                 TxtObjects.textZ.set(pos,seekBar.getProgress());

             }
         });
     }
}
