/*
 * Reacts to a tap on one of the eight background menu entries, positions 0 to 7. Each tap rewrites
 * keys in BackObjects and switches the visibility of editor panels held as statics on CreateCrad.
 * Each branch first records the option and slider keys, then chooses which sliders and swatch
 * strip to show. Only after that does it call the SeekBar, SeekBar1 or SeekBar2 helper and
 * CradColoes, so any helper reading BackObjects sees the new mode. Position 7 leaves background
 * editing and restores the general editing menu. Positions outside 0 to 7 change nothing.
 */
package com.melvato.appx.textonphoto.bcakWorking;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.SeekBars.SeekBar1;
import com.melvato.appx.textonphoto.SeekBars.SeekBar2;
import com.melvato.appx.textonphoto.TaskEditingOptionBottom.TaskEditingOptionsBottom;
import com.melvato.appx.textonphoto.TxtWorking.AddedText;
import com.melvato.appx.textonphoto.logoWorking.AddedImage;

public class BackOptionWorking {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void backOptionWorking(View v, int position) {

        // Position 0 is the card fill colour, shown as 200x200 swatches in the large colorsLayout
        // with every slider hidden. backOptionSelected is left unchanged here, so it keeps the key
        // of the previous option.
        if (position == 0) {
            CreateCrad.taskDoneORnotLayputBack.setVisibility(View.VISIBLE);
            CreateCrad.colorsLayout.setVisibility(View.VISIBLE);
            BackObjects.bottomColorsAndImagesShowFor = BackObjects.backColorsShow;
            // cardColrs empties the layout before adding swatches, so tapping this entry again
            // does not duplicate them.
            new CradColoes().cardColrs(v.getContext(), CreateCrad.colorsLayout, 200, 200, v.getContext().getResources().getIntArray(R.array.allcolors));

            CreateCrad.defineTask.setText("Choose Card Color");

            CreateCrad.bottomSeekBar1.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);

        } else if (position == 1) {
            // Corner radius: with this key, setSeekBar gives the single slider a range of 0 to
            // 500, and seekBarWork redraws a rounded rectangle.
            BackObjects.backOptionSelected = BackObjects.backOptionRectangler;

            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            // This runs after the GONE call two lines up, so this call decides the result: the
            // strip is invisible but still takes up layout space.
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.INVISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar1.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);

            new com.melvato.appx.textonphoto.SeekBars.SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        } else if (position == 2) {
            // Transparency: with this key, setSeekBar uses a range of 1 to 255 and seekBarWork
            // applies the value as background alpha.
            BackObjects.backOptionSelected = BackObjects.backOptionTransprancy;

            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar1.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);

            new com.melvato.appx.textonphoto.SeekBars.SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        } else if (position == 3) {

            // Border: slider 1 sets the width while the swatch strip picks the border colour. That
            // is why the two keys differ.
            BackObjects.seekBar1Working = BackObjects.backOptionBorderWidth;
            BackObjects.backOptionSelected = BackObjects.backOptionBorderColor;
            BackObjects.bottomColorsAndImagesShowFor = BackObjects.backBorderColorsShow;
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar1.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);

            new SeekBar1().seekBarWorking(CreateCrad.bottomSeekBar1);

            // Uses the same colour array as position 0, but as smaller 100x100 swatches in the
            // bottom strip.
            new CradColoes().cardColrs(v.getContext(), CreateCrad.bottomImagesORColors, 100, 100, v.getContext().getResources().getIntArray(R.array.allcolors));

        } else if (position == 4) {

            // Dash width and gap each get their own slider. backOptionSelected is not touched, so
            // it stays at whatever the last branch set.
            BackObjects.seekBar1Working = BackObjects.backOptionBorderDashwidth;
            BackObjects.seekBar2Working = BackObjects.backOptionBorderDashGap;
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar1.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar2.setVisibility(View.VISIBLE);

            new SeekBar1().seekBarWorking(CreateCrad.bottomSeekBar1);
            new SeekBar2().seekBarWorking(CreateCrad.bottomSeekBar2);

        } else if (position == 5) {
            // Filter: the strip lists the entries of Data.filters, and slider 1 is keyed to filter
            // transparency.
            BackObjects.seekBar1Working = BackObjects.backOptionFilterTrasprancy;
            BackObjects.bottomColorsAndImagesShowFor = BackObjects.backFilterShow;
            BackObjects.backOptionSelected = BackObjects.backOptionFilter;
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar1.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);

            // The array is passed as int[]. BackCradColorORImageShow decides how each entry is
            // drawn and what a tap on it does.
            new CradColoes().cardColrs(v.getContext(), CreateCrad.bottomImagesORColors, 100, 100, Data.filters);

            new SeekBar1().seekBarWorking(CreateCrad.bottomSeekBar1);

        } else if (position == 6) {
            // Texture: the same layout as filter, but built from Data.textTure and using the
            // texture transparency key.
            BackObjects.seekBar1Working = BackObjects.backOptionTextTureTransprancy;
            BackObjects.backOptionSelected = BackObjects.backOptionTextTure;
            BackObjects.bottomColorsAndImagesShowFor = BackObjects.backTextTureShow;
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomDone.setVisibility(View.GONE);
            CreateCrad.bottomCancel.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);

            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar1.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);

            new CradColoes().cardColrs(v.getContext(), CreateCrad.bottomImagesORColors, 100, 100, Data.textTure);

            new SeekBar1().seekBarWorking(CreateCrad.bottomSeekBar1);

        } else if (position == 7) {
            // The option panel is hidden, the task is switched to the editing list, and the panel
            // is shown again before its recycler is refilled.
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            Data.taskSelected = Data.editingOption;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            new TaskEditingOptionsBottom().taskEditingOptionsBottom(CreateCrad.context, CreateCrad.recyclerView, Data.editingOptionIcon, Data.editingOptionTxt);

            // The new instances are not stored; only their constructors run here.
            new AddedText(v.getContext());
            new AddedImage(v.getContext());

            CreateCrad.addedTextLayout.setVisibility(View.VISIBLE);
            CreateCrad.addedImageLayout.setVisibility(View.VISIBLE);
            CreateCrad.textScrool.setVisibility(View.VISIBLE);
            CreateCrad.imageScrool.setVisibility(View.VISIBLE);

            // Hides every background-specific panel so that only the added text and image layers
            // stay visible.
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);

            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar1.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar2.setVisibility(View.GONE);
        }
    }
}
