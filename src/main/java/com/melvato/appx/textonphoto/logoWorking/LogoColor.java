/*
 * Fills CreateCrad.bottomImagesORColors with one 100 by 100 swatch per given color. Tapping a
 * swatch sets a color filter on the current sticker's stored paint and records the color as
 * pending.
 */
package com.melvato.appx.textonphoto.logoWorking;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;

public class LogoColor {
    public LogoColor(final Context context, final int colors[]) {
        CreateCrad.bottomImagesORColors.removeAllViews();
        for (int i = 0; i < colors.length; i++){
            final int position = i;
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
            imageView.setBackgroundColor(colors[i]);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every channel multiplier is zero, so red, green and blue come only from the
                    // offsets, and alpha passes through. The masked values are divided as ints
                    // before becoming floats: for opaque red, 0xFF0000 is 16711680, and 16711680 /
                    // 65535 gives 255.
                    float colorTransform [] = {
                            0, 0, 0, 0, (colors[position] & 0x00ff0000)/65535,
                            0, 0, 0, 0, (colors[position] & 0x0000ff00)/255,
                            0, 0, 0, 0, (colors[position] & 0x000000ff),
                            0, 0, 0, 1, 0
                    };
                    ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);
                    // Reads the list at the one-based current sticker minus one, so a sticker must
                    // be selected.
                    LogoObjects.paints.get(LogoObjects.currentLogoSticker -1).setColorFilter(colorFilter);
                    LogoObjects.getColor = colors[position];
                    // The pending flag is raised only for a sticker with no committed color;
                    // LogoOptionWorking then asks about it when another option is picked, or
                    // commits it on Done.
                    if (!LogoObjects.colorApplied.get(LogoObjects.currentLogoSticker - 1)){
                        LogoObjects.isColorApplied = true;
                    }
                }
            });
            CreateCrad.bottomImagesORColors.addView(imageView);
        }
    }
}
