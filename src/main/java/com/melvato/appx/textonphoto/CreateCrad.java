/*
 * Builds the card editor screen and shares its views with the editing classes through static
 * fields. onCreate stores the screen size and binds every view, sizes the card, and empties the
 * static sticker lists and counters of TxtObjects and LogoObjects. It then sets up the text and
 * logo panels and the main bottom menu. Data.makeFor then chooses how the card starts: create
 * draws a coloured background and adds the picked photo as a logo sticker, templete shows a
 * template picture with its colour and filter options, and gallery shows the photo itself. onClick
 * serves the text and logo panel buttons, and saveCard renders the card to a PNG. The nested Card
 * layout clips what it holds to rounded corners, and Layer centres each child.
 */
package com.melvato.appx.textonphoto;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melvato.appx.textonphoto.MainCatagries.MainActivity;
import com.melvato.appx.textonphoto.TaskEditingOptionBottom.TaskEditingOptionsBottom;
import com.melvato.appx.textonphoto.Templete.newTemplateWorking.ShowTemplateColorAndFilters;
import com.melvato.appx.textonphoto.TxtWorking.AddedText;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.LatestTextWorking;
import com.melvato.appx.textonphoto.TxtWorking.TxtFix;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;
import com.melvato.appx.textonphoto.TxtWorking.newTextWorking.ShowText3dOptions;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;
import com.melvato.appx.textonphoto.logoWorking.AddedImage;
import com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking.LatestLogoWorking;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;
import com.melvato.appx.textonphoto.logoWorking.LogoOptionWorking;
import com.melvato.appx.textonphoto.logoWorking.LogoSticker;
import com.melvato.appx.textonphoto.logoWorking.newLogoWorking.Showlogo3DOptions;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The card editor. Its views are static so that every editing class can reach them; they belong
 * to the editor that was created last.
 */
public class CreateCrad extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this editor in onCreate; showLayers builds its strips with it, so it only works after
     * onCreate.
     */
    public static Context context;
    public static RelativeLayout mainLayout, textStickerFixLayout, textStickerLayout;
    public static ImageView cardImage, filterImage, textureImage;
    /**
     * Screen width and half the screen height, in px.
     */
    public static int width, hafHeight;
    public static LinearLayout mainOptionLayoutVisible, addedTextLayout, addedImageLayout;
    public static HorizontalScrollView textScrool, imageScrool;
    public static RelativeLayout taskOptionLayoutBack;
    public static RecyclerView recyclerView;
    public static LinearLayout textOptionLayoutVisible, logoOptionLayoutVisible, textOptionLayout;
    public static LinearLayout backOptionLayout, logoOptionLayout;
    public static LinearLayout bottomTaskDoneORnot, bottomImagesORColors;
    public static Button bottomDone, bottomCancel;
    public static DiscreteSeekBar bottomSeekBar, bottomSeekBar1, bottomSeekBar2;
    public static HorizontalScrollView bottomImagesORColorLayout;
    public static RelativeLayout taskDoneORnotLayputBack;
    public static TextView defineTask;
    public static LinearLayout colorsLayout;
    public static Button taskDoneORnotClose;
    public static TextView text3D, logo3D, textArcRemove, logoColorRemove;
    public static Button textDone, logoDone, logoDelete;

    /**
     * Backgrounds go through View.setBackground in RectanglerShape, which needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_crad);
        // Assigned before any helper is constructed, so static users already see this editor.
        context = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        // Pixels, with integer halving: a 1080x1920 screen gives width 1080 and hafHeight 960.
        hafHeight = metrics.heightPixels / 2;

        mainLayout = findViewById(R.id.mainLayout);
        cardImage = findViewById(R.id.cardImage);
        filterImage = findViewById(R.id.filterImage);
        textureImage = findViewById(R.id.textureImage);
        textStickerFixLayout = findViewById(R.id.textStickerFixLayout);
        textStickerLayout = findViewById(R.id.textStickerLayout);
        mainOptionLayoutVisible = findViewById(R.id.mainOptionLayoutVisible);
        textScrool = findViewById(R.id.textScrool);
        addedTextLayout = findViewById(R.id.addedTextLayout);
        imageScrool = findViewById(R.id.imageScrool);
        addedImageLayout = findViewById(R.id.addedImageLayout);
        taskOptionLayoutBack = findViewById(R.id.taskOptionLayoutBack);
        recyclerView = findViewById(R.id.recyclerView);
        textOptionLayoutVisible = findViewById(R.id.textOptionLayoutVisible);
        logoOptionLayoutVisible = findViewById(R.id.logoOptionLayoutVisible);
        textOptionLayout = findViewById(R.id.textOptionLayout);
        backOptionLayout = findViewById(R.id.backOptionLayout);
        logoOptionLayout = findViewById(R.id.logoOptionLayout);
        bottomTaskDoneORnot = findViewById(R.id.bottomTaskDoneORnot);
        bottomDone = findViewById(R.id.bottomDone);
        bottomCancel = findViewById(R.id.bottomCancel);
        bottomSeekBar = findViewById(R.id.bottomSeekBar);
        bottomSeekBar1 = findViewById(R.id.bottomSeekBar1);
        bottomSeekBar2 = findViewById(R.id.bottomSeekBar2);
        bottomImagesORColorLayout = findViewById(R.id.bottomImagesORColorLayout);
        bottomImagesORColors = findViewById(R.id.bottomImagesORColors);
        taskDoneORnotLayputBack = findViewById(R.id.taskDoneORnotLayputBack);
        defineTask = findViewById(R.id.defineTask);
        colorsLayout = findViewById(R.id.colorsLayout);
        taskDoneORnotClose = findViewById(R.id.taskDoneORnotClose);
        text3D = findViewById(R.id.text3D);
        logo3D = findViewById(R.id.logo3D);
        textArcRemove = findViewById(R.id.textArcRemove);
        logoColorRemove = findViewById(R.id.logoColorRemove);
        textDone = findViewById(R.id.textDone);
        logoDone = findViewById(R.id.logoDone);
        logoDelete = findViewById(R.id.logoDelete);
        // One listener serves all eight buttons; onClick tells them apart by comparing references.
        for (View view : new View[]{taskDoneORnotClose, text3D, logo3D, textArcRemove, logoColorRemove, textDone, logoDone, logoDelete}) {
            view.setOnClickListener(this);
        }

        // The card is the screen's width by half its height.
        mainLayout.getLayoutParams().height = hafHeight;

        // A new card starts with none of an earlier card's stickers.
        for (List<?> list : Arrays.<List<?>>asList(TxtObjects.txtAddedORremoved, TxtObjects.relativeLayouts, TxtObjects.relativeLayoutsFix,
                TxtObjects.paints, TxtObjects.txts, TxtObjects.views, TxtObjects.textX, TxtObjects.textY, TxtObjects.textZ,
                TxtObjects.txtTransparancyOld, TxtObjects.isCurveSelected, TxtObjects.curveStartAngleOld, TxtObjects.adjustCurveOld,
                TxtObjects.txtSizeOld, TxtObjects.txtGradiantORMaskOld, TxtObjects.txtGradiantORMaskIsSet, TxtObjects.txtShadowRadiousOld,
                TxtObjects.txtShadowDxOld, TxtObjects.txtShadowDyOld, TxtObjects.txtShaowColoOld, TxtObjects.txtColorOld, TxtObjects.txtFontOld,
                LogoObjects.paints, LogoObjects.size, LogoObjects.width, LogoObjects.height, LogoObjects.images, LogoObjects.opacity,
                LogoObjects.relativeLayouts, LogoObjects.relativeLayoutsFix, LogoObjects.logoRemoved, LogoObjects.color,
                LogoObjects.colorApplied, LogoObjects.shapeAdded, LogoObjects.logoX, LogoObjects.logoY, LogoObjects.logoZ, LogoObjects.absoluteLayouts)) {
            // Each listed list is a static field, so it outlives an editor and must be cleared
            // here.
            list.clear();
        }
        // The counters are reset together with the lists; logoIncreament is the index the next
        // logo sticker gets, so it has to match the now-empty lists.
        TxtObjects.increment = 0;
        LogoObjects.logoIncreament = 0;
        LogoObjects.currentLogoSticker = 0;

        new LatestTextWorking(this).init();
        new LatestLogoWorking(this).init();
        // Set before the menu is built, so that the bottom controls act as the main menu.
        Data.taskSelected = Data.editingOption;
        new TaskEditingOptionsBottom().taskEditingOptionsBottom(this, recyclerView, Data.editingOptionIcon, Data.editingOptionTxt);

        // matches() works as equality here because the keys hold only letters.
        if (Data.makeFor.matches(Data.create)) {
            // A create card gets the stored fill colour, border and dash from BackObjects.
            new RectanglerShape().roundedRectangle(mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld, BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);
            // photo() returns null when nothing was picked or the file can't be read; in that case
            // no sticker is added.
            Bitmap photo = photo();
            if (photo != null) {
                // The sticker source is set before the sticker is built.
                LogoObjects.forWhat = LogoObjects.gallery;
                // In the photo's proportions, its longer side half the card's shorter one; LogoCanves
                // draws it from 100,100 on.
                int side = Math.min(width, hafHeight) / 2, longer = Math.max(photo.getWidth(), photo.getHeight());
                // The post-increment passes the current index, then advances the counter for the
                // next logo.
                new LogoSticker(this, 100 + side * photo.getWidth() / longer, 100 + side * photo.getHeight() / longer, 255, photo, LogoObjects.logoIncreament++);
            }
        } else {
            // Templates and photos keep the corner radius but get a transparent fill and no
            // border, so Card's clip rounds the picture.
            new RectanglerShape().roundedRectangle(mainLayout, BackObjects.backRectanglerRadiousOld, 0, 0, 0, 0, 0);
            if (Data.makeFor.matches(Data.templete)) {
                cardImage.setImageResource(BackObjects.backTempleteOld);
                new ShowTemplateColorAndFilters(this);
            } else if (Data.makeFor.matches(Data.gallery)) {
                // FIT_CENTER shows the whole photo in its proportions inside the card.
                cardImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                cardImage.setImageBitmap(photo());
            }
        }
        // These are built after any starting sticker is added; showLayers builds both again later.
        new AddedText(this);
        new AddedImage(this);
    }

    /**
     * The cut-out photo, or null when there is none or it can't be read.
     */
    private Bitmap photo() {
        // No picked photo means no sticker and no card picture.
        if (MainActivity.image_selected_Uri == null) {
            return null;
        }
        // The stream is closed on every path. A missing file throws an IOException, and a refused
        // permission throws a runtime exception; both give null.
        try (InputStream in = getContentResolver().openInputStream(MainActivity.image_selected_Uri)) {
            // decodeStream returns null for data that is not an image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Only hides the done/cancel panel; nothing is applied or undone.
        if (v == taskDoneORnotClose) {
            taskDoneORnotLayputBack.setVisibility(View.GONE);
        } else if (v == text3D && !TxtObjects.txts.isEmpty()) {
            LatestTextWorking.textRecylerLayout.setVisibility(View.GONE);
            LatestTextWorking.textSizelayout.setVisibility(View.GONE);
            LatestTextWorking.textTransLayout.setVisibility(View.GONE);
            LatestTextWorking.textShadowScrolView.setVisibility(View.GONE);
            LatestTextWorking.textArcScroolView.setVisibility(View.GONE);
            LatestTextWorking.text3dScrolView.setVisibility(View.VISIBLE);
            // The arc seek bars lose their listeners, so they stop acting while the 3D panel is
            // showing.
            LatestTextWorking.textArcArcSeekBar.setOnProgressChangeListener(null);
            LatestTextWorking.textArcRoundSeekBar.setOnProgressChangeListener(null);
            for (TextView tab : new TextView[]{LatestTextWorking.fonts, LatestTextWorking.colors, LatestTextWorking.gradiants, LatestTextWorking.mask,
                    LatestTextWorking.shadow, LatestTextWorking.arc, LatestTextWorking.size}) {
                // All other tabs turn white and the 3D tab turns black, which marks it as the
                // selected tab.
                tab.setTextColor(Color.WHITE);
            }
            text3D.setTextColor(Color.BLACK);
            // The 3D flag is set before the seek bars are made.
            TxtObjects.text3dOn = TxtObjects.han;
            new ShowText3dOptions().makeSeekBars(LatestTextWorking.text3dUpSeekbar, LatestTextWorking.text3dRighrSeekBar, LatestTextWorking.text3dRoundSeekBar);
        } else if (v == textArcRemove) {
            straightText();
        } else if (v == textDone) {
            if (!TxtObjects.txts.isEmpty()) {
                // TxtFix only runs when a text sticker exists to take the currentTxtSticker index.
                new TxtFix(this, TxtObjects.currentTxtSticker);
            }
            textOptionLayoutVisible.setVisibility(View.GONE);
            mainOptionLayoutVisible.setVisibility(View.VISIBLE);
            // Switches the bottom menu to the text menu.
            Data.taskSelected = Data.text;
            new TaskEditingOptionsBottom().taskEditingOptionsBottom(this, recyclerView, Data.textTaskOptionBottomIcon, Data.texttaskOptionBottomTxt);
            showLayers();
        } else if (v == logo3D && LogoObjects.currentLogoSticker > 0) {
            LatestLogoWorking.logoShapAndColorLayout.setVisibility(View.GONE);
            LatestLogoWorking.logoTransLayout.setVisibility(View.GONE);
            LatestLogoWorking.logoSizeScrolView.setVisibility(View.GONE);
            LatestLogoWorking.logo3DScrollView.setVisibility(View.VISIBLE);
            for (TextView tab : new TextView[]{LatestLogoWorking.logo, LatestLogoWorking.shape, LatestLogoWorking.color, LatestLogoWorking.size}) {
                tab.setTextColor(Color.WHITE);
            }
            logo3D.setTextColor(Color.BLACK);
            LogoObjects.threeDOn = LogoObjects.han;
            new Showlogo3DOptions().makeSeekBars(LatestLogoWorking.logo3dXSeekBar, LatestLogoWorking.logo3dySeekBar, LatestLogoWorking.logo3dZSeekBar);
        } else if (v == logoColorRemove && LogoObjects.currentLogoSticker > 0) {
            // One-based to zero-based: a currentLogoSticker of 3 addresses entry 2 of the lists.
            int index = LogoObjects.currentLogoSticker - 1;
            LogoObjects.paints.get(index).setColorFilter(null);
            LogoObjects.colorApplied.set(index, false);
            LogoObjects.isColorApplied = false;
            // The sticker's first child is redrawn so the removed colour filter shows.
            LogoObjects.relativeLayouts.get(index).getChildAt(0).invalidate();
            logoColorRemove.setVisibility(View.GONE);
        } else if (v == logoDone) {
            // 6 is the position of Done in Data.logoOptionTxt, and 5 below is Delete.
            new LogoOptionWorking(v, 6);
        } else if (v == logoDelete && LogoObjects.currentLogoSticker > 0) {
            new LogoOptionWorking(v, 5);
        }
    }

    /**
     * Draws the current text sticker straight again, at its size and tilt.
     */
    private void straightText() {
        // Text lists are indexed by currentTxtSticker directly, while logo lists take
        // currentLogoSticker minus 1.
        TxtObjects.isCurveSelected.set(TxtObjects.currentTxtSticker, false);
        TxtObjects.addTxtFor = TxtObjects.font;
        // The text is drawn again at its stored size, now with the curve flag off and the font
        // mode set.
        LatestTextWorking.changeTextSize(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
        textArcRemove.setVisibility(View.GONE);
    }

    /**
     * Lists the text and image layers again and shows their strips.
     */
    public static void showLayers() {
        // Depends on context, so it must not run before an editor's onCreate.
        new AddedText(context);
        new AddedImage(context);
        addedTextLayout.setVisibility(View.VISIBLE);
        addedImageLayout.setVisibility(View.VISIBLE);
        textScrool.setVisibility(View.VISIBLE);
        imageScrool.setVisibility(View.VISIBLE);
        bottomTaskDoneORnot.setVisibility(View.GONE);
    }

    /**
     * Writes the card as a new PNG into the folder the saved-work screen lists.
     */
    public void saveCard() {
        // Nothing is saved unless the storage permission check passes.
        if (!new Utility().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        // Needs a laid-out card: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the background and every child, with Card's rounded clip applied.
        mainLayout.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // The result of mkdirs is ignored; a missing folder shows up as an IOException from the
        // stream below.
        folder.mkdirs();
        // The stamp goes down to milliseconds, so saves in quick succession get distinct names;
        // Locale.US keeps the digits ASCII.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(folder, "Card_" + stamp + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Write failures are reported in a toast and never thrown.
            Toast.makeText(this, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The card's layout: what it holds is cut to the rounded corners of its background, so the
     * corner radius also rounds a template or a photo.
     */
    public static class Card extends RelativeLayout {
        /**
         * Reused on every draw; it is reset before each use.
         */
        private final Path corners = new Path();

        public Card(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Only a GradientDrawable background has a radius to copy; any other background gives
            // square corners.
            float radius = getBackground() instanceof GradientDrawable ? ((GradientDrawable) getBackground()).getCornerRadius() : 0;
            corners.reset();
            corners.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            // save and restore keep the clip to this layout's children, so it does not reach what
            // is drawn afterwards.
            canvas.save();
            canvas.clipPath(corners);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }

    /**
     * The editable layer: each sticker sits in its middle, as in the fix holder that TxtFix and
     * LogoFix centre it in, so Done and a re-open leave it where it was dragged.
     */
    public static class Layer extends RelativeLayout {
        public Layer(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // The sizes come from RelativeLayout's own measuring; only the placement is replaced.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Example: in a 1080x960 layer, a 200x100 child goes to left 440, top 430. Margins
                // and rules are ignored.
                int left = (r - l - child.getMeasuredWidth()) / 2, top = (b - t - child.getMeasuredHeight()) / 2;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
