/*
 * Runs the logo-editing toolbar of an Activity: tab clicks pick which option panel is visible and
 * which list fills the shared grid, and seekbars resize the selected logo sticker or change its
 * opacity. State lives in static fields of LogoObjects, in lists indexed by currentLogoSticker
 * minus one. While a seekbar is dragged, each change rebuilds the sticker's drawing view and
 * writes the live value to a getWidth, getHeight or getOpacity field. Releasing the bar copies
 * that field into the stored list, so the drag callbacks must run before the release callback for
 * the new value to stick.
 */
package com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.logoWorking.LogoCanves;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Acts as the click listener for its own tabs and layer button; the Context given to the
 * constructor must be an Activity, because every lookup in init casts it.
 */
public class LatestLogoWorking implements View.OnClickListener{
    /**
     * Static toggle for the layer panel, flipped on each press of the up/down button; being
     * static, it keeps its state across instances of this class.
     */
    public static boolean isLogoLayerHide = false;
    /**
     * Static view references, filled only by init; the seekbar setup methods read these too, so
     * init has to run before any tab or bar is used.
     */
    public static TextView logo,shape,color,size;
    public static  DiscreteSeekBar logoTransSeekbar,logoSizeSeekBar,logo3dXSeekBar,logo3dySeekBar,logo3dZSeekBar;
    public static DiscreteSeekBar logoSizeWidthSeekBar,logoSizeHeightSeekBar;
    public static LinearLayout logoShapAndColorLayout,logoTransLayout;
    public static ScrollView logoSizeScrolView,logo3DScrollView;
    public static HorizontalScrollView logoOptionHorizentalScrolView;
    public static RecyclerView recyclerView;
    public static RelativeLayout logolayersHideLayout;
    public static Button logolayerUpDownButton;
    Context context;
    public LatestLogoWorking(Context context){
        this.context=context;
    }
    /**
     * Looks up every widget by id and then registers this object on the four tabs and the layer
     * button, so clicks can only arrive once all fields are set.
     */
    public void init(){
        logo=((Activity) context).findViewById(R.id.logoLogo);
        shape=((Activity) context).findViewById(R.id.logoShapes);
        color=((Activity) context).findViewById(R.id.logoColors);
        size=((Activity) context).findViewById(R.id.logoSize);
        logoTransSeekbar=((Activity) context).findViewById(R.id.logoTransSeekBar);
        logoSizeSeekBar=((Activity) context).findViewById(R.id.logoSizeSeekBar);
        logoSizeWidthSeekBar=((Activity) (context)).findViewById(R.id.logoSizeWidth);
        logoSizeHeightSeekBar=((Activity) (context)).findViewById(R.id.logoSizeHeight);
        logo3dXSeekBar=((Activity) (context)).findViewById(R.id.logo3dx);
        logo3dySeekBar=((Activity) (context)).findViewById(R.id.logo3dy);
        logo3dZSeekBar=((Activity) (context)).findViewById(R.id.logo3dz);
        logoOptionHorizentalScrolView=((Activity) context).findViewById(R.id.logoOptionHorizenTalScrolView);
        logoShapAndColorLayout=((Activity) context).findViewById(R.id.logoShapAndColorLayout);
        logoTransLayout=((Activity)context).findViewById(R.id.logoTransLayout);
        logoSizeScrolView=((Activity) context).findViewById(R.id.logosizeScrolView);
        logo3DScrollView=((Activity)context).findViewById(R.id.logo3dScrolView);
        recyclerView=((Activity) context).findViewById(R.id.logoRecylerView);
        logolayerUpDownButton=((Activity)context).findViewById(R.id.logoLayerUpDownButton);
        logolayersHideLayout=((Activity)context).findViewById(R.id.logoLayersHideLayout);
        logo.setOnClickListener(this);
        shape.setOnClickListener(this);
        color.setOnClickListener(this);
        size.setOnClickListener(this);
        logolayerUpDownButton.setOnClickListener(this);
    }
    /**
     * Each tab branch shows its own panel and hides the others, paints its own label black and the
     * rest white, resets LogoObjects.threeDOn to na and removes the listeners from the three 3D
     * seekbars, so those bars stop changing the logo while another tab is open. Color and size
     * only react when currentLogoSticker is above zero, because their setup reads list entries at
     * currentLogoSticker minus one. A click on any other view, or on those two tabs with no
     * sticker selected, does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view==logo){
            // Records which list the grid is showing; the size tab leaves this value as it was.
            LogoObjects.logoShapeORColor=LogoObjects.logoLogo;
            logoShapAndColorLayout.setVisibility(View.VISIBLE);
            logoTransLayout.setVisibility(View.GONE);
            logoSizeScrolView.setVisibility(View.GONE);
            logo3DScrollView.setVisibility(View.GONE);
            logo.setTextColor(Color.BLACK);
            shape.setTextColor(Color.WHITE);
            color.setTextColor(Color.WHITE);
            size.setTextColor(Color.WHITE);
            CreateCrad.logo3D.setTextColor(Color.WHITE);
            // A new layout manager and adapter are made on every click, so the grid always shows
            // the current tab's data in four columns.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
            recyclerView.setLayoutManager(gridLayoutManager);
            LogoShapeColorAdapter sAdapter=new LogoShapeColorAdapter(Data.logos,context);
            recyclerView.setAdapter(sAdapter);
            // The 3D label is also set to white here, although it is a field of CreateCrad rather
            // than of this class.
            LogoObjects.threeDOn=LogoObjects.na;
            logo3dXSeekBar.setOnProgressChangeListener(null);
            logo3dySeekBar.setOnProgressChangeListener(null);
            logo3dZSeekBar.setOnProgressChangeListener(null);
        }
        else if (view==shape){
            LogoObjects.logoShapeORColor=LogoObjects.logoShapes;
            logoShapAndColorLayout.setVisibility(View.VISIBLE);
            logoTransLayout.setVisibility(View.GONE);
            logoSizeScrolView.setVisibility(View.GONE);
            logo3DScrollView.setVisibility(View.GONE);
            logo.setTextColor(Color.WHITE);
            shape.setTextColor(Color.BLACK);
            color.setTextColor(Color.WHITE);
            size.setTextColor(Color.WHITE);
            CreateCrad.logo3D.setTextColor(Color.WHITE);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
            recyclerView.setLayoutManager(gridLayoutManager);
            LogoShapeColorAdapter sAdapter=new LogoShapeColorAdapter(Data.shapes,context);
            recyclerView.setAdapter(sAdapter);
            LogoObjects.threeDOn=LogoObjects.na;
            logo3dXSeekBar.setOnProgressChangeListener(null);
            logo3dySeekBar.setOnProgressChangeListener(null);
            logo3dZSeekBar.setOnProgressChangeListener(null);
        }
        else if (view==color && LogoObjects.currentLogoSticker > 0)
        {
            // Only this tab also shows the opacity panel, and it sets up that bar for the selected
            // sticker.
            LogoObjects.logoShapeORColor=LogoObjects.logoColor;
            logoShapAndColorLayout.setVisibility(View.VISIBLE);
            logoTransLayout.setVisibility(View.VISIBLE);
            logoSizeScrolView.setVisibility(View.GONE);
            logo3DScrollView.setVisibility(View.GONE);
            logo.setTextColor(Color.WHITE);
            shape.setTextColor(Color.WHITE);
            color.setTextColor(Color.BLACK);
            size.setTextColor(Color.WHITE);
            CreateCrad.logo3D.setTextColor(Color.WHITE);
            // Colors use eight columns instead of four, and take their values from the allcolors
            // integer array resource rather than from Data.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,8);
            recyclerView.setLayoutManager(gridLayoutManager);
            LogoShapeColorAdapter sAdapter=new LogoShapeColorAdapter(context.getResources().getIntArray(R.array.allcolors),context);
            recyclerView.setAdapter(sAdapter);
            setLogoTransSeekbar(logoTransSeekbar);
            LogoObjects.threeDOn=LogoObjects.na;
            logo3dXSeekBar.setOnProgressChangeListener(null);
            logo3dySeekBar.setOnProgressChangeListener(null);
            logo3dZSeekBar.setOnProgressChangeListener(null);
        }
        else if (view==size && LogoObjects.currentLogoSticker > 0){
            // Shows only the size scroll view and sets up all three size bars from the selected
            // sticker's stored width and height.
            logoShapAndColorLayout.setVisibility(View.GONE);
            logoTransLayout.setVisibility(View.GONE);
            logoSizeScrolView.setVisibility(View.VISIBLE);
            logo3DScrollView.setVisibility(View.GONE);
            setLogoSizeSeekBar(logoSizeSeekBar);
            setLogoSizeHeightSeekBar(logoSizeHeightSeekBar);
            setLogoSizeWidthSeekBar(logoSizeWidthSeekBar);
            logo.setTextColor(Color.WHITE);
            shape.setTextColor(Color.WHITE);
            color.setTextColor(Color.WHITE);
            size.setTextColor(Color.BLACK);
            CreateCrad.logo3D.setTextColor(Color.WHITE);
            LogoObjects.threeDOn=LogoObjects.na;
            logo3dXSeekBar.setOnProgressChangeListener(null);
            logo3dySeekBar.setOnProgressChangeListener(null);
            logo3dZSeekBar.setOnProgressChangeListener(null);

        }
        else if (view==logolayerUpDownButton)
        {
            // The first press hides the layer panel and shows the up icon; the next press brings
            // it back with the down icon.
            if (!isLogoLayerHide){
                logolayersHideLayout.setVisibility(View.GONE);
                logolayerUpDownButton.setBackgroundResource(R.drawable.layerup);
                isLogoLayerHide=true;
            }
            else {
                logolayersHideLayout.setVisibility(View.VISIBLE);
                logolayerUpDownButton.setBackgroundResource(R.drawable.layerdown);
                isLogoLayerHide=false;
            }
        }

    }
    /**
     * Sets up the height bar: range 10 to CreateCrad.hafHeight, starting at the stored height of
     * the selected sticker.
     */
    private void setLogoSizeHeightSeekBar(DiscreteSeekBar seekBar)
    {
        seekBar.setMax(CreateCrad.hafHeight);
        seekBar.setMin(10);
        int position=LogoObjects.currentLogoSticker-1;
        int height=LogoObjects.height.get(position);
        seekBar.setProgress(height);
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress, boolean fromUser) {
                // The index is read again on each change rather than taken from the setup, so the
                // bar always edits the sticker that is selected now.
                int currentPosition=LogoObjects.currentLogoSticker-1;
                int x=LogoObjects.logoX.get(currentPosition);
                int y=LogoObjects.logoY.get(currentPosition);
                int z=LogoObjects.logoZ.get(currentPosition);
                RelativeLayout rl=LogoObjects.relativeLayouts.get(currentPosition);
                // The sticker's layout is cleared and rebuilt with a new LogoCanves on every
                // change; the stored width, opacity, bitmap and paint carry over unchanged.
                rl.removeAllViews();
                int width=LogoObjects.width.get(currentPosition);
                Paint p= LogoObjects.paints.get(currentPosition);
                int opacity=LogoObjects.opacity.get(currentPosition);
                Bitmap bitmap=LogoObjects.images.get(currentPosition);
                // The layout is 100 pixels larger than the drawing on each axis, e.g. width 120
                // and progress 80 give a 220 by 180 layout.
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(width+100, progress+100);
                rl.setLayoutParams(relParams);
                LogoCanves iv = new LogoCanves(context, width, progress,opacity,bitmap,p);
                rl.addView(iv);
                // Each of x, y and z is passed as both start and end, and with zero duration plus
                // fillAfter, the stored 3D rotation is applied at once and kept on the new view.
                Rotate3dAnimation rotation = new Rotate3dAnimation(x, x,y , y, z, z);
                rotation.setFillAfter(true);
                rotation.setDuration(0);
                iv.startAnimation(rotation);
                // Holds the live height only; the stored list is updated when the drag ends.
                LogoObjects.getHeight=progress;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
                // Commits the last height written during the drag, then moves the combined size
                // bar to the larger side, so it matches where setLogoSizeSeekBar would start it.
                int currentPosition= LogoObjects.currentLogoSticker -1;
                LogoObjects.height.set(currentPosition,LogoObjects.getHeight);
                int width=LogoObjects.width.get(currentPosition);
                int height=LogoObjects.height.get(currentPosition);
                // All three branches amount to the larger of width and height; e.g. width 120 and
                // height 200 give 200.
                if (width>height){
                    logoSizeSeekBar.setProgress(width);
                }
                else if (height>width){
                    logoSizeSeekBar.setProgress(height);
                }
                else if (width==height){
                    logoSizeSeekBar.setProgress(height);
                }
            }
        });
    }
    /**
     * Mirrors the height bar for width, but its maximum is CreateCrad.width instead of hafHeight;
     * min is again 10.
     */
    private void setLogoSizeWidthSeekBar(DiscreteSeekBar seekBar) {
        seekBar.setMax(CreateCrad.width);
        seekBar.setMin(10);
        int position= LogoObjects.currentLogoSticker-1;
        int width=LogoObjects.width.get(position);
        seekBar.setProgress(width);
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress, boolean fromUser) {
                int currentPosition=LogoObjects.currentLogoSticker-1;
                int x=LogoObjects.logoX.get(currentPosition);
                int y=LogoObjects.logoY.get(currentPosition);
                int z=LogoObjects.logoZ.get(currentPosition);
                RelativeLayout rl=LogoObjects.relativeLayouts.get(currentPosition);
                rl.removeAllViews();
                int height=LogoObjects.height.get(currentPosition);
                Paint p= LogoObjects.paints.get(currentPosition);
                int opacity=LogoObjects.opacity.get(currentPosition);
                Bitmap bitmap=LogoObjects.images.get(currentPosition);
                // Only the width follows the bar; e.g. progress 150 with stored height 200 gives a
                // 250 by 300 layout and a 150 by 200 drawing.
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(progress+100,height+100);
                rl.setLayoutParams(relParams);
                LogoCanves iv = new LogoCanves(context, progress, height,opacity,bitmap,p);
                rl.addView(iv);
                Rotate3dAnimation rotation = new Rotate3dAnimation(x, x,y , y, z, z);
                rotation.setFillAfter(true);
                rotation.setDuration(0);
                iv.startAnimation(rotation);
                LogoObjects.getWidth=progress;
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
                int currentPosition=LogoObjects.currentLogoSticker-1;
                // Commits the live width, then syncs the combined bar to the larger side, as the
                // height bar does.
                LogoObjects.width.set(currentPosition,LogoObjects.getWidth);
                int width=LogoObjects.width.get(currentPosition);
                int height=LogoObjects.height.get(currentPosition);
                if (width>height){
                    logoSizeSeekBar.setProgress(width);
                }
                else if (height>width){
                    logoSizeSeekBar.setProgress(height);
                }
                else if (width==height){
                    logoSizeSeekBar.setProgress(height);
                }
            }
        });
    }
    /**
     * Sets up the combined size bar: range 10 to CreateCrad.hafHeight, starting at the larger of
     * the stored width and height.
     */
    private void setLogoSizeSeekBar(DiscreteSeekBar seekBar) {
        seekBar.setMax(CreateCrad.hafHeight);
        seekBar.setMin(10);
        int position=LogoObjects.currentLogoSticker-1;
        int width=LogoObjects.width.get(position);
        int height=LogoObjects.height.get(position);
        if (width>height){
            seekBar.setProgress(width);
        }
        else if (height>width){
            seekBar.setProgress(height);
        }
        else if (width==height){
            seekBar.setProgress(height);
        }
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress, boolean fromUser) {
                int currentPosition=LogoObjects.currentLogoSticker-1;
                int x=LogoObjects.logoX.get(currentPosition);
                int y=LogoObjects.logoY.get(currentPosition);
                int z=LogoObjects.logoZ.get(currentPosition);
                RelativeLayout rl=LogoObjects.relativeLayouts.get(currentPosition);
                rl.removeAllViews();
                Paint p= LogoObjects.paints.get(currentPosition);
                int opacity=LogoObjects.opacity.get(currentPosition);
                Bitmap bitmap=LogoObjects.images.get(currentPosition);
                // These are the committed sizes, not the live ones, so the gap between the sides
                // stays fixed for the whole drag.
                int height=LogoObjects.height.get(currentPosition);
                int width=LogoObjects.width.get(currentPosition);
                // the larger side follows the seekbar, the other keeps its difference to it
                if (height==width){
                    // A square sticker stays square, with both sides equal to the progress.
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(progress+100,progress+100);
                    rl.setLayoutParams(relParams);
                    LogoCanves iv = new LogoCanves(context, progress, progress,opacity,bitmap,p);
                    rl.addView(iv);
                    Rotate3dAnimation rotation = new Rotate3dAnimation(x, x,y , y, z, z);
                    rotation.setFillAfter(true);
                    rotation.setDuration(0);
                    iv.startAnimation(rotation);
                    LogoObjects.getWidth=progress;
                    LogoObjects.getHeight=progress;
                }
                else if (height>width){
                    // At small progress the smaller side stops at the seekbar minimum of 10.
                    int smallerSide=Math.max(10, progress-(height-width));
                    // Example: stored width 120 and height 200 with progress 150 give a width of
                    // 70, so the layout is 170 by 250 and the drawing is 70 by 150; at progress 50
                    // the width would be minus 30 and is clamped to 10.
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(smallerSide+100,progress+100);
                    rl.setLayoutParams(relParams);
                    LogoCanves iv = new LogoCanves(context, smallerSide, progress,opacity,bitmap,p);
                    rl.addView(iv);
                    Rotate3dAnimation rotation = new Rotate3dAnimation(x, x,y , y, z, z);
                    rotation.setFillAfter(true);
                    rotation.setDuration(0);
                    iv.startAnimation(rotation);
                    LogoObjects.getWidth=smallerSide;
                    LogoObjects.getHeight=progress;
                }
                else if (height<width){
                    // Same as the tall case with the axes swapped; e.g. width 200, height 120 and
                    // progress 150 give a height of 70.
                    int smallerSide=Math.max(10, progress-(width-height));
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(progress+100,smallerSide+100);
                    rl.setLayoutParams(relParams);
                    LogoCanves iv = new LogoCanves(context, progress, smallerSide,opacity,bitmap,p);
                    rl.addView(iv);
                    Rotate3dAnimation rotation = new Rotate3dAnimation(x, x,y , y, z, z);
                    rotation.setFillAfter(true);
                    rotation.setDuration(0);
                    iv.startAnimation(rotation);
                    LogoObjects.getWidth=progress;
                    LogoObjects.getHeight=smallerSide;
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
                int currentPosition= LogoObjects.currentLogoSticker -1;
                // Both sides are committed together, and the separate width and height bars are
                // then moved to the new values so that all three bars agree.
                LogoObjects.height.set(currentPosition,LogoObjects.getHeight);
                LogoObjects.width.set(currentPosition,LogoObjects.getWidth);
                logoSizeHeightSeekBar.setProgress(LogoObjects.getHeight);
                logoSizeWidthSeekBar.setProgress(LogoObjects.getWidth);
            }
        });
    }
    /**
     * Sets up the opacity bar: range 20 to 255, starting at the stored opacity of the selected
     * sticker.
     */
    private void setLogoTransSeekbar(DiscreteSeekBar logoTransSeekbar) {
        logoTransSeekbar.setMax(255);
        logoTransSeekbar.setMin(20);
        logoTransSeekbar.setProgress(LogoObjects.opacity.get(LogoObjects.currentLogoSticker-1));
        logoTransSeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress, boolean fromUser) {
                int currentPosition=LogoObjects.currentLogoSticker-1;
                int x=LogoObjects.logoX.get(currentPosition);
                int y=LogoObjects.logoY.get(currentPosition);
                int z=LogoObjects.logoZ.get(currentPosition);
                RelativeLayout rl=LogoObjects.relativeLayouts.get(currentPosition);
                rl.removeAllViews();
                int height=LogoObjects.height.get(currentPosition);
                Paint p= LogoObjects.paints.get(currentPosition);
                int width=LogoObjects.width.get(currentPosition);
                Bitmap bitmap=LogoObjects.images.get(currentPosition);
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(width+100, height+100);
                rl.setLayoutParams(relParams);
                // Size, bitmap and paint stay as stored; only the opacity passed to LogoCanves
                // follows the bar.
                LogoCanves iv = new LogoCanves(context, width, height,progress,bitmap,p);
                rl.addView(iv);
                Rotate3dAnimation rotation = new Rotate3dAnimation(x, x,y , y, z, z);
                rotation.setFillAfter(true);
                rotation.setDuration(0);
                iv.startAnimation(rotation);
                // Like the size bars, only the live value changes during a drag; it is stored on
                // release.
                LogoObjects.getOpacity=progress;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
                // Writes the last dragged opacity into the list, so the next setup of this bar
                // starts from it.
                LogoObjects.opacity.set(LogoObjects.currentLogoSticker-1,LogoObjects.getOpacity);
            }
        });
    }
}
