/*
 * Fills the shared bottom strip CreateCrad.bottomImagesORColors with pickers whose taps restyle
 * the text sticker at TxtObjects.currentTxtSticker: color swatches or pattern images from
 * txtColorORImagesShow, and font samples from txtFont. Both methods clear the strip first, so each
 * call replaces the previous picker. The swatch handlers read TxtObjects.txtOPtionSelected and
 * currentTxtSticker when tapped, not when built. They index the per-sticker TxtObjects lists with
 * that number, so each list must already hold an entry for it. When a change forces the paint or
 * view to be rebuilt, the sticker's stored size, font, shadow, curve and tilt values are applied
 * again.
 */
package com.melvato.appx.textonphoto.TxtWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.Rotate3dAnimation;

public class TxtColorORImageShow {
    /**
     * Entries of colorORImagesArray are color ints when the option is text or shadow color, and
     * drawable resource IDs when it is gradient or mask; a tap uses the same array index again.
     * Under any other option the views stay empty, and a tap does nothing unless the option
     * changes later. Example: with the text color option and three colors, three 100x100 circles
     * are added in array order.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void txtColorORImagesShow(final Context context, final int[] colorORImagesArray) {
        //clear layout
        CreateCrad.bottomImagesORColors.removeAllViews();
        //----------
        for (int i = 0; i < colorORImagesArray.length; i++) {
            ImageView imageView = new ImageView(context);
            // Both sizes are in pixels, so the swatch size varies with screen density.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
            imageView.setLayoutParams(params);
            // for shadow and txt color show a colored circle
            if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtColor)
                    || TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowColor)) {
                //setThe image bckgrund color
                new RectanglerShape().circleShape(imageView, colorORImagesArray[i]);
            }
            //--------
            else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionGradiantORMask)) {
                // Glide loads the drawable resource ID asynchronously; the gradient branch below
                // decodes the same ID again into a full bitmap on tap.
                Glide.with(context).load(colorORImagesArray[i]).into(imageView);
            }
            //--------
            final int pos = i;
            // pos is a final copy of i, so each listener keeps its own index; the branch is chosen
            // from the option selected at tap time.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //set Txt color
                    if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtColor)) {
                        // Recorded as the last picked color only (new stickers still start black);
                        // the color is applied to the current sticker below.
                        TxtObjects.gettxtColor = colorORImagesArray[pos];
                        // Once a shader is set it overrides the paint's color, so setColor alone
                        // would not show. The paint is therefore reset to drop the shader, and its
                        // size, typeface and shadow are restored from this sticker's stored
                        // values. Alpha, which the reset also clears, is restored after the
                        // branch.
                        if (TxtObjects.txtGradiantORMaskIsSet.get(TxtObjects.currentTxtSticker)) {
                            //reset textpaint
                            TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                            paint.reset();
                            //set one by one paint attribute after reset
                            paint.setTextSize(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                            paint.setColor(colorORImagesArray[pos]);
                            paint.setTypeface(TxtObjects.txtFontOld.get(TxtObjects.currentTxtSticker));
                            paint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker)
                                    , TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker)
                                    , TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker)
                                    , TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
                            TxtObjects.paints.set(TxtObjects.currentTxtSticker, paint);
                            // The shader is gone with the reset, so later colour picks need no rebuild.
                            TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker, false);
                            //set curve shape
                            if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                                //if curveSelect
                                if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                                    // TxtCurve takes its paint and text from the lists at
                                    // currentTxtSticker when it is constructed, so it must be
                                    // built after the paint above is restored.
                                    TxtCurve curve = new TxtCurve(view.getContext(), TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker)
                                            , TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker)
                                            , TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                                    // The new curve replaces the old one in the sticker layout.
                                    TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();
                                    // Index 0 keeps the curve as the first child, which the tilt
                                    // code reads back with getChildAt(0).
                                    TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(curve, 0);
                                }
                            }
                        }
                        //if gradiant not set then only color
                        else {
                            // Without a shader, the color can be changed in place on the sticker's
                            // stored paint.
                            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setColor(colorORImagesArray[pos]);
                        }
                        // setColor overwrites the alpha, so the sticker's stored opacity goes back.
                        TxtObjects.paints.get(TxtObjects.currentTxtSticker).setAlpha(TxtObjects.txtTransparancyOld.get(TxtObjects.currentTxtSticker));
                    }
                    //----------
                    //for Shadow color
                    else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowColor)) {
                        // Only the shadow color changes; the radius and offsets come from this
                        // sticker's stored values. The new color is also stored per sticker, so
                        // the reset path in the text color branch can restore it.
                        TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker)
                                , TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker)
                                , TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker), colorORImagesArray[pos]);
                        TxtObjects.getTxtShaowColor = colorORImagesArray[pos];
                        TxtObjects.txtShaowColoOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShaowColor);
                    }
                    //----------
                    //for Gradiant or mask
                    else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionGradiantORMask)) {
                        // The entry is a drawable resource ID, and a new bitmap is decoded on
                        // every tap.
                        Bitmap bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), colorORImagesArray[pos]);
                        // REPEAT in both directions tiles the image, so text larger than the
                        // bitmap is still filled.
                        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        //set the shader
                        TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShader(shader);
                        // The global copy only feeds the list entry below; the list entries keep
                        // this sticker's state.
                        TxtObjects.getTxtGradiantORMast = shader;
                        TxtObjects.getTxtGradiantORMaskIsSet = true;
                        // Marking the sticker sends a later text color pick down the reset path
                        // that removes this shader.
                        TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker, true);
                        TxtObjects.txtGradiantORMaskOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtGradiantORMast);
                    }
                    //----------
                }
            });
            CreateCrad.bottomImagesORColors.addView(imageView);
        }

    }

    /**
     * Shows one white " Text " sample for each asset path in Data.fonts, each drawn in its own
     * font, on a colorPrimary background. A tap sets the font on the current sticker's paint and
     * rebuilds the sticker's content, because the sticker's measured size depends on the typeface.
     * The font is loaded from assets again on tap rather than reused from the sample.
     */
    public void txtFont(final Context context) {
        CreateCrad.bottomImagesORColors.removeAllViews();
        CreateCrad.bottomImagesORColors.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        for (int i = 0; i < Data.fonts.length; i++) {
            TextView textView = new TextView(context);
            // The height is 150 pixels and the width wraps the sample text.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 150);
            //set textview attriutes
            textView.setLayoutParams(params);
            textView.setText(" Text ");
            textView.setTextSize(30);
            textView.setTextColor(Color.WHITE);
            //set font
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), Data.fonts[i]));
            //on textview click set the font of the text
            final int pos = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                public void onClick(View view) {
                    //get Font
                    final Typeface font = Typeface.createFromAsset(context.getAssets(), Data.fonts[pos]);
                    //set Font
                    TxtObjects.paints.get(TxtObjects.currentTxtSticker).setTypeface(font);
                    //record the last picked font
                    TxtObjects.getTxtFont = font;
                    //----------
                    //if curve not selected
                    if (!TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                        //initial set
                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();
                        // text while editing
                        Txt txt = new Txt(CreateCrad.context, TxtObjects.txts.get(TxtObjects.currentTxtSticker)
                                , TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                        //set Params
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(txt.getTxtWidth(), txt.getTxtHeight());
                        // The sticker layout is resized to the text measured in the new typeface.
                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(params);
                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker)
                                .addView(txt, 0);
                        //--------
                    }
                    //if curve Selected
                    else if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                        //initial set
                        RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                        relativeLayout.removeAllViews();
                        //getTxt
                        String txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                        //measure text width
                        int txtWidth = (int) TxtObjects.paints.get(TxtObjects.currentTxtSticker).measureText(txt);
                        TxtCurve curve=new TxtCurve(CreateCrad.context,TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker)
                                ,TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker)
                                ,TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                        //set layPr for curve Height=WIdth
                        RelativeLayout.LayoutParams paramsCurveText=new RelativeLayout.LayoutParams(txtWidth,txtWidth);
                        // The layout is a square of the measured width, matching the arc bounds in
                        // TxtCurve, which also extend to the text width on both axes.
                        relativeLayout.setLayoutParams(paramsCurveText);
                        relativeLayout.addView(curve,0);
                        //----------------
                    }
                    // The sticker keeps its frame, or none once fixed; the rebuilt text gets back
                    // the stored tilt.
                    int x = TxtObjects.textX.get(TxtObjects.currentTxtSticker), y = TxtObjects.textY.get(TxtObjects.currentTxtSticker), z = TxtObjects.textZ.get(TxtObjects.currentTxtSticker);
                    // Each stored angle is passed twice. With no duration set, the animation's
                    // default of zero applies, and setFillAfter keeps the tilt after it ends.
                    Rotate3dAnimation rotation = new Rotate3dAnimation(x, x, y, y, z, z);
                    rotation.setFillAfter(true);
                    // Child 0 is the Txt or TxtCurve just added at index 0.
                    TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).getChildAt(0).startAnimation(rotation);

                }
            });
            //----------------
            CreateCrad.bottomImagesORColors.addView(textView);
        }
    }
}
