/*
 * Wires three rotation sliders for the selected logo sticker, one per axis, each running from 0 to
 * 180. makeSeekBars seeds px, py and pz from the sticker's stored angles. While a slider moves, a
 * zero-duration animation with fillAfter turns the logo from the last angle to the new one on that
 * axis while holding the other two, and the field then takes the new value so the next step starts
 * from it. Each angle is written back to LogoObjects when that slider is released.
 */
package com.melvato.appx.textonphoto.logoWorking.newLogoWorking;

import android.view.View;

import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Showlogo3DOptions {
    int[] imagesFor3D = {R.drawable.up_icon,R.drawable.right_icon,R.drawable.letf_icon};
    /**
     * Current angles shared by all three listeners, so turning one axis keeps the latest values of
     * the other two even before those are saved.
     */
    int px = 0,py = 0,pz = 0;
    Rotate3dAnimation rotate3dAnimation;

    public void makeSeekBars(DiscreteSeekBar seekBar_x,DiscreteSeekBar seekBar_y,DiscreteSeekBar seekBar_z){
        int index = LogoObjects.currentLogoSticker-1;
        px = LogoObjects.logoX.get(index);
        py = LogoObjects.logoY.get(index);
        pz = LogoObjects.logoZ.get(index);
        // The sticker's index and its layout's first child are captured here for the listeners, so
        // makeSeekBars must run again if another sticker is chosen or that child is replaced.
        View view = LogoObjects.relativeLayouts.get(index).getChildAt(0);
        seekBar_x.setMin(0);
        seekBar_x.setMax(180);
        seekBar_x.setProgress(LogoObjects.logoX.get(index));
        seekBar_x.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px, value, py, py, pz, pz);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                view.startAnimation(rotate3dAnimation);
                px = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Only the released axis is stored; the stored angles of the other axes change
                // only when their own sliders are released.
                LogoObjects.logoX.set(index,px);
            }
        });
        seekBar_y.setMin(0);
        seekBar_y.setMax(180);
        seekBar_y.setProgress(LogoObjects.logoY.get(index));
        seekBar_y.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px, px, py, value, pz, pz);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                view.startAnimation(rotate3dAnimation);
                py = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                LogoObjects.logoY.set(index,py);
            }
        });

        seekBar_z.setMin(0);
        seekBar_z.setMax(180);
        seekBar_z.setProgress(LogoObjects.logoZ.get(index));
        seekBar_z.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px, px, py, py, pz, value);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                view.startAnimation(rotate3dAnimation);
                pz = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                LogoObjects.logoZ.set(index,pz);
            }
        });


    }
}
