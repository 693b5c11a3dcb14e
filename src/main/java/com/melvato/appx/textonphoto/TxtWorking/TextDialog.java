package com.melvato.appx.textonphoto.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.LatestTextWorking;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextFontsWorking.TextFontAdap;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

/**
 * Shows a modal dialog with a text field and Done and Cancel buttons, then applies the text
 * according to TxtObjects.addTxtFor. In add mode it creates a new sticker. The text is appended to
 * txts, TextSticker builds the view and grows every per-sticker list, and the options panel opens
 * on the font grid. In edit mode it rebuilds the sticker at currentTxtSticker in place, as
 * straight text or as a curve, keeping its stored size and 3D angles. Empty input keeps the dialog
 * open and shows an error; any other non-empty input closes the dialog. The recyclerView argument
 * is not read.
 */
public class TextDialog {
    public void textDialog(final Context context, final RecyclerView recyclerView){
        final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(context);
        builder.withTitle("Text Dialog");
        builder.setCustomView(R.layout.text_dialog,context);
        builder.withDialogColor(Color.parseColor(context.getString(R.string.dialog_color)));
        // The open animation runs for 700 ms with the RotateBottom effect.
        builder.withDuration(700);
        builder.withEffect(Effectstype.RotateBottom);

        //code of dialog box:-
        final EditText editText = builder.findViewById(R.id.editText);
        final Button done = builder.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
             @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
             @Override
             public void onClick(View view) {
                 // TextUtils.isEmpty is true only for zero length, so input made only of spaces
                 // still counts as text.
                 if (!TextUtils.isEmpty(editText.getText().toString())) {
                     // String.matches treats its argument as a regular expression and needs the
                     // whole string to match. The mode names therefore act as plain equality only
                     // while they hold no regex symbols.
                     if (TxtObjects.addTxtFor.matches(TxtObjects.add)) {
                         CreateCrad.mainOptionLayoutVisible.setVisibility(View.GONE);
                         CreateCrad.textOptionLayoutVisible.setVisibility(View.VISIBLE);

                         // Same tab highlight as in AddedText: fonts is black and the other tabs
                         // are white.
                         LatestTextWorking.arc.setTextColor(Color.WHITE);
                         CreateCrad.text3D.setTextColor(Color.WHITE);
                         LatestTextWorking.shadow.setTextColor(Color.WHITE);
                         LatestTextWorking.mask.setTextColor(Color.WHITE);
                         LatestTextWorking.gradiants.setTextColor(Color.WHITE);
                         LatestTextWorking.colors.setTextColor(Color.WHITE);
                         LatestTextWorking.size.setTextColor(Color.WHITE);
                         LatestTextWorking.fonts.setTextColor(Color.BLACK);
                         LatestTextWorking.textRecylerLayout.setVisibility(View.VISIBLE);
                         LatestTextWorking.textSizelayout.setVisibility(View.GONE);
                         LatestTextWorking.textTransLayout.setVisibility(View.GONE);
                         LatestTextWorking.textShadowScrolView.setVisibility(View.GONE);
                         LatestTextWorking.text3dScrolView.setVisibility(View.GONE);
                         LatestTextWorking.textArcScroolView.setVisibility(View.GONE);


                         // Three columns here, while AddedText uses four for the same grid.
                         GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                         LatestTextWorking.textRecylerView.setLayoutManager(gridLayoutManager);
                         TextFontAdap textFontAdap = new TextFontAdap(Data.fonts, context);
                         LatestTextWorking.textRecylerView.setAdapter(textFontAdap);

                         // The text is appended before the sticker is built, so its position in
                         // txts lines up with the new sticker's lists.
                         TxtObjects.txts.add(editText.getText().toString());

                         TextSticker addTextSticker = new TextSticker();
                         // increment is passed and then advanced, and TextSticker makes it
                         // currentTxtSticker. It has to stay equal to the number of stickers for
                         // index lookups to line up. This runs while addTxtFor is still add, so
                         // Txt appends a fresh paint, size and font.
                         addTextSticker.addTextSticker(context, TxtObjects.increment++, editText.getText().toString());
                         Data.taskSelected = Data.text;
                         // Marks the new entry as present. This keeps txtAddedORremoved the same
                         // length as txts for AddedText.
                         TxtObjects.txtAddedORremoved.add(true);
                         // From now on, rebuilding a sticker reuses its stored paint instead of
                         // appending a new one.
                         TxtObjects.addTxtFor = TxtObjects.font;


                     } else if (TxtObjects.addTxtFor.matches(TxtObjects.edit)) {
                         // Straight-text branch. It rebuilds a Txt with the sticker's stored
                         // paint, so color and font carry over.
                         if (!TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                             RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                             // Old views are cleared so the new text becomes the only child, at
                             // index 0, where editSticker looks for it.
                             relativeLayout.removeAllViews();
                             String text = editText.getText().toString();

                             TxtObjects.txts.set(TxtObjects.currentTxtSticker, text);
                             // Keeps the sticker's current size instead of the default 50.
                             int txtSize = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                             Txt txt = new Txt(view.getContext(), text, txtSize);
                             // The layout is resized to the new text's box. For example, lines at
                             // most 200 pixels wide and 86 pixels high give a 300 by 300 box.
                             relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(txt.getTxtWidth(), txt.getTxtHeight()));
                             relativeLayout.addView(txt, 0);

                             int textXAngle = TxtObjects.textX.get(TxtObjects.currentTxtSticker);
                             int textYAngle = TxtObjects.textY.get(TxtObjects.currentTxtSticker);
                             int textZAngle = TxtObjects.textZ.get(TxtObjects.currentTxtSticker);

                             // Same start and end angle per axis, so this only reapplies the
                             // stored rotation to the new view.
                             Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(textXAngle, textXAngle, textYAngle, textYAngle, textZAngle, textZAngle);
                             rotate3dAnimation.setFillAfter(true);
                             rotate3dAnimation.setDuration(100);
                             txt.startAnimation(rotate3dAnimation);

                         } else if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                             RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                             relativeLayout.removeAllViews();
                             TextPaint textPainte = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                             TxtObjects.txts.set(TxtObjects.currentTxtSticker, editText.getText().toString());
                             int txtSize = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                             // The text's width under the sticker's own paint is used for both
                             // sides of a square box. A width of 240 pixels gives a 240 by 240
                             // layout.
                             float txtlenth = textPainte.measureText(editText.getText().toString());
                             // The new text is stored in txts above before the curve is built.
                             // TxtCurve itself gets only the stored start angle, the curve
                             // adjustment and the size.
                             TxtCurve txtCurve = new TxtCurve(CreateCrad.context, TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker), TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker), txtSize);
                             relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams((int) txtlenth, (int) txtlenth));
                             relativeLayout.addView(txtCurve, 0);


                             int textXAngle = TxtObjects.textX.get(TxtObjects.currentTxtSticker);
                             int textYAngle = TxtObjects.textY.get(TxtObjects.currentTxtSticker);
                             int textZAngle = TxtObjects.textZ.get(TxtObjects.currentTxtSticker);

                             Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(textXAngle, textXAngle, textYAngle, textYAngle, textZAngle, textZAngle);
                             rotate3dAnimation.setFillAfter(true);
                             rotate3dAnimation.setDuration(100);
                             txtCurve.startAnimation(rotate3dAnimation);

                         }
                     }
                     // Reached for any non-empty input, including a mode that is neither add nor
                     // edit, where the dialog simply closes.
                     builder.dismiss();
                 }
                else {
                     // The dialog stays open and the error shows on the field.
                     editText.setError("enter some text");
                 }
             }
         });
         Button cancel = builder.findViewById(R.id.cancel);
         cancel.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Nothing was added, so later rebuilds of a sticker reuse its paint.
                 if (TxtObjects.addTxtFor.matches(TxtObjects.add)) {
                     TxtObjects.addTxtFor = TxtObjects.font;
                 }
                 builder.dismiss();
             }
         });

         // Shown only after both listeners are attached.
         builder.show();

    }

}
