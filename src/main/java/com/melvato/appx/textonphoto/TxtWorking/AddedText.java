/*
 * Lists the text stickers as tappable labels in CreateCrad.addedTextLayout and reopens a sticker
 * for editing when its label is tapped. The constructor walks TxtObjects.txts together with
 * txtAddedORremoved. A removed entry still gets a label, but a blank one, so label positions keep
 * matching sticker indexes. A tap sets currentTxtSticker, runs editSticker, switches the text
 * options panel to the font tab, and clears both pick lists. editSticker moves the sticker back to
 * the editable layer, redraws its frame, restores its 3D rotation, and rebuilds the color and
 * seek-bar panels for it.
 */
package com.melvato.appx.textonphoto.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.LatestTextWorking;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextFontsWorking.TextFontAdap;
import com.melvato.appx.textonphoto.TxtWorking.newTextWorking.ShowTextColorFountGradiantMask;
import com.melvato.appx.textonphoto.TxtWorking.newTextWorking.ShowTextSeekbars;
import com.melvato.appx.textonphoto.collageviews.MultiTouchListener;
import com.melvato.appx.textonphoto.interfaces.OnViewTouched;

public class AddedText {
    public AddedText(final Context context) {
        // Cleared so that each call rebuilds the list from scratch instead of adding duplicates.
        CreateCrad.addedTextLayout.removeAllViews();
        // With no stickers, nothing is added and the list stays empty.
        if (TxtObjects.txts.size()>0){
            for (int i=0;i<TxtObjects.txts.size();i++){
                TextView textView=new TextView(context);
                textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
                textView.setPadding(10,10,10,10);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // txtAddedORremoved is read by the same index as txts, so it must be at least as
                // long. TextDialog appends to both lists for each new sticker.
                if (TxtObjects.txtAddedORremoved.get(i)) {
                    textView.setText(TxtObjects.txts.get(i));
                    // A final copy of the index, so the listener opens the right sticker.
                    final int pos=i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View view) {
                            // Set before editSticker because the font panel and later edits
                            // act on currentTxtSticker.
                            TxtObjects.currentTxtSticker = pos;
                            editSticker(pos);
                            // Tab highlight: fonts is black and every other tab is white, which
                            // matches the font grid being the only panel shown below.
                            LatestTextWorking.arc.setTextColor(Color.WHITE);
                            CreateCrad.text3D.setTextColor(Color.WHITE);
                            LatestTextWorking.shadow.setTextColor(Color.WHITE);
                            LatestTextWorking.mask.setTextColor(Color.WHITE);
                            LatestTextWorking.gradiants.setTextColor(Color.WHITE);
                            LatestTextWorking.colors.setTextColor(Color.WHITE);
                            LatestTextWorking.fonts.setTextColor(Color.BLACK);
                            LatestTextWorking.size.setTextColor(Color.WHITE);
                            // Only the font grid is visible; the size, transparency, shadow, 3D
                            // and arc panels are hidden.
                            LatestTextWorking.textRecylerLayout.setVisibility(View.VISIBLE);
                            LatestTextWorking.textSizelayout.setVisibility(View.GONE);
                            LatestTextWorking.textTransLayout.setVisibility(View.GONE);
                            LatestTextWorking.textShadowScrolView.setVisibility(View.GONE);
                            LatestTextWorking.text3dScrolView.setVisibility(View.GONE);
                            LatestTextWorking.textArcScroolView.setVisibility(View.GONE);


                            // Four columns here, while TextDialog builds the same font grid with
                            // three.
                            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
                            LatestTextWorking.textRecylerView.setLayoutManager(gridLayoutManager);
                            TextFontAdap textFontAdap = new TextFontAdap(Data.fonts,context);
                            LatestTextWorking.textRecylerView.setAdapter(textFontAdap);

                            // Both pick lists are emptied once a sticker is chosen, which closes
                            // the picker.
                            CreateCrad.addedTextLayout.removeAllViews();
                            CreateCrad.addedImageLayout.removeAllViews();
                        }
                    });
                }else {
                    textView.setText(" ");
                }
                CreateCrad.addedTextLayout.addView(textView);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void editSticker(int pos) {
        RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(pos);
        RelativeLayout relativeLayoutFix=TxtObjects.relativeLayoutsFix.get(pos);
        relativeLayoutFix.removeAllViews();
        CreateCrad.textStickerFixLayout.removeView(relativeLayoutFix);
        RectanglerShape rectanglerShape =new RectanglerShape();
        rectanglerShape.roundedRectangle(relativeLayout,10,Color.TRANSPARENT,5,Color.BLACK,0,0);

        CreateCrad.textStickerLayout.addView(relativeLayout);

        //set animation
        int textXAngle=TxtObjects.textX.get(pos);
        int textYAngle=TxtObjects.textY.get(pos);
        int textZAngle=TxtObjects.textZ.get(pos);

        View txt= relativeLayout.getChildAt(0);
        Rotate3dAnimation rotate3dAnimation=new Rotate3dAnimation(textXAngle,textXAngle,textYAngle,textYAngle,textZAngle,textZAngle);
        rotate3dAnimation.setFillAfter(true);
        rotate3dAnimation.setDuration(100);
        txt.startAnimation(rotate3dAnimation);
        //end the animation code

        relativeLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {
            }
        }));
        TxtObjects.addTxtFor=TxtObjects.font;
        CreateCrad.mainOptionLayoutVisible.setVisibility(View.GONE);
        CreateCrad.textOptionLayoutVisible.setVisibility(View.VISIBLE);
        if (TxtObjects.isCurveSelected.get(pos)){
            CreateCrad.textArcRemove.setVisibility(View.VISIBLE);
        }else {
            CreateCrad.textArcRemove.setVisibility(View.GONE);
        }
        new ShowTextColorFountGradiantMask(CreateCrad.context);
        new ShowTextSeekbars(CreateCrad.context);

        Data.taskSelected=Data.text;

    }
}
