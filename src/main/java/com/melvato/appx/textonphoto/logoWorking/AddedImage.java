/*
 * Builds the row of logo thumbnails in CreateCrad.addedImageLayout from the shared lists in
 * LogoObjects, and reopens a tapped logo for editing. Tapping a thumbnail makes it the current
 * sticker and loads its saved width, height and opacity into the working fields in LogoObjects. It
 * then moves the sticker's layout from the fixed layer back into the editable layer and switches
 * the bottom menu to the logo panel with the logo tab selected. LogoOptionWorking later writes
 * those working fields back, and on Done LogoFix returns the sticker to the fixed layer.
 */
package com.melvato.appx.textonphoto.logoWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.collageviews.MultiTouchListener;
import com.melvato.appx.textonphoto.interfaces.OnViewTouched;
import com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking.LatestLogoWorking;
import com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking.LogoShapeColorAdapter;

public class AddedImage {
    public AddedImage(final Context context) {
        // Clearing first lets the row be rebuilt on every call without duplicate thumbnails;
        // afterDone and the delete dialog in LogoOptionWorking construct this class again after a
        // change.
        CreateCrad.addedImageLayout.removeAllViews();
        if (LogoObjects.images.size() > 0){
            for (int i = 0; i < LogoObjects.images.size(); i++){
                // Copied into a final local so the click listener captures this loop pass's index.
                final int position = i;
                ImageView image = new ImageView(context);
                // Only entries not marked in logoRemoved get a 200 by 200 size, padding and a
                // bitmap; a removed entry still adds a bare, clickable ImageView, so each
                // thumbnail's position matches its list index.
                if (!LogoObjects.logoRemoved.get(i)){
                    image.setLayoutParams(new RelativeLayout.LayoutParams(200, 200));
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    image.setPadding(10,10,10,10);
                    image.setImageBitmap(LogoObjects.images.get(i));
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(View v) {
                        // currentLogoSticker is one-based, with 0 meaning none: tapping the third
                        // thumbnail (i = 2) stores 3, and every per-sticker list is then read at 3
                        // - 1 = 2.
                        LogoObjects.currentLogoSticker = position + 1;
                        editSticker(position, context);
                        // Both thumbnail rows are emptied while a sticker is being edited;
                        // afterDone rebuilds them.
                        CreateCrad.addedTextLayout.removeAllViews();
                        CreateCrad.addedImageLayout.removeAllViews();
                        // Loads the sticker's saved values into the working fields that the
                        // panel's controls change; saveValues in LogoOptionWorking writes them
                        // back to the same index.
                        LogoObjects.getWidth = LogoObjects.width.get(LogoObjects.currentLogoSticker -1);
                        LogoObjects.getHeight = LogoObjects.height.get(LogoObjects.currentLogoSticker -1);
                        LogoObjects.getOpacity = LogoObjects.opacity.get(LogoObjects.currentLogoSticker -1);
                    }
                });
                CreateCrad.addedImageLayout.addView(image);
            }
        }
    }

    /**
     * Does the reverse of LogoFix for one zero-based index: it takes the sticker out of its fixed
     * wrapper, puts it back into the editable layer with touch handling and an outline, and resets
     * the logo panel to its logo tab.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void editSticker(final int index, final Context context){
        final RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(index);
        RelativeLayout relativeLayoutFix = LogoObjects.relativeLayoutsFix.get(index);
        // Emptying the wrapper detaches the sticker layout from it, which must happen before that
        // layout is added to textStickerLayout, since a view can have only one parent.
        relativeLayoutFix.removeAllViews();
        CreateCrad.textStickerFixLayout.removeView(relativeLayoutFix);
        // A sticker not fixed yet, like a freshly placed photo, leaves the editable layer for the
        // same reason.
        CreateCrad.textStickerLayout.removeView(relativeLayout);
        // The outline shows only while editing; LogoFix calls roundedRectangle again with all
        // zeros.
        new RectanglerShape().roundedRectangle(relativeLayout, 5,Color.TRANSPARENT, 5,
                Color.BLACK, 0, 0);
        CreateCrad.textStickerLayout.addView(relativeLayout);
        int x = LogoObjects.logoX.get(index);
        int y = LogoObjects.logoY.get(index);
        int z = LogoObjects.logoZ.get(index);

        // The first child is the drawn logo, such as the LogoCanves built in LogoOptionWorking.
        View view = relativeLayout.getChildAt(0);
        // Each saved value is passed as both start and end, so the 100 ms animation only reapplies
        // the sticker's rotation, and fillAfter keeps it.
        Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x,x,y,y,z,z);
        rotate3dAnimation.setFillAfter(true);
        rotate3dAnimation.setDuration(100);
        view.startAnimation(rotate3dAnimation);
        // Touch handling is attached only while editing, with a callback that does nothing;
        // LogoFix sets the listener back to null.
        relativeLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View childAt) {

            }
        }));


        CreateCrad.mainOptionLayoutVisible.setVisibility(View.GONE);
        CreateCrad.logoOptionLayoutVisible.setVisibility(View.VISIBLE);

        // Marks the panel as editing an existing sticker; LogoFix and the delete dialog set it
        // back to add.
        LogoObjects.addOREdit = LogoObjects.edit;
        // Edited in the panel, whatever added it, so the panel's Done goes back to the main menu.
        LogoObjects.forWhat = LogoObjects.logo;

        // The remove-color control shows only if a color was already committed for this sticker.
        if (LogoObjects.colorApplied.get(index)){
            CreateCrad.logoColorRemove.setVisibility(View.VISIBLE);
        }else {
            CreateCrad.logoColorRemove.setVisibility(View.GONE);
        }

        Data.taskSelected = Data.logo;
        // Selects the logo tab: its bar is shown, the transparency, size and 3D views are hidden,
        // its label turns black and the other labels white.
        LogoObjects.logoShapeORColor = LogoObjects.logoLogo;
        LatestLogoWorking.logoShapAndColorLayout.setVisibility(View.VISIBLE);
        LatestLogoWorking.logoTransLayout.setVisibility(View.GONE);
        LatestLogoWorking.logoSizeScrolView.setVisibility(View.GONE);
        LatestLogoWorking.logo3DScrollView.setVisibility(View.GONE);

        LatestLogoWorking.logo.setTextColor(Color.BLACK);
        LatestLogoWorking.shape.setTextColor(Color.WHITE);
        LatestLogoWorking.color.setTextColor(Color.WHITE);
        LatestLogoWorking.size.setTextColor(Color.WHITE);
        CreateCrad.logo3D.setTextColor(Color.WHITE);

        // The tab's grid lists Data.logos in four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        LatestLogoWorking.recyclerView.setLayoutManager(gridLayoutManager);
        LogoShapeColorAdapter logoShapeColorAdapter  = new LogoShapeColorAdapter(Data.logos, context);
        LatestLogoWorking.recyclerView.setAdapter(logoShapeColorAdapter);
        // 3D mode is cleared and the three 3D seek bars lose their listeners, so moving them does
        // nothing until new listeners are set.
        LogoObjects.threeDOn = LogoObjects.na;
        LatestLogoWorking.logo3dXSeekBar.setOnProgressChangeListener(null);
        LatestLogoWorking.logo3dySeekBar.setOnProgressChangeListener(null);
        LatestLogoWorking.logo3dZSeekBar.setOnProgressChangeListener(null);
    }
}
