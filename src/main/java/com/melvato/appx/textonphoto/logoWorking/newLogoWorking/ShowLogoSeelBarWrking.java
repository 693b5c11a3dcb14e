/*
 * Drives the size and opacity sliders for the selected logo sticker. setBar sets a slider's range
 * and start value from the sticker's stored height, width or opacity. proValues redraws the
 * sticker for each slider value and keeps that value in a pending field of LogoObjects. saveValues
 * then copies the pending value into the sticker's stored list, so the three are meant to run in
 * that order for one bar number. Every method finds the sticker at LogoObjects.currentLogoSticker
 * minus one, so that counter is one-based.
 */
package com.melvato.appx.textonphoto.logoWorking.newLogoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.logoWorking.LogoCanves;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowLogoSeelBarWrking {
    /**
     * Bar numbers 2, 3, 4 and 5 pick height, width, overall size and opacity; any other number
     * leaves the slider untouched. The size bars start at 10, the same floor that bar 4 in
     * proValues applies to the smaller side.
     */
    public void setBar(int barNumber, DiscreteSeekBar discreteSeekBar){

        if(barNumber==2){
            discreteSeekBar.setMax(CreateCrad.hafHeight);
            discreteSeekBar.setMin(10);
            discreteSeekBar.setProgress(LogoObjects.height.get(LogoObjects.currentLogoSticker-1));
        }
        else if(barNumber==3){
            discreteSeekBar.setMax(CreateCrad.width);
            discreteSeekBar.setMin(10);
            discreteSeekBar.setProgress(LogoObjects.width.get(LogoObjects.currentLogoSticker-1));
        }
        else if(barNumber==4){
            // Overall size shares the height slider's top of CreateCrad.hafHeight and starts from
            // the larger side, so width 120 and height 80 show 120. With equal sides the last
            // branch sets height, which is the same number.
            discreteSeekBar.setMax(CreateCrad.hafHeight);
            discreteSeekBar.setMin(10);
            int width = LogoObjects.width.get(LogoObjects.currentLogoSticker-1);
            int height = LogoObjects.height.get(LogoObjects.currentLogoSticker-1);
            if(width>height){
                discreteSeekBar.setProgress(width);
            }
            else if(height>width){
                discreteSeekBar.setProgress(height);
            }
            else if(width==height){
                discreteSeekBar.setProgress(height);
            }

        }
        else if(barNumber==5){
            // Opacity is the only bar whose minimum is 0, and its range of 0 to 255 is what
            // proValues passes on to LogoCanves.
            discreteSeekBar.setMax(255);
            discreteSeekBar.setMin(0);
            discreteSeekBar.setProgress(LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1));
        }


    }
    /**
     * Called with each slider value. Each branch rebuilds the sticker rather than resizing it: the
     * old canvas is removed, the layout is made 100 larger than the logo in each direction, and a
     * fresh LogoCanves is added. Sizes the slider does not drive come from the stored lists, not
     * the pending fields, so an unsaved change made on another bar is not carried into this
     * redraw.
     */
    public void proValues(Context context, int barNumber, int val){

        if(barNumber==2){
            int index = LogoObjects.currentLogoSticker-1;
            int x = LogoObjects.logoX.get(index);
            int y = LogoObjects.logoY.get(index);
            int z = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            // Clearing first leaves exactly one canvas in the layout, which matters because
            // Showlogo3DOptions animates the layout's child 0 as the logo.
            relativeLayout.removeAllViews();
            int width = LogoObjects.width.get(index);
            Paint paint = LogoObjects.paints.get(index);
            int opacity = LogoObjects.opacity.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width + 100, val + 100));
            LogoCanves canves = new LogoCanves(context, width, val, opacity,bitmap,paint);
            relativeLayout.addView(canves);
            // Start and end angles are equal and the duration is zero, so with fillAfter the fresh
            // canvas, which has no animation of its own, takes on the sticker's saved x, y and z
            // angles at once.
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
            rotate3dAnimation.setFillAfter(true);
            rotate3dAnimation.setDuration(0);
            canves.startAnimation(rotate3dAnimation);
            // Only the pending field changes here; the stored height keeps its old value until
            // saveValues runs for bar 2.
            LogoObjects.getHeight = val;
        }
        else if(barNumber==3){
            int index = LogoObjects.currentLogoSticker-1;
            int x = LogoObjects.logoX.get(index);
            int y = LogoObjects.logoY.get(index);
            int z = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            relativeLayout.removeAllViews();
            int height = LogoObjects.height.get(index);
            Paint paint = LogoObjects.paints.get(index);
            int opacity = LogoObjects.opacity.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(val + 100, height + 100));
            LogoCanves canves = new LogoCanves(context, val, height, opacity,bitmap,paint);
            relativeLayout.addView(canves);
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
            rotate3dAnimation.setFillAfter(true);
            rotate3dAnimation.setDuration(0);
            canves.startAnimation(rotate3dAnimation);
            LogoObjects.getWidth = val;
        }
        else if(barNumber==4){
            int index = LogoObjects.currentLogoSticker-1;
            int x = LogoObjects.logoX.get(index);
            int y = LogoObjects.logoY.get(index);
            int z = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            relativeLayout.removeAllViews();
            Paint paint = LogoObjects.paints.get(index);
            int opacity = LogoObjects.opacity.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            int width = LogoObjects.width.get(index);
            int height = LogoObjects.height.get(index);
            // Both new sides are derived from the stored width and height, not from the previous
            // drag step, so the gap between them is measured against the last saved size.
            if(width==height){
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(val + 100, val + 100));
                LogoCanves canves = new LogoCanves(context, val, val, opacity,bitmap,paint);
                relativeLayout.addView(canves);
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                canves.startAnimation(rotate3dAnimation);
                LogoObjects.getWidth = val;
                LogoObjects.getHeight = val;

            }
            else if(height>width){

                // The gap between the sides stays fixed instead of the ratio. Example: width 100,
                // height 150, slider 200 gives width 150, height 200. Near the slider's low end the
                // smaller side stops at its minimum of 10.
                int smallerSide = Math.max(10, val - (height-width));
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(smallerSide + 100, val + 100));
                LogoCanves canves = new LogoCanves(context, smallerSide, val, opacity,bitmap,paint);
                relativeLayout.addView(canves);
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                canves.startAnimation(rotate3dAnimation);
                LogoObjects.getWidth = smallerSide;
                LogoObjects.getHeight = val;
            }
            else if(width>height){
                // Example: width 200, height 120 and slider 150 give 150 - 80 = 70, so the logo
                // becomes 150 by 70 inside a 250 by 170 layout; slider 80 would give 0 and is
                // raised to 10.
                int smallerSide = Math.max(10, val - (width-height));
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(val + 100, smallerSide + 100));
                LogoCanves canves = new LogoCanves(context, val, smallerSide, opacity,bitmap,paint);
                relativeLayout.addView(canves);
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                canves.startAnimation(rotate3dAnimation);
                LogoObjects.getWidth = val;
                LogoObjects.getHeight = smallerSide;
            }



        }

        else if(barNumber==5){
            int index = LogoObjects.currentLogoSticker-1;
            int x = LogoObjects.logoX.get(index);
            int y = LogoObjects.logoY.get(index);
            int z = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            relativeLayout.removeAllViews();
            int height = LogoObjects.height.get(index);
            Paint paint = LogoObjects.paints.get(index);
            int width = LogoObjects.width.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width + 100, height + 100));
            // The slider value goes in as the opacity while width and height stay at their stored
            // sizes, so the layout keeps its current dimensions.
            LogoCanves canves = new LogoCanves(context, width, height, val,bitmap,paint);
            relativeLayout.addView(canves);
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
            rotate3dAnimation.setFillAfter(true);
            rotate3dAnimation.setDuration(0);
            canves.startAnimation(rotate3dAnimation);
            LogoObjects.getOpacity = val;
        }


    }
    /**
     * Commits whatever the pending fields hold into the current sticker's slot. Those fields are
     * shared by all stickers, so they describe this sticker only if proValues last ran for it with
     * the same bar number. Bar 4 writes both sides because its drag can change both.
     */
    public void saveValues(int barNumber){
        if(barNumber==2){
            LogoObjects.height.set(LogoObjects.currentLogoSticker-1, LogoObjects.getHeight);
        }
        else if(barNumber==3){
            LogoObjects.width.set(LogoObjects.currentLogoSticker-1, LogoObjects.getWidth);
        }
        else if(barNumber==4){
            LogoObjects.height.set(LogoObjects.currentLogoSticker-1, LogoObjects.getHeight);
            LogoObjects.width.set(LogoObjects.currentLogoSticker-1, LogoObjects.getWidth);
        }
        else if(barNumber==5){
            LogoObjects.opacity.set(LogoObjects.currentLogoSticker-1, LogoObjects.getOpacity);
        }

    }
}
