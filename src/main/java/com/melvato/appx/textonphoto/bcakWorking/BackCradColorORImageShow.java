/*
 * Handles two steps of the background palette: colorORImageShow draws one cell of a strip, and
 * ChooseColorORImages applies the tapped item. Both branch on the shared
 * BackObjects.bottomColorsAndImagesShowFor, so it must name the palette in use from when the cells
 * are drawn until the pick. Colour picks redraw the card's rounded rectangle from every stored Old
 * value, while filter and texture picks show an overlay image over the card.
 */
package com.melvato.appx.textonphoto.bcakWorking;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.RectanglerShape;

/**
 * Shows one swatch of a background palette and applies a tapped one to the card; both read
 * BackObjects.bottomColorsAndImagesShowFor to tell colours from drawable ids.
 */
public class BackCradColorORImageShow {

    /**
     * Draws the cell at index i of items; any mode matching none of the four constants leaves the
     * view untouched.
     */
    public void colorORImageShow(ImageView imageView, int[] items, int i, Context context) {
        // Card and border colours: items holds colours.
        if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backColorsShow)
                || BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backBorderColorsShow)) {
            imageView.setBackgroundColor(items[i]);
        }
        // Filters and textures: items holds drawable ids.
        else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backFilterShow)
                || BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backTextTureShow)) {
            // FIT_XY stretches the drawable to fill the cell, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(items[i]);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void ChooseColorORImages(int[] items, int pos) {
        if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backColorsShow)) {
            // Only the chosen colour is stored; the redraw then passes every stored value, so
            // radius, border width and dash settings stay as they were.
            BackObjects.backClrOld = items[pos];
            new RectanglerShape().roundedRectangle(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld, BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);
        } else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backBorderColorsShow)) {
            BackObjects.backBorderColorOld = items[pos];
            new RectanglerShape().roundedRectangle(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld, BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);
        }
        // Overlays take the transparency stored by slider 1 at the moment of choosing.
        else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backFilterShow)) {
            // The filter overlay is made visible and flagged in isFilterSelected; the texture
            // branch below sets no such flag.
            CreateCrad.filterImage.setImageResource(items[pos]);
            CreateCrad.filterImage.setVisibility(View.VISIBLE);
            CreateCrad.filterImage.setImageAlpha(BackObjects.backFilterTramsprancyOld);
            BackObjects.isFilterSelected = true;
        } else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backTextTureShow)) {
            CreateCrad.textureImage.setImageResource(items[pos]);
            CreateCrad.textureImage.setVisibility(View.VISIBLE);
            CreateCrad.textureImage.setImageAlpha(BackObjects.backTextTureTransprancyOld);
        }
    }
}
