/*
 * Builds and runs the editor's bottom menu: taskEditingOptionsBottom puts a horizontal row of
 * icon-and-label cells into a RecyclerView, and a tap on a cell reaches optionSelected with that
 * cell's position. optionSelected picks a handler by the static Data.taskSelected, so the same
 * position means different things in the main, text, items, background and logo menus. Changing
 * menu goes through showMenu, which sets Data.taskSelected and rebuilds the row in
 * CreateCrad.recyclerView. The handlers share state only through static fields of CreateCrad,
 * Data, TxtObjects and LogoObjects.
 */
package com.melvato.appx.textonphoto.TaskEditingOptionBottom;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.SeekBars.SeekBar;
import com.melvato.appx.textonphoto.SeekBars.SeekBar1;
import com.melvato.appx.textonphoto.SeekBars.SeekBar2;
import com.melvato.appx.textonphoto.TxtWorking.TextDialog;
import com.melvato.appx.textonphoto.TxtWorking.TxtColorORImageShow;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;
import com.melvato.appx.textonphoto.bcakWorking.BackOptionWorking;
import com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking.LatestLogoWorking;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;
import com.melvato.appx.textonphoto.logoWorking.LogoOptionWorking;
import com.melvato.appx.textonphoto.logoWorking.newLogoWorking.ShowLogoOption;

/**
 * The editor's bottom menu: a row of icons with labels. A tap acts by Data.taskSelected, read at
 * tap time, on the position of the tapped item.
 */
public class TaskEditingOptionsBottom {

    /**
     * Each call replaces both the layout manager and the adapter, so the row is swapped as a whole
     * rather than added to. The cell count comes from icons, and texts is read at the same index,
     * so texts needs at least as many entries as icons.
     */
    public void taskEditingOptionsBottom(Context context, RecyclerView recyclerView, int[] icons, String[] texts) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new OptionAdapter(icons, texts));
    }

    /**
     * Sets the menu that later taps are read against, then rebuilds the row with the editor's
     * shared context and list rather than the caller's.
     */
    private static void showMenu(String task, int[] icons, String[] texts) {
        Data.taskSelected = task;
        new TaskEditingOptionsBottom().taskEditingOptionsBottom(CreateCrad.context, CreateCrad.recyclerView, icons, texts);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void optionSelected(View view, int position) {
        // String.matches treats each constant as a regular expression that must match the whole of
        // taskSelected. Any value matching no branch makes the tap do nothing.
        if (Data.taskSelected.matches(Data.editingOption)) {
            mainMenu(position);
        } else if (Data.taskSelected.matches(Data.text)) {
            textMenu(view.getContext(), position);
        } else if (Data.taskSelected.matches(Data.items)) {
            itemsMenu(view.getContext(), position);
        } else if (Data.taskSelected.matches(Data.back)) {
            new BackOptionWorking().backOptionWorking(view, position);
        } else if (Data.taskSelected.matches(Data.logo) && (LogoObjects.currentLogoSticker > 0 || position == 6)) {
            new LogoOptionWorking(view, position);
        }
    }

    /**
     * Text, Logo, Shape, Items, Background, Save.
     */
    private void mainMenu(int position) {
        // Position 5 casts this context to CreateCrad, so the main menu relies on
        // CreateCrad.context being the editor activity.
        Context context = CreateCrad.context;
        if (position == 0) {
            // The text menu is shown first, then the add dialog opens with addTxtFor set to add,
            // the same setup as the text menu's own Add.
            showMenu(Data.text, Data.textTaskOptionBottomIcon, Data.texttaskOptionBottomTxt);
            TxtObjects.addTxtFor = TxtObjects.add;
            new TextDialog().textDialog(context, CreateCrad.recyclerView);
        } else if (position == 1 || position == 2) {
            // Logo and shape share one path and differ only in forWhat and which latest-list tab
            // is clicked. taskSelected is set directly rather than through showMenu, so the row
            // itself is not rebuilt here while later taps are read as logo-menu positions.
            LogoObjects.forWhat = position == 1 ? LogoObjects.logo : LogoObjects.shape;
            LogoObjects.addOREdit = LogoObjects.add;
            Data.taskSelected = Data.logo;
            CreateCrad.mainOptionLayoutVisible.setVisibility(View.GONE);
            CreateCrad.logoOptionLayoutVisible.setVisibility(View.VISIBLE);
            (position == 1 ? LatestLogoWorking.logo : LatestLogoWorking.shape).performClick();
        } else if (position == 3) {
            showMenu(Data.items, Data.itemsIcons, Data.itemsTxt);
        } else if (position == 4) {
            // Both scroll areas are hidden before the background menu replaces the row.
            CreateCrad.textScrool.setVisibility(View.GONE);
            CreateCrad.imageScrool.setVisibility(View.GONE);
            showMenu(Data.back, Data.backOptionIcon, Data.backOptionTxt);
        } else if (position == 5) {
            ((CreateCrad) context).saveCard();
        }
    }

    /**
     * Add, Edit, Font, Colour, Gradient, Mask, Size, Opacity, Curve, Shadow, Done. All but Add and
     * Done act on the current sticker, so they wait for one.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void textMenu(Context context, int position) {
        // Add and Done work with no stickers; every other option needs at least one entry in
        // TxtObjects.txts.
        if (position == 0) {
            TxtObjects.addTxtFor = TxtObjects.add;
            new TextDialog().textDialog(context, CreateCrad.recyclerView);
        } else if (position == 10) {
            // Done returns to the main menu and then shows the layers.
            showMenu(Data.editingOption, Data.editingOptionIcon, Data.editingOptionTxt);
            CreateCrad.showLayers();
        } else if (!TxtObjects.txts.isEmpty()) {
            // The palette is loaded once here and used by Colour and Shadow.
            int[] colors = context.getResources().getIntArray(R.array.allcolors);
            if (position == 1) {
                TxtObjects.addTxtFor = TxtObjects.edit;
                new TextDialog().textDialog(context, CreateCrad.recyclerView);
            } else if (position == 2) {
                TxtObjects.txtOPtionSelected = TxtObjects.txtOptionFont;
                // The showBottom flags are, in order, main bar, bar 1, bar 2 and the
                // colour-or-image strip; Font shows only the strip.
                showBottom(false, false, false, true);
                new TxtColorORImageShow().txtFont(context);
            } else if (position == 3) {
                TxtObjects.txtOPtionSelected = TxtObjects.txtOptionTxtColor;
                showBottom(false, false, false, true);
                new TxtColorORImageShow().txtColorORImagesShow(context, colors);
            } else if (position == 4 || position == 5) {
                // Gradient and Mask share one option id; only the array passed to the strip
                // differs.
                TxtObjects.txtOPtionSelected = TxtObjects.txtOptionGradiantORMask;
                showBottom(false, false, false, true);
                new TxtColorORImageShow().txtColorORImagesShow(context, position == 4 ? Data.gradientitems : Data.mask);
            } else if (position == 6 || position == 7) {
                // Size and Opacity share the single main bar and differ only in the option id set
                // here.
                TxtObjects.txtOPtionSelected = position == 6 ? TxtObjects.txtOptionTxtSize : TxtObjects.textOptionTransparancy;
                showBottom(true, false, false, false);
                new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);
            } else if (position == 8) {
                // Curve uses two bars, one for the curve and one for the start angle, and marks
                // the current sticker as curved before the bars are prepared.
                TxtObjects.seekBar1Working = TxtObjects.txtOptionCurveAdjustCurve;
                TxtObjects.seekBar2Working = TxtObjects.txtOptionCurveStartAngle;
                TxtObjects.isCurveSelected.set(TxtObjects.currentTxtSticker, true);
                showBottom(false, true, true, false);
                new SeekBar1().seekBarWorking(CreateCrad.bottomSeekBar1);
                new SeekBar2().seekBarWorking(CreateCrad.bottomSeekBar2);
            } else if (position == 9) {
                // Shadow uses both bars plus the colour strip, whose taps are read as the shadow
                // colour because txtOPtionSelected is set to it.
                TxtObjects.seekBar1Working = TxtObjects.txtOptionShaowRadoius;
                TxtObjects.seekBar2Working = TxtObjects.txtOptionShadowDxDy;
                TxtObjects.txtOPtionSelected = TxtObjects.txtOptionShaowColor;
                showBottom(false, true, true, true);
                new SeekBar1().seekBarWorking(CreateCrad.bottomSeekBar1);
                new SeekBar2().seekBarWorking(CreateCrad.bottomSeekBar2);
                new TxtColorORImageShow().txtColorORImagesShow(context, colors);
            }
        }
    }

    /**
     * Logos, Shapes, Back.
     */
    private void itemsMenu(Context context, int position) {
        // Logos and shapes are both added as items, and only the array given to ShowLogoOption
        // differs. Its layout is shown, then the row switches to the logo menu, so later taps go
        // through optionSelected's logo branch.
        if (position == 0 || position == 1) {
            LogoObjects.forWhat = LogoObjects.items;
            LogoObjects.addOREdit = LogoObjects.add;
            new ShowLogoOption(context, position == 0 ? Data.logos : Data.shapes);
            CreateCrad.logoOptionLayout.setVisibility(View.VISIBLE);
            showMenu(Data.logo, Data.logoOptionIcon, Data.logoOptionTxt);
        } else if (position == 2) {
            // Back hides the picker and returns to the main menu.
            CreateCrad.logoOptionLayout.setVisibility(View.GONE);
            showMenu(Data.editingOption, Data.editingOptionIcon, Data.editingOptionTxt);
        }
    }

    /**
     * Shows the bottom panel with only the parts the option uses.
     */
    private void showBottom(boolean seekBar, boolean seekBar1, boolean seekBar2, boolean strip) {
        // Every part of the panel is set explicitly, so nothing shown for an earlier option stays
        // visible; the done and cancel buttons are always hidden here.
        CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
        CreateCrad.bottomDone.setVisibility(View.GONE);
        CreateCrad.bottomCancel.setVisibility(View.GONE);
        CreateCrad.bottomSeekBar.setVisibility(seekBar ? View.VISIBLE : View.GONE);
        CreateCrad.bottomSeekBar1.setVisibility(seekBar1 ? View.VISIBLE : View.GONE);
        CreateCrad.bottomSeekBar2.setVisibility(seekBar2 ? View.VISIBLE : View.GONE);
        CreateCrad.bottomImagesORColorLayout.setVisibility(strip ? View.VISIBLE : View.GONE);
    }

    /**
     * An inner class, not a static one, so a tap can call the enclosing instance's optionSelected.
     */
    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int[] icons;
        final String[] texts;

        OptionAdapter(int[] icons, String[] texts) {
            this.icons = icons;
            this.texts = texts;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is built in code: a vertical layout with a 72x72 px icon as child 0 and
            // the label as child 1. onBindViewHolder finds them by this child order, so changing
            // the order breaks binding. Sizes and padding are raw pixels, not dp.
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(12, 8, 12, 8);
            ImageView icon = new ImageView(context);
            icon.setLayoutParams(new LinearLayout.LayoutParams(72, 72));
            item.addView(icon);
            TextView label = new TextView(context);
            label.setTextColor(Color.WHITE);
            label.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.addView(label);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            LinearLayout item = (LinearLayout) holder.itemView;
            ((ImageView) item.getChildAt(0)).setImageResource(icons[position]);
            ((TextView) item.getChildAt(1)).setText(texts[position]);
            // The listener is replaced on every bind, and getAdapterPosition reads the position at
            // tap time rather than the one captured at bind.
            item.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    optionSelected(view, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from icons only; see the note on texts above.
            return icons.length;
        }
    }
}
