/*
 * Handles taps on one row of the logo picker list, where a row shows either a logo or shape
 * thumbnail or a colour swatch. A thumbnail tap decodes the picked image and, by
 * LogoObjects.addOREdit, either creates a new LogoSticker and switches to edit mode, or swaps the
 * image of the selected sticker while keeping its size, paint, opacity and transform. A swatch tap
 * tints the selected sticker's Paint and records the colour. The state it reads and writes sits in
 * static fields of LogoObjects and CreateCrad, and per-sticker lists are indexed by
 * currentLogoSticker - 1.
 */
package com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.logoWorking.LogoCanves;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;
import com.melvato.appx.textonphoto.logoWorking.LogoSticker;

public class LogoColorShapeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Every row holds both views; the adapter shows one and hides the other by mode, and onClick
     * tells the tap apart by comparing the clicked view with these references.
     */
    ImageView logoShape,logoColor;
    public  LogoColorShapeHolder(@NonNull View itemView) {
        super(itemView);
        logoShape = itemView.findViewById(R.id.logoshapeItemImageView);
        logoColor = itemView.findViewById(R.id.logocolorItemImageView);
        logoShape.setOnClickListener(this);
        logoColor.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        if(view == logoShape){
            // pos indexes Data.logos or Data.shapes, so the list must be bound in the same order
            // as those arrays for the tapped thumbnail to be the one decoded.
            int  pos = getAdapterPosition();
           Bitmap bitmap = null;
            // If logoShapeORColor matches neither mode, bitmap stays null and that null is what gets
            // passed on below.
            if(LogoObjects.logoShapeORColor.matches(LogoObjects.logoLogo)){
                 bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), Data.logos[pos]);
            }
            else  if(LogoObjects.logoShapeORColor.matches(LogoObjects.logoShapes)){
                 bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), Data.shapes[pos]);
            }
            if (LogoObjects.addOREdit.matches(LogoObjects.add)) {
                LogoObjects.addOREdit = LogoObjects.edit;
                int width,height;
                // The new sticker is a square half the smaller of CreateCrad.width and
                // CreateCrad.hafHeight; with width 1080 and hafHeight 960 it is 480 by 480.
                if(CreateCrad.width < CreateCrad.hafHeight){
                    width = CreateCrad.width /2;
                }
                else{
                    width = CreateCrad.hafHeight/2;
                }
                height = width;
                // The post-increment hands the current logoIncreament to this sticker and leaves
                // the next value for the one after.
                new LogoSticker(view.getContext(), width, height, 255, bitmap, LogoObjects.logoIncreament++);
            }
            else if (LogoObjects.addOREdit.matches(LogoObjects.edit)) {
                // currentLogoSticker counts from 1, so the parallel LogoObjects lists are read at
                // one less.
                int index = LogoObjects.currentLogoSticker - 1;
                int  x = LogoObjects.logoX.get(index);
                int  y = LogoObjects.logoY.get(index);
                int z = LogoObjects.logoZ.get(index);
                RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(index);
                // Removing the old canvas first leaves the sticker's layout holding just the
                // rebuilt one.
                relativeLayout.removeAllViews();
                int width = LogoObjects.width.get(index);
                int height = LogoObjects.height.get(index);
                Paint paint = LogoObjects.paints.get(index);
                int  alpha = LogoObjects.opacity.get(index);
                // The stored Paint is passed again, so a colour filter set on it earlier goes with
                // the new image.
                LogoCanves logoCanves  = new LogoCanves(view.getContext(),width,height,alpha,bitmap,paint);
                relativeLayout.addView(logoCanves);
                // Each stored value is passed twice, so the animation starts and ends at the same
                // state; setFillAfter keeps the view there after it ends and a zero duration
                // applies it at once.
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setDuration(0);
                logoCanves.startAnimation(rotate3dAnimation);
                // images is updated so the stored bitmap matches the one now drawn.
                LogoObjects.images.set(index,bitmap);
            }

        }
        else if (view == logoColor){
            int  pos = getAdapterPosition();
            // drop the source RGB and offset each channel to the picked colour, keeping alpha
            float colorMatrix[] = new float[]{
                    0,0,0,0, (view.getContext().getResources().getIntArray(R.array.allcolors)[pos] & 0xff0000)/65535,
                    0,0,0,0, (view.getContext().getResources().getIntArray(R.array.allcolors)[pos] & 0xff00)/255,
                    0,0,0,0, view.getContext().getResources().getIntArray(R.array.allcolors)[pos] & 0xff,
                    0,0,0,1, 0
            };
            // The offsets use integer division: for 0xFF336699 red is 0x330000/65535 = 51, green
            // 0x6600/255 = 102 and blue 0x99 = 153, each equal to that channel's byte.
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            // The filter goes onto the stored Paint in place; the edit branch above hands this
            // same Paint to each rebuilt LogoCanves, so the tint survives an image swap.
            LogoObjects.paints.get(LogoObjects.currentLogoSticker  -1).setColorFilter(colorMatrixColorFilter);
            LogoObjects.getColor = view.getContext().getResources().getIntArray(R.array.allcolors)[pos];
            // colorApplied and color are changed with set, so their slot for the selected sticker
            // must already exist.
            LogoObjects.colorApplied.set(LogoObjects.currentLogoSticker  -1,true);
            LogoObjects.color.set(LogoObjects.currentLogoSticker  -1,LogoObjects.getColor);
            // The control for removing the colour is shown once a colour has been applied.
            CreateCrad.logoColorRemove.setVisibility(View.VISIBLE);

        }
    }
}
