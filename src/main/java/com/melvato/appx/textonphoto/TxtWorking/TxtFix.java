/*
 * Moves a text sticker between two containers. The constructor takes the sticker's layout out of
 * CreateCrad.textStickerLayout, removes its touch handling and frame, and places it inside the
 * matching TxtObjects.relativeLayoutsFix wrapper in textStickerFixLayout. editSticker reverses
 * these steps. Both index the per-sticker TxtObjects lists with the given sticker number, and the
 * constructor also applies the stored tilt again.
 */
package com.melvato.appx.textonphoto.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.TaskEditingOptionBottom.TaskEditingOptionsBottom;
import com.melvato.appx.textonphoto.collageviews.MultiTouchListener;
import com.melvato.appx.textonphoto.interfaces.OnViewTouched;

public class TxtFix {
    /**
     * Both TxtObjects layout lists must hold an entry for currentTxtSticker. The wrapper fills its
     * parent and centers the sticker. The sticker is removed from its old parent before being
     * added, because an Android view can have only one parent.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public TxtFix(Context context, int currentTxtSticker) {
        //initila set
        RelativeLayout relFix = TxtObjects.relativeLayoutsFix.get(currentTxtSticker);
        relFix.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relFix.setGravity(Gravity.CENTER);
        //-----
        RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(currentTxtSticker);
        // first remove the  view from Parent layout
        CreateCrad.textStickerLayout.removeView(relativeLayout);
        //----
        //remove relayout Ontouch
        relativeLayout.setOnTouchListener(null);
        // make Backgrund shape null
        new RectanglerShape().roundedRectangle(relativeLayout, 0, 0, 0, 0, 0, 0);
        //----- add the view to fix layout parents
        relFix.addView(relativeLayout);
        //------- now do 3d animation on text
        View child = relativeLayout.getChildAt(0);
        // Each stored angle is passed twice, and setFillAfter keeps the result, so the child holds
        // this tilt after the 100 ms run.
        int xAngle = TxtObjects.textX.get(currentTxtSticker);
        int yAngle = TxtObjects.textY.get(currentTxtSticker);
        int zAngle = TxtObjects.textZ.get(currentTxtSticker);
        final Rotate3dAnimation animation =
                new Rotate3dAnimation(xAngle, xAngle, yAngle, yAngle, zAngle, zAngle);
        animation.setFillAfter(true);
        animation.setDuration(100);
        child.startAnimation(animation);
        //----- Now set the RelativeLayout To The Parents
        CreateCrad.textStickerFixLayout.addView(relFix);
    }

    /**
     * Reverses the constructor for one sticker. The wrapper is emptied and detached, the sticker
     * gets a white rounded frame and a new MultiTouchListener back in the editing layout, and the
     * text editing options are shown in the bottom recycler view. The touch callback does nothing
     * when a view is selected.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void editSticker(final int currentTxtSticker) {
        //-----lay
        final RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(currentTxtSticker);
        // Emptying layoutFix first detaches the sticker layout, which must happen before the
        // sticker is added back to textStickerLayout.
        final RelativeLayout layoutFix = TxtObjects.relativeLayoutsFix.get(currentTxtSticker);
        //remove all views
        layoutFix.removeAllViews();
        //remove the relative layout
        CreateCrad.textStickerFixLayout.removeView(layoutFix);
        //now set the background shape
        new RectanglerShape().roundedRectangle(relativeLayout, 10, Color.TRANSPARENT, 5, Color.WHITE, 0, 0);
        //add the view back to the sticker layout
        CreateCrad.textStickerLayout.addView(relativeLayout);
        //----
        //set onTouchListener
        relativeLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {

            }
        }));
        //----
        CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
        CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
        Data.taskSelected = Data.text;
        //------
        //set bottom task option
        TaskEditingOptionsBottom taskOption = new TaskEditingOptionsBottom();
        // This call passes CreateCrad.recyclerView along with the text task icon and label arrays
        // from Data.
        taskOption.taskEditingOptionsBottom(CreateCrad.context, CreateCrad.recyclerView, Data.textTaskOptionBottomIcon, Data.texttaskOptionBottomTxt);
        //------
    }
}
