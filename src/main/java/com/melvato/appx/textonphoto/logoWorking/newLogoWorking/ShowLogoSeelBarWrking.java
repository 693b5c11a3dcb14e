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

/**
 * Drives the logo size and opacity sliders for the currently selected logo sticker. Bar 2 is
 * height, 3 is width, 4 is uniform size and 5 is opacity; any other number does nothing.
 */
public class ShowLogoSeelBarWrking {
    /**
     * Sets range and start position of a slider from the stored values.
     * LogoObjects.currentLogoSticker is 1-based, so every list lookup subtracts one; a value of 0
     * throws on get.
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
            discreteSeekBar.setMax(CreateCrad.hafHeight);
            discreteSeekBar.setMin(10);
            // The size slider starts at the larger of width and height, so the longer side tracks
            // the thumb. Its max is hafHeight, so a stored width above that starts out of range.
            int val1 = LogoObjects.width.get(LogoObjects.currentLogoSticker-1);
            int val2 = LogoObjects.height.get(LogoObjects.currentLogoSticker-1);
            if(val1>val2){
                discreteSeekBar.setProgress(val1);
            }
            else if(val2>val1){
                discreteSeekBar.setProgress(val2);
            }
            else if(val1==val2){
                discreteSeekBar.setProgress(val2);
            }

        }
        else if(barNumber==5){
            // Opacity is a 0 to 255 alpha value, so this slider alone starts at 0 rather than 10.
            discreteSeekBar.setMax(255);
            discreteSeekBar.setMin(0);
            discreteSeekBar.setProgress(LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1));
        }


    }
    /**
     * Rebuilds the logo view live while a slider moves. Only the temporary LogoObjects.getHeight,
     * getWidth and getOpacity fields change here, and the stored lists keep the old value until
     * saveValues runs.
     */
    public void proValues(Context context, int barNumber, int val){

        if(barNumber==2){
            int index = LogoObjects.currentLogoSticker-1;
            int px1 = LogoObjects.logoX.get(index);
            int py1 = LogoObjects.logoY.get(index);
            int pz1 = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            // The old canvas is removed first, so each change leaves exactly one child, which
            // Showlogo3DOptions reads back as child 0.
            relativeLayout.removeAllViews();
            int width1 = LogoObjects.width.get(index);
            Paint paint = LogoObjects.paints.get(index);
            int opacity1 = LogoObjects.opacity.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            // The container is 100 larger than the canvas in each direction, so the drawing keeps
            // room around it.
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width1 + 100, val + 100));
            LogoCanves canves = new LogoCanves(context, width1, val, opacity1,bitmap,paint);
            relativeLayout.addView(canves);
            // Equal start and end angles with a zero duration and fill-after reapply the stored 3D
            // rotation at once; without this a rebuilt canvas would show up flat.
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px1, px1, py1, py1, pz1, pz1);
            rotate3dAnimation.setFillAfter(true);
            rotate3dAnimation.setDuration(0);
            canves.startAnimation(rotate3dAnimation);
            LogoObjects.getHeight = val;
        }
        else if(barNumber==3){
            int index = LogoObjects.currentLogoSticker-1;
            int px1 = LogoObjects.logoX.get(index);
            int py1 = LogoObjects.logoY.get(index);
            int pz1 = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            relativeLayout.removeAllViews();
            int height1 = LogoObjects.height.get(index);
            Paint paint = LogoObjects.paints.get(index);
            int opacity1 = LogoObjects.opacity.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(val + 100, height1 + 100));
            LogoCanves canves = new LogoCanves(context, val, height1, opacity1,bitmap,paint);
            relativeLayout.addView(canves);
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px1, px1, py1, py1, pz1, pz1);
            rotate3dAnimation.setFillAfter(true);
            rotate3dAnimation.setDuration(0);
            canves.startAnimation(rotate3dAnimation);
            LogoObjects.getWidth = val;
        }
        else if(barNumber==4){
            int index = LogoObjects.currentLogoSticker-1;
            int px1 = LogoObjects.logoX.get(index);
            int py1 = LogoObjects.logoY.get(index);
            int pz1 = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            relativeLayout.removeAllViews();
            Paint paint = LogoObjects.paints.get(index);
            int opacity1 = LogoObjects.opacity.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            int val1 = LogoObjects.width.get(index);
            int val2 = LogoObjects.height.get(index);
            if(val1==val2){
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(val + 100, val + 100));
                LogoCanves canves = new LogoCanves(context, val, val, opacity1,bitmap,paint);
                relativeLayout.addView(canves);
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px1, px1, py1, py1, pz1, pz1);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                canves.startAnimation(rotate3dAnimation);
                LogoObjects.getWidth = val;
                LogoObjects.getHeight = val;

            }
            else if(val2>val1){

                // The gap between the sides stays fixed instead of the ratio. Example: width 100,
                // height 150, slider 200 gives width 150, height 200. Near the slider's low end the
                // smaller side stops at its minimum of 10.
                int dd = Math.max(10, val - (val2-val1));
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(dd + 100, val + 100));
                LogoCanves canves = new LogoCanves(context, dd, val, opacity1,bitmap,paint);
                relativeLayout.addView(canves);
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px1, px1, py1, py1, pz1, pz1);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                canves.startAnimation(rotate3dAnimation);
                LogoObjects.getWidth = dd;
                LogoObjects.getHeight = val;
            }
            else if(val1>val2){
                int dd = Math.max(10, val - (val1-val2));
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(val + 100, dd + 100));
                LogoCanves canves = new LogoCanves(context, val, dd, opacity1,bitmap,paint);
                relativeLayout.addView(canves);
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px1, px1, py1, py1, pz1, pz1);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                canves.startAnimation(rotate3dAnimation);
                LogoObjects.getWidth = val;
                LogoObjects.getHeight = dd;
            }



        }

        else if(barNumber==5){
            int index = LogoObjects.currentLogoSticker-1;
            int px1 = LogoObjects.logoX.get(index);
            int py1 = LogoObjects.logoY.get(index);
            int pz1 = LogoObjects.logoZ.get(index);
            RelativeLayout relativeLayout =  LogoObjects.relativeLayouts.get(index);
            relativeLayout.removeAllViews();
            int height1 = LogoObjects.height.get(index);
            Paint paint = LogoObjects.paints.get(index);
            int width1 = LogoObjects.width.get(index);
            Bitmap bitmap = LogoObjects.images.get(index);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width1 + 100, height1 + 100));
            // Only opacity changes here; the size comes from the stored lists.
            LogoCanves canves = new LogoCanves(context, width1, height1, val,bitmap,paint);
            relativeLayout.addView(canves);
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(px1, px1, py1, py1, pz1, pz1);
            rotate3dAnimation.setFillAfter(true);
            rotate3dAnimation.setDuration(0);
            canves.startAnimation(rotate3dAnimation);
            LogoObjects.getOpacity = val;
        }


    }
    /**
     * Stores the temporary value into the list for the current sticker. Call it only after
     * proValues has run for the same bar, or it writes a stale or default temporary value.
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
