/*
 * Builds the logo editing panel inside CreateCrad.logoOptionLayout, one row per textForLogoOption
 * entry: row 0 a scrolling strip of the given logo or shape thumbnails, row 1 an icon with a
 * scrolling strip of swatches from R.array.allcolors, rows 2 to 5 an icon with a DiscreteSeekBar.
 * A thumbnail either creates a LogoSticker and presets the bars or swaps the selected sticker's
 * image; a swatch tints the selected sticker; bar moves go to ShowLogoSeelBarWrking. Rows are
 * added in index order, so child i of the panel is row i, which the thumbnail handler relies on to
 * reach the bars. Edit actions read the selected sticker from LogoObjects at currentLogoSticker -
 * 1.
 */
package com.melvato.appx.textonphoto.logoWorking.newLogoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.logoWorking.LogoCanves;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;
import com.melvato.appx.textonphoto.logoWorking.LogoSticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowLogoOption {
    /**
     * Only its length is read in this class, giving six rows, one per entry in order.
     */
    String[]  textForLogoOption = {"","Color","Height","Width","Size","Alpha"};
    /**
     * Indexed by row number; rows 1 to 5 use their entry as the row's icon.
     */
    int[]  imagesForLogooption = {R.drawable.color_icon,R.drawable.color_icon,R.drawable.heigth_icon,
            R.drawable.width_icon,R.drawable.size_icon,R.drawable.light_color_icon};
    public ShowLogoOption(Context context, int[] logoAndShapes) {
        // Clearing first keeps child indexes equal to row numbers when the panel is rebuilt;
        // otherwise old rows would come first and getChildAt(bar) would reach the wrong row.
        CreateCrad.logoOptionLayout.removeAllViews();
        for(int i = 0 ; i < textForLogoOption.length ; i++){
            if(i==0){
                RelativeLayout.LayoutParams horizontalScrollViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setLayoutParams(horizontalScrollViewParams);
                RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout  linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(linearLayoutParams);
                linearLayout.setBackgroundColor(Color.BLACK);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // This one 100 by 100 pixel params object is set on every thumbnail, so they all
                // share that size.
                RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(100,100);
                for (int j=0; j<logoAndShapes.length; j++){
                    final ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(imageViewLayoutParams);
                    Glide.with(context).load(logoAndShapes[j]).into(imageView);
                    final int pos = j;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View view) {

                            // The bitmap is decoded from the tapped resource id when tapped, not
                            // when the strip is built.
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), logoAndShapes[pos]);
                            if(LogoObjects.addOREdit.matches(LogoObjects.add)){
                                // New stickers from this panel are a fixed 500 by 500 at full
                                // alpha, and the post-increment hands over the current
                                // logoIncreament before raising it.
                                new LogoSticker(context,500,500,255,bitmap,LogoObjects.logoIncreament++);
                                // The bar rows below start from its values and ranges, before edit
                                // mode lets a bar's change redraw it.
                                for (int bar = 2; bar < textForLogoOption.length; bar++) {
                                    // Child 1 of each bar row is its DiscreteSeekBar because the
                                    // icon is added first; the cast depends on that order.
                                    new ShowLogoSeelBarWrking().setBar(bar, (DiscreteSeekBar) ((ViewGroup) CreateCrad.logoOptionLayout.getChildAt(bar)).getChildAt(1));
                                }
                                LogoObjects.addOREdit = LogoObjects.edit;
                            }
                            else  if(LogoObjects.addOREdit.matches(LogoObjects.edit)){
                                // currentLogoSticker counts from 1, so the parallel LogoObjects
                                // lists are read at one less.
                                int index = LogoObjects.currentLogoSticker - 1;
                                int  x = LogoObjects.logoX.get(index);
                                int  y = LogoObjects.logoY.get(index);
                                int z = LogoObjects.logoZ.get(index);
                                RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(index);
                                // The old canvas is removed before the rebuilt one is added, so
                                // the layout holds just one.
                                relativeLayout.removeAllViews();
                                int width = LogoObjects.width.get(index);
                                int height = LogoObjects.height.get(index);
                                Paint paint = LogoObjects.paints.get(index);
                                int  alpha = LogoObjects.opacity.get(index);
                                // Reusing the stored Paint carries any colour filter over to the
                                // new image.
                                LogoCanves logoCanves  = new LogoCanves(context,width,height,alpha,bitmap,paint);
                                relativeLayout.addView(logoCanves);
                                // Each stored value goes in twice, so start and end match;
                                // setFillAfter keeps the view at that state, here reached over 100
                                // ms.
                                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x, x, y, y, z, z);
                                rotate3dAnimation.setFillAfter(true);
                                rotate3dAnimation.setDuration(100);
                                logoCanves.startAnimation(rotate3dAnimation);
                                // images is updated so the stored bitmap matches the one drawn.
                                LogoObjects.images.set(index,bitmap);
                            }
                        }
                    });
                    linearLayout.addView(imageView);
                }
                horizontalScrollView.addView(linearLayout);
                CreateCrad.logoOptionLayout.addView(horizontalScrollView);
            }
            else if(i==1){
                RelativeLayout.LayoutParams  linearLayoutForColorPicerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayoutForColorPicer = new LinearLayout(context);
                linearLayoutForColorPicer.setLayoutParams(linearLayoutForColorPicerLayoutParams);
                linearLayoutForColorPicer.setPadding(20,20,20,20);
                linearLayoutForColorPicer.setOrientation(LinearLayout.HORIZONTAL);

                RelativeLayout.LayoutParams  imageViewForColorPicerLayoutParams = new RelativeLayout.LayoutParams(100,100);
                ImageView   imageViewForColorPicer = new ImageView(context);
                imageViewForColorPicer.setLayoutParams(imageViewForColorPicerLayoutParams);
                imageViewForColorPicer.setBackgroundResource(imagesForLogooption[i]);
                linearLayoutForColorPicer.addView(imageViewForColorPicer);

                RelativeLayout.LayoutParams horizontalScrollViewForPicerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                HorizontalScrollView horizontalScrollViewForPicer = new HorizontalScrollView(context);
                horizontalScrollViewForPicer.setLayoutParams(horizontalScrollViewForPicerLayoutParams);
                horizontalScrollViewForPicer.setPadding(50,0,0,0);


                RelativeLayout.LayoutParams linearLayoutInHorizontalLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayoutInHorizontalScrollViewForColor = new LinearLayout(context);
                linearLayoutInHorizontalScrollViewForColor.setLayoutParams(linearLayoutInHorizontalLayoutParams);
                linearLayoutInHorizontalScrollViewForColor.setOrientation(LinearLayout.HORIZONTAL);
                RelativeLayout.LayoutParams imageViewForColorLayoutParams = new RelativeLayout.LayoutParams(100,100);
                // One swatch per entry of R.array.allcolors, in array order, each filled with that
                // colour.
                for (int k=0; k<context.getResources().getIntArray(R.array.allcolors).length; k++){
                    final ImageView imageViewForColorInHorizontalScrollView = new ImageView(context);
                    imageViewForColorInHorizontalScrollView.setLayoutParams(imageViewForColorLayoutParams);
                    imageViewForColorInHorizontalScrollView.setBackgroundColor(context.getResources().getIntArray(R.array.allcolors)[k]);

                    // pos holds this swatch's index for the listener, since the loop variable
                    // cannot be captured.
                    final int pos = k;
                    imageViewForColorInHorizontalScrollView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // As the bars below, nothing to colour until a sticker is picked.
                            if(!LogoObjects.addOREdit.matches(LogoObjects.edit)) {
                                return;
                            }
                            // drop the source RGB and offset each channel to the picked colour, keeping alpha
                            float colorMatrix[] = new float[]{
                                    0,0,0,0, (context.getResources().getIntArray(R.array.allcolors)[pos] & 0xff0000)/65535,
                                    0,0,0,0, (context.getResources().getIntArray(R.array.allcolors)[pos] & 0xff00)/255,
                                    0,0,0,0, context.getResources().getIntArray(R.array.allcolors)[pos] & 0xff,
                                    0,0,0,1, 0
                            };
                            // With integer division pure red 0xFFFF0000 gives offsets
                            // 0xFF0000/65535 = 255, then 0 and 0.
                            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                            // The filter goes onto the stored Paint in place, the same Paint later
                            // passed to a rebuilt LogoCanves.
                            LogoObjects.paints.get(LogoObjects.currentLogoSticker  -1).setColorFilter(colorMatrixColorFilter);
                            LogoObjects.getColor = context.getResources().getIntArray(R.array.allcolors)[pos];
                            // colorApplied and color are changed with set, so their slot for this
                            // sticker must already exist.
                            LogoObjects.colorApplied.set(LogoObjects.currentLogoSticker  -1,true);
                            LogoObjects.color.set(LogoObjects.currentLogoSticker  -1,LogoObjects.getColor);
                            // The control for removing the colour is shown once a colour is
                            // applied.
                            CreateCrad.logoColorRemove.setVisibility(View.VISIBLE);

                        }
                    });
                    linearLayoutInHorizontalScrollViewForColor.addView(imageViewForColorInHorizontalScrollView);

                }
                horizontalScrollViewForPicer.addView(linearLayoutInHorizontalScrollViewForColor);
                linearLayoutForColorPicer.addView(horizontalScrollViewForPicer);

                CreateCrad.logoOptionLayout.addView(linearLayoutForColorPicer);
            }
            else{
                RelativeLayout.LayoutParams  linearLayoutForSeekBarLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayoutForSeekBar = new LinearLayout(context);
                linearLayoutForSeekBar.setLayoutParams(linearLayoutForSeekBarLayoutParams);
                linearLayoutForSeekBar.setPadding(20,20,20,20);
                linearLayoutForSeekBar.setOrientation(LinearLayout.HORIZONTAL);

                RelativeLayout.LayoutParams imageViewLayoutParamsForSeekBar = new RelativeLayout.LayoutParams(100,100);
                ImageView imageViewForSeekBar = new ImageView(context);
                imageViewForSeekBar.setLayoutParams(imageViewLayoutParamsForSeekBar);
                imageViewForSeekBar.setBackgroundResource(imagesForLogooption[i]);
                linearLayoutForSeekBar.addView(imageViewForSeekBar);

                RelativeLayout.LayoutParams seekBarLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                final DiscreteSeekBar seekBar = new DiscreteSeekBar(context);
                seekBar.setLayoutParams(seekBarLayoutParams);
                seekBar.setPadding(50,0,0,0);

                // Seek bars are preset from a sticker's stored values in edit mode; in add mode
                // the pick that adds the sticker presets them.
                if(LogoObjects.addOREdit.matches(LogoObjects.edit)) {
                    // The listener is attached after this call, so presetting the bar here does
                    // not reach proValues.
                    new ShowLogoSeelBarWrking().setBar(i,seekBar);
                }

                // j keeps the row number for the listener, since the loop variable cannot be
                // captured; it tells ShowLogoSeelBarWrking which bar moved.
                final int j = i;
                seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean b) {
                        // The fromUser flag b is not checked, so in edit mode any progress change,
                        // by touch or by code, reaches proValues.
                        if(LogoObjects.addOREdit.matches(LogoObjects.edit)) {
                            new ShowLogoSeelBarWrking().proValues(context,j,value);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        // saveValues runs on release, once per drag, while proValues runs on each
                        // step of it.
                        if(LogoObjects.addOREdit.matches(LogoObjects.edit)) {
                            new ShowLogoSeelBarWrking().saveValues(j);
                        }
                    }
                });
                linearLayoutForSeekBar.addView(seekBar);
                // The row is added after the loop's earlier rows, keeping child index equal to i.
                CreateCrad.logoOptionLayout.addView(linearLayoutForSeekBar);
            }
        }
    }
}
