/*
 * Handles the logo panel's bottom options for the current sticker. Options 0 to 3 open the shared
 * seek bar for height, width, size or opacity, option 4 shows color swatches, option 5 asks to
 * delete, and option 6 is Done. Before switching, options 0 to 4 save the working values into the
 * sticker's lists, and options 0 to 3 also ask whether to keep a pending color. Done commits the
 * pending color, restores the menu that opened the panel and fixes the sticker through LogoFix;
 * the delete dialog restores the menu and hands the sticker to LogoRemove.
 */
package com.melvato.appx.textonphoto.logoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.SeekBars.SeekBar;
import com.melvato.appx.textonphoto.TaskEditingOptionBottom.TaskEditingOptionsBottom;
import com.melvato.appx.textonphoto.TxtWorking.AddedText;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

public class LogoOptionWorking {
    /**
     * option is the tapped option's position; values above 6 do nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public LogoOptionWorking(View view, int option) {
        // Only the bar an option uses shows; the two lower bars belong to other menus.
        if (option < 5){
            CreateCrad.bottomSeekBar1.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);
        }
        if (option == 0){
            // saveValues reads the one-based currentLogoSticker, so options 0 to 4 expect a
            // sticker to be selected.
            saveValues();
            if (LogoObjects.isColorApplied){
                // The dialog does not block: the panel below is set up at once, and the answer
                // arrives later in the button listeners.
                confrmChangeColor(view.getContext());
            }
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            // Height task; branches 1 to 3 differ from this one only in the tag they set.
            LogoObjects.logoTaskSelected = LogoObjects.heightTask;
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        }else if (option == 1){
            saveValues();
            if (LogoObjects.isColorApplied){
                confrmChangeColor(view.getContext());
            }
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            LogoObjects.logoTaskSelected = LogoObjects.widthTask;
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        }else  if (option == 2){
            saveValues();
            if (LogoObjects.isColorApplied){
                confrmChangeColor(view.getContext());
            }
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            LogoObjects.logoTaskSelected = LogoObjects.sizeTask;
            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);
        }else if (option == 3){
            saveValues();
            if (LogoObjects.isColorApplied){
                confrmChangeColor(view.getContext());
            }
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            LogoObjects.logoTaskSelected = LogoObjects.opacityTas;
            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);
        }else if (option == 4){
            saveValues();
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            LogoObjects.logoTaskSelected = LogoObjects.colorTask;
            // The swatches come from the allcolors array resource.
            new LogoColor(view.getContext(), view.getContext().getResources().getIntArray(R.array.allcolors));

        }else if (option == 5){
            // Delete waits for the dialog; nothing changes until its yes button is tapped.
            delDialog(view.getContext());
        }else if (option == 6 && LogoObjects.currentLogoSticker == 0) {
            // No sticker is being added or edited: Done only closes the panel.
            afterDone();
        }else if (option == 6) {
            // Done commits the working values first, then any pending color into color and
            // colorApplied, so that editSticker later shows the remove-color control.
            saveValues();
            if (LogoObjects.isColorApplied){
                LogoObjects.colorApplied.set(LogoObjects.currentLogoSticker - 1, true);
                LogoObjects.color.set(LogoObjects.currentLogoSticker - 1, LogoObjects.getColor);
                LogoObjects.isColorApplied = false;
            }
            // afterDone runs before LogoFix, and currentLogoSticker is reset only after LogoFix
            // has used it as currentLogoSticker - 1.
            afterDone();
            new LogoFix(view.getContext(), (LogoObjects.currentLogoSticker - 1));
            LogoObjects.addOREdit = LogoObjects.add;
            // The fixed sticker is no longer the one the panel's controls act on.
            LogoObjects.currentLogoSticker = 0;
        }

    }

    /**
     * Writes the working opacity, height and width into the lists at currentLogoSticker - 1; with
     * no sticker selected that index is -1, and ArrayList.set throws IndexOutOfBoundsException.
     */
    private void saveValues() {
        LogoObjects.opacity.set(LogoObjects.currentLogoSticker -1, LogoObjects.getOpacity);
        LogoObjects.height.set(LogoObjects.currentLogoSticker -1, LogoObjects.getHeight);
        LogoObjects.width.set(LogoObjects.currentLogoSticker -1, LogoObjects.getWidth);
    }


    /**
     * Restores the menu that opened the panel, chosen by forWhat: logo, shape, icon and gallery
     * return to the main editing menu with both thumbnail rows rebuilt, while items returns to the
     * items menu. Any other tag changes nothing.
     */
    private void afterDone(){
        if (LogoObjects.forWhat.matches(LogoObjects.logo) ||
                LogoObjects.forWhat.matches(LogoObjects.shape) ||
                LogoObjects.forWhat.matches(LogoObjects.icon) ||
                LogoObjects.forWhat.matches(LogoObjects.gallery)){
            CreateCrad.logoOptionLayoutVisible.setVisibility(View.GONE);
            CreateCrad.logoOptionLayout.setVisibility(View.GONE);
            CreateCrad.mainOptionLayoutVisible.setVisibility(View.VISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.GONE);
            Data.taskSelected = Data.editingOption;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            // Reloads the bottom menu with the editing options' icons and labels.
            new TaskEditingOptionsBottom().taskEditingOptionsBottom(CreateCrad.context, CreateCrad.recyclerView, Data.editingOptionIcon, Data.editingOptionTxt);
            // Both rows were emptied when a thumbnail was tapped, so they are rebuilt here.
            new AddedText(CreateCrad.context);
            new AddedImage(CreateCrad.context);
            CreateCrad.addedTextLayout.setVisibility(View.VISIBLE);
            CreateCrad.addedImageLayout.setVisibility(View.VISIBLE);
            CreateCrad.textScrool.setVisibility(View.VISIBLE);
            CreateCrad.imageScrool.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
        }else if (LogoObjects.forWhat.matches(LogoObjects.items)){
            CreateCrad.logoOptionLayout.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            new TaskEditingOptionsBottom().taskEditingOptionsBottom(CreateCrad.context, CreateCrad.recyclerView, Data.itemsIcons, Data.itemsTxt);
            Data.taskSelected = Data.items;
            new AddedImage(CreateCrad.context);
        }
    }


    /**
     * Asks whether to keep the pending color. Yes commits it for the current sticker; No rebuilds
     * the sticker's canvas with a fresh paint, dropping the color filter. Both answers clear
     * isColorApplied.
     */
    private void confrmChangeColor(final Context context){
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(context);
        dialogBuilder.withTitle("Change Default Color?");
        dialogBuilder.setCustomView(R.layout.del_dialog,context);
        dialogBuilder.withDialogColor(Color.parseColor("#cb409c"));
        dialogBuilder.withDuration(700);
        dialogBuilder.withEffect(Effectstype.Shake);
        TextView yes = dialogBuilder.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // The same commit as the Done option.
                LogoObjects.colorApplied.set(LogoObjects.currentLogoSticker - 1, true);
                LogoObjects.color.set(LogoObjects.currentLogoSticker - 1, LogoObjects.getColor);
                LogoObjects.isColorApplied = false;
                dialogBuilder.dismiss();
            }
        });
        TextView no = dialogBuilder.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when No is tapped, so it uses whichever sticker is current at
                // that moment.
                int index = LogoObjects.currentLogoSticker -1;
                Paint paint = new Paint();
                int width = LogoObjects.width.get(index) ;
                int height = LogoObjects.height.get(index) ;
                int opacity = LogoObjects.opacity.get(index);
                Bitmap bitmap = LogoObjects.images.get(index);
                final RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(index);
                relativeLayout.removeAllViews();
                // LogoCanves draws into the rectangle from (100, 100) to (width, height), and the
                // layout is 100 larger in each dimension: for width 500 the layout is 600 wide and
                // the image spans x 100 to 500.
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width + 100, height + 100));
                paint.setAntiAlias(true);
                // The alpha comes from the saved opacity; LogoCanves sets the same value on the
                // paint.
                paint.setAlpha(opacity);
                LogoCanves canves = new LogoCanves(context, width, height, opacity,
                        bitmap, paint);
                relativeLayout.addView(canves);
                // The new canvas takes the sticker's saved rotation, as in every other rebuild.
                Rotate3dAnimation rotation = new Rotate3dAnimation(LogoObjects.logoX.get(index), LogoObjects.logoX.get(index),
                        LogoObjects.logoY.get(index), LogoObjects.logoY.get(index), LogoObjects.logoZ.get(index), LogoObjects.logoZ.get(index));
                rotation.setFillAfter(true);
                // Zero duration applies the saved rotation at once.
                rotation.setDuration(0);
                canves.startAnimation(rotation);
                // The new paint replaces the stored one, so later color picks set their filter on
                // the paint this canvas uses.
                LogoObjects.paints.set(index, paint);
                LogoObjects.isColorApplied = false;
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }


    /**
     * Confirms removal of the current sticker; No only closes the dialog.
     */
    private void delDialog(Context context){
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(context);
        dialogBuilder.withTitle("Sure To Remove?");
        dialogBuilder.setCustomView(R.layout.del_dialog,context);
        dialogBuilder.withDialogColor(Color.parseColor("#cb409c"));
        dialogBuilder.withDuration(700);
        dialogBuilder.withEffect(Effectstype.Shake);
        TextView yes = dialogBuilder.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // afterDone runs while forWhat still names the opening menu, and LogoRemove gets
                // the zero-based index before currentLogoSticker is cleared.
                afterDone();
                new LogoRemove((LogoObjects.currentLogoSticker - 1));
                LogoObjects.currentLogoSticker = 0;
                // The rows are hidden, rebuilt and shown again after LogoRemove, since afterDone
                // built them before LogoRemove ran.
                CreateCrad.addedTextLayout.setVisibility(View.GONE);
                CreateCrad.addedImageLayout.setVisibility(View.GONE);
                new AddedText(CreateCrad.context);
                new AddedImage(CreateCrad.context);
                CreateCrad.addedTextLayout.setVisibility(View.VISIBLE);
                CreateCrad.addedImageLayout.setVisibility(View.VISIBLE);
                CreateCrad.textScrool.setVisibility(View.VISIBLE);
                CreateCrad.imageScrool.setVisibility(View.VISIBLE);
                // Leaves edit mode and drops any pending color, so it cannot be committed to
                // another sticker.
                LogoObjects.addOREdit = LogoObjects.add;
                LogoObjects.isColorApplied = false;
                dialogBuilder.dismiss();

            }
        });
        TextView no = dialogBuilder.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }


}
