/*
 * Drives the text-editing panel of an Activity. init looks up the tab labels, option layouts and
 * seek bars and registers this object as their click listener; after that, onClick switches tabs.
 * Each tab shows one option area, turns its own label black and the rest white, and binds seek
 * bars or a swatch row to the sticker whose index is in TxtObjects.currentTxtSticker. The seek bar
 * listeners apply each change at once to that sticker's TextPaint or rebuilt view, hold the latest
 * value in a TxtObjects field, and copy it into the sticker's per-index list only when the drag
 * ends. Size and curve changes rebuild the sticker's view and reapply its stored 3D angles.
 */
package com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.Rotate3dAnimation;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextColorGradiantMaskWorking.TextColorGradinatMaskAdapter;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextFontsWorking.TextFontAdap;
import com.melvato.appx.textonphoto.TxtWorking.Txt;
import com.melvato.appx.textonphoto.TxtWorking.TxtCurve;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Every view field is static, so whichever instance last ran init owns them, and other classes can
 * reach the bars and layouts without a reference to this object.
 */
public class LatestTextWorking implements View.OnClickListener {
    /**
     * Must be an Activity, because init casts it to look up views; the shadow swatches and
     * adapters also use it.
     */
    Context context;

    //Top Button
    public static Button textLayerUpDownButton;
    /**
     * A static boolean starts out false, so the first tap on the toggle hides the panel and sets
     * the up arrow.
     */
    public static boolean isTextLayerHide;

    //Text Option layout
    public static TextView fonts, colors, gradiants, mask, shadow, arc, size;
    /**
     * One RecyclerView is shared by the fonts, colors, gradients and mask tabs; each of these tabs
     * replaces both its layout manager and its adapter.
     */
    public static RecyclerView textRecylerView;
    public static RelativeLayout textLayerHideLayout;

    //SeekBars & Layouts
    public static DiscreteSeekBar textTransSeekBar, textSizeSeekBar, textShadowWidthSeekBar, textShadowUpDownSeekBar, textShadowLeftRightSeekBar, text3dUpSeekbar, text3dRoundSeekBar, text3dRighrSeekBar, textArcArcSeekBar, textArcRoundSeekBar;
    public static HorizontalScrollView textOptionHorizenTalScrolView;
    /**
     * Only one of these scroll areas, the size layout and the recycler layout is visible at a
     * time; each tab branch sets all of them.
     */
    public static ScrollView textShadowScrolView, text3dScrolView, textArcScroolView;
    /**
     * Holds the shadow color swatches, which setTextShadowColor clears and rebuilds each time the
     * shadow tab opens.
     */
    public static LinearLayout textShadowColorLayout, textSizelayout, textTransLayout, textRecylerLayout;

    /**
     * Only stores the context; no view is looked up until init runs.
     */
    public LatestTextWorking(Context context) {
        this.context = context;
    }

    /**
     * Must run after the Activity has set its content view and before any tab is tapped; until
     * then every static view field is null and onClick would fail.
     */
    public void init() {
        //TextViews
        fonts = ((Activity) context).findViewById(R.id.textFonts);
        colors = ((Activity) context).findViewById(R.id.textColors);
        gradiants = ((Activity) context).findViewById(R.id.textGradiants);
        mask = ((Activity) context).findViewById(R.id.textMask);
        shadow = ((Activity) context).findViewById(R.id.textShadow);
        arc = ((Activity) context).findViewById(R.id.textArc);
        size = ((Activity) context).findViewById(R.id.textSize);

        //Layouts
        textRecylerLayout = ((Activity) context).findViewById(R.id.textRecvylerLayout);
        textTransLayout = ((Activity) context).findViewById(R.id.textTransLayout);
        textSizelayout = ((Activity) context).findViewById(R.id.textsizeLayout);
        textShadowColorLayout = ((Activity) context).findViewById(R.id.textShadowColors);

        //Discreate SeekBars
        textSizeSeekBar = ((Activity) context).findViewById(R.id.textSizeSeekBar);
        textTransSeekBar = ((Activity) context).findViewById(R.id.textTransSeekBar);
        textShadowWidthSeekBar = ((Activity) context).findViewById(R.id.textShadowWidth);
        textShadowUpDownSeekBar = ((Activity) context).findViewById(R.id.textShadowUpDown);
        textShadowLeftRightSeekBar = ((Activity) context).findViewById(R.id.textShadowLeftRight);
        text3dUpSeekbar = ((Activity) context).findViewById(R.id.text3Dup);
        text3dRighrSeekBar = ((Activity) context).findViewById(R.id.text3DRight);
        text3dRoundSeekBar = ((Activity) context).findViewById(R.id.text3DRound);
        textArcArcSeekBar = ((Activity) context).findViewById(R.id.textArcArc);
        textArcRoundSeekBar = ((Activity) context).findViewById(R.id.textArcRound);

        //ScroolView
        textShadowScrolView = ((Activity) context).findViewById(R.id.textShadowScorlView);
        text3dScrolView = ((Activity) context).findViewById(R.id.text3DScrolView);
        textArcScroolView = ((Activity) context).findViewById(R.id.textArcScrolView);

        //RecyclerView
        textRecylerView = ((Activity) context).findViewById(R.id.textRecylerView);

        //Horizental ScrollView
        textOptionHorizenTalScrolView = ((Activity) context).findViewById(R.id.textOptionHorizenTalScrolView);

        //RelativeLayout
        textLayerHideLayout = ((Activity) context).findViewById(R.id.textLayerHidelayout);

        //Buttons
        textLayerUpDownButton = ((Activity) context).findViewById(R.id.textLayerUpDownButton);

        // The seven tabs and the layer toggle all route to onClick, which tells them apart by
        // comparing identity with these fields.
        fonts.setOnClickListener(this);
        colors.setOnClickListener(this);
        gradiants.setOnClickListener(this);
        mask.setOnClickListener(this);
        shadow.setOnClickListener(this);
        arc.setOnClickListener(this);
        size.setOnClickListener(this);
        textLayerUpDownButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Fonts tab: only the recycler area is shown, with no transparency bar, and nothing in
        // TxtObjects.isTextGradiantMaskColor changes.
        if (v == fonts) {
            textRecylerLayout.setVisibility(View.VISIBLE);
            textSizelayout.setVisibility(View.GONE);
            textTransLayout.setVisibility(View.GONE);
            textShadowScrolView.setVisibility(View.GONE);
            text3dScrolView.setVisibility(View.GONE);
            textArcScroolView.setVisibility(View.GONE);
            // Three columns of font samples, taken from Data.fonts.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            textRecylerView.setLayoutManager(gridLayoutManager);
            TextFontAdap textFontAdap = new TextFontAdap(Data.fonts, context);
            textRecylerView.setAdapter(textFontAdap);

            // Every tab resets text3dOn to na, so leaving the 3D controls turns that mode off
            // whichever tab is chosen.
            TxtObjects.text3dOn = TxtObjects.na;
            // Detaches the arc bars' listeners so they stop rebuilding curved text while another
            // tab is open; the arc tab attaches fresh ones.
            textArcArcSeekBar.setOnProgressChangeListener(null);
            textArcRoundSeekBar.setOnProgressChangeListener(null);

            // Tab highlight: the chosen label turns black and all others turn white, including the
            // 3D label that lives on CreateCrad.
            arc.setTextColor(Color.WHITE);
            CreateCrad.text3D.setTextColor(Color.WHITE);
            shadow.setTextColor(Color.WHITE);
            mask.setTextColor(Color.WHITE);
            gradiants.setTextColor(Color.WHITE);
            colors.setTextColor(Color.WHITE);
            fonts.setTextColor(Color.BLACK);
            size.setTextColor(Color.WHITE);


        } else if (v == colors) {
            // Set along with the adapter; the same adapter class is given colors here, gradients
            // or masks in the next two branches, and this flag records which kind.
            TxtObjects.isTextGradiantMaskColor = TxtObjects.textColor;
            textRecylerLayout.setVisibility(View.VISIBLE);
            textSizelayout.setVisibility(View.GONE);
            textTransLayout.setVisibility(View.VISIBLE);
            textShadowScrolView.setVisibility(View.GONE);
            text3dScrolView.setVisibility(View.GONE);
            textArcScroolView.setVisibility(View.GONE);
            // Alpha range: 255 is opaque and the floor of 50 keeps the text at least about 20
            // percent visible (50 / 255 ≈ 0.196).
            textTransSeekBar.setMin(50);
            textTransSeekBar.setMax(255);

            // Starts the bar from the sticker's saved alpha; the listener for this sticker is
            // attached on the next line.
            textTransSeekBar.setProgress(TxtObjects.txtTransparancyOld.get(TxtObjects.currentTxtSticker));
            setTextTransSeekBar();
            // Eight columns of plain color swatches from the allcolors resource array.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 8);
            textRecylerView.setLayoutManager(gridLayoutManager);
            TextColorGradinatMaskAdapter adapter = new TextColorGradinatMaskAdapter(context.getResources().getIntArray(R.array.allcolors), context);
            textRecylerView.setAdapter(adapter);

            //setOff
            TxtObjects.text3dOn = TxtObjects.na;
            textArcArcSeekBar.setOnProgressChangeListener(null);
            textArcRoundSeekBar.setOnProgressChangeListener(null);

            arc.setTextColor(Color.WHITE);
            CreateCrad.text3D.setTextColor(Color.WHITE);
            shadow.setTextColor(Color.WHITE);
            mask.setTextColor(Color.WHITE);
            gradiants.setTextColor(Color.WHITE);
            colors.setTextColor(Color.BLACK);
            fonts.setTextColor(Color.WHITE);
            size.setTextColor(Color.WHITE);

        } else if (v == gradiants) {
            // Gradient mode; the adapter below gets Data.gradientitems in a two-column grid.
            TxtObjects.isTextGradiantMaskColor = TxtObjects.textGradiant;

            textRecylerLayout.setVisibility(View.VISIBLE);
            textSizelayout.setVisibility(View.GONE);
            textTransLayout.setVisibility(View.VISIBLE);
            textShadowScrolView.setVisibility(View.GONE);
            text3dScrolView.setVisibility(View.GONE);
            textArcScroolView.setVisibility(View.GONE);
            textTransSeekBar.setMin(50);
            textTransSeekBar.setMax(255);
            textTransSeekBar.setProgress(TxtObjects.txtTransparancyOld.get(TxtObjects.currentTxtSticker));
            setTextTransSeekBar();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            textRecylerView.setLayoutManager(gridLayoutManager);
            TextColorGradinatMaskAdapter adapter = new TextColorGradinatMaskAdapter(Data.gradientitems, context);
            textRecylerView.setAdapter(adapter);
            //setOff3D
            TxtObjects.text3dOn = TxtObjects.na;
            textArcArcSeekBar.setOnProgressChangeListener(null);
            textArcRoundSeekBar.setOnProgressChangeListener(null);

            arc.setTextColor(Color.WHITE);
            CreateCrad.text3D.setTextColor(Color.WHITE);
            shadow.setTextColor(Color.WHITE);
            mask.setTextColor(Color.WHITE);
            gradiants.setTextColor(Color.BLACK);
            colors.setTextColor(Color.WHITE);
            fonts.setTextColor(Color.WHITE);
            size.setTextColor(Color.WHITE);

        } else if (v == mask) {
            // Mask mode, the third value the shared adapter is told about, with Data.mask as its
            // items.
            TxtObjects.isTextGradiantMaskColor = TxtObjects.textmask;

            textRecylerLayout.setVisibility(View.VISIBLE);
            textSizelayout.setVisibility(View.GONE);
            textTransLayout.setVisibility(View.VISIBLE);
            textShadowScrolView.setVisibility(View.GONE);
            text3dScrolView.setVisibility(View.GONE);
            textArcScroolView.setVisibility(View.GONE);
            textTransSeekBar.setMin(50);
            textTransSeekBar.setMax(255);
            textTransSeekBar.setProgress(TxtObjects.txtTransparancyOld.get(TxtObjects.currentTxtSticker));
            setTextTransSeekBar();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            textRecylerView.setLayoutManager(gridLayoutManager);
            TextColorGradinatMaskAdapter adapter = new TextColorGradinatMaskAdapter(Data.mask, context);
            textRecylerView.setAdapter(adapter);

            //setOff3D
            TxtObjects.text3dOn = TxtObjects.na;
            textArcArcSeekBar.setOnProgressChangeListener(null);
            textArcRoundSeekBar.setOnProgressChangeListener(null);

            arc.setTextColor(Color.WHITE);
            CreateCrad.text3D.setTextColor(Color.WHITE);
            shadow.setTextColor(Color.WHITE);
            mask.setTextColor(Color.BLACK);
            gradiants.setTextColor(Color.WHITE);
            colors.setTextColor(Color.WHITE);
            fonts.setTextColor(Color.WHITE);
            size.setTextColor(Color.WHITE);

        } else if (v == size) {
            // Size tab: only the size bar shows; it is bound to the current sticker each time the
            // tab opens.
            textRecylerLayout.setVisibility(View.GONE);
            textSizelayout.setVisibility(View.VISIBLE);
            textTransLayout.setVisibility(View.GONE);
            textShadowScrolView.setVisibility(View.GONE);
            text3dScrolView.setVisibility(View.GONE);
            textArcScroolView.setVisibility(View.GONE);
            setTextSizeSeekBar();
            //setOff
            TxtObjects.text3dOn = TxtObjects.na;
            textArcArcSeekBar.setOnProgressChangeListener(null);
            textArcRoundSeekBar.setOnProgressChangeListener(null);

            arc.setTextColor(Color.WHITE);
            CreateCrad.text3D.setTextColor(Color.WHITE);
            size.setTextColor(Color.BLACK);
            shadow.setTextColor(Color.WHITE);
            mask.setTextColor(Color.WHITE);
            gradiants.setTextColor(Color.WHITE);
            colors.setTextColor(Color.WHITE);
            fonts.setTextColor(Color.WHITE);

        } else if (v == shadow) {
            // Shadow tab: the three bars and the color row edit one shadow layer, and each passes
            // the other three stored parts back into setShadowLayer.
            textRecylerLayout.setVisibility(View.GONE);
            textSizelayout.setVisibility(View.GONE);
            textTransLayout.setVisibility(View.GONE);
            textShadowScrolView.setVisibility(View.VISIBLE);
            text3dScrolView.setVisibility(View.GONE);
            textArcScroolView.setVisibility(View.GONE);
            // Fetched once and captured by the three bar listeners, so they keep editing this
            // paint until the tab is opened again.
            TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            setTextShadowLeftRightSeekBar(textShadowLeftRightSeekBar, paint);
            setTextShadowUpDownSeekBar(textShadowUpDownSeekBar, paint);
            setTextShadowWidthSeekBar(textShadowWidthSeekBar, paint);
            // Rebuilt on every visit, so the swatch count always matches the allcolors array.
            setTextShadowColor(context.getResources().getIntArray(R.array.allcolors), context);
            //setOff3D
            TxtObjects.text3dOn = TxtObjects.na;
            textArcArcSeekBar.setOnProgressChangeListener(null);
            textArcRoundSeekBar.setOnProgressChangeListener(null);

            arc.setTextColor(Color.WHITE);
            CreateCrad.text3D.setTextColor(Color.WHITE);
            shadow.setTextColor(Color.BLACK);
            mask.setTextColor(Color.WHITE);
            gradiants.setTextColor(Color.WHITE);
            colors.setTextColor(Color.WHITE);
            fonts.setTextColor(Color.WHITE);
            size.setTextColor(Color.WHITE);

        } else if (v == arc) {
            // Arc tab: this branch attaches the arc listeners, so unlike the other tabs it does
            // not null them.
            textRecylerLayout.setVisibility(View.GONE);
            textSizelayout.setVisibility(View.GONE);
            textTransLayout.setVisibility(View.GONE);
            textShadowScrolView.setVisibility(View.GONE);
            text3dScrolView.setVisibility(View.GONE);
            textArcScroolView.setVisibility(View.VISIBLE);
            // Both curve bars are rebound to the current sticker before it is shown, so their
            // starting values come from that sticker's saved curve.
            setCurveStartAngleSeekBar(textArcRoundSeekBar);
            setAdjustCurveSeekBar(textArcArcSeekBar);
            //setOff3D
            TxtObjects.text3dOn = TxtObjects.na;

            arc.setTextColor(Color.BLACK);
            CreateCrad.text3D.setTextColor(Color.WHITE);
            shadow.setTextColor(Color.WHITE);
            mask.setTextColor(Color.WHITE);
            gradiants.setTextColor(Color.WHITE);
            colors.setTextColor(Color.WHITE);
            fonts.setTextColor(Color.WHITE);
            size.setTextColor(Color.WHITE);

        } else if (v == textLayerUpDownButton) {
            // Toggles between hiding and showing the option panel; the button art and flag flip
            // together so the next tap undoes this one.
            if (isTextLayerHide == false) {
                //hide
                textLayerHideLayout.setVisibility(View.GONE);
                textLayerUpDownButton.setBackgroundResource(R.drawable.layerup);
                isTextLayerHide = true;
            } else {
                //show
                textLayerHideLayout.setVisibility(View.VISIBLE);
                textLayerUpDownButton.setBackgroundResource(R.drawable.layerdown);
                isTextLayerHide = false;
            }

        }

    }


    /**
     * Builds one tappable swatch per color. A tap applies the shadow color at once and saves it
     * for the current sticker, keeping that sticker's stored radius and offsets.
     */
    private void setTextShadowColor(final int[] color, Context context) {
        // Cleared first so a repeat visit to the shadow tab does not append a second set of
        // swatches.
        textShadowColorLayout.removeAllViews();
        for (int i = 0; i < color.length; i++) {
            // A final copy of the index lets each click listener read its own color after the loop
            // moves on.
            final int pos = i;
            ImageView imageView = new ImageView(context);
            // Fixed 100 by 100 pixel squares, not scaled for screen density.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
            imageView.setBackgroundColor(color[pos]);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the paint again at click time, so the swatch always acts on
                    // whichever sticker is current when tapped.
                    TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker), color[pos]);
                    TxtObjects.getTxtShaowColor = color[pos];
                    // A tap has no drag phase, so the color is committed to the per-sticker list
                    // straight away, unlike the bars.
                    TxtObjects.txtShaowColoOld.set(TxtObjects.currentTxtSticker, color[pos]);
                }
            });
            textShadowColorLayout.addView(imageView);
        }
    }

    /**
     * Shadow blur radius, 0 to 10. The paint is the one chosen when the tab opened; dx, dy and
     * color come from the sticker's saved lists.
     */
    public void setTextShadowWidthSeekBar(DiscreteSeekBar discreteSeekBar, final TextPaint paint) {
        // Detached first so setting the starting value cannot reach the old listener, whose
        // captured paint may belong to a sticker chosen earlier.
        discreteSeekBar.setOnProgressChangeListener(null);
        discreteSeekBar.setMax(10);
        discreteSeekBar.setMin(0);
        // Shows the sticker's saved radius; the listener below is not yet attached, so this does
        // not redraw anything.
        discreteSeekBar.setProgress(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker));
        discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Live preview: only the radius comes from the bar. If dx was dragged but not
                // released, its saved value is used, not the dragged one.
                paint.setShadowLayer(value, TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
                TxtObjects.getTxtShaowRadious = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Commits on release, so the saved radius is the value the user let go at, not
                // each intermediate step.
                TxtObjects.txtShadowRadiousOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShaowRadious);
            }
        });
    }


    /**
     * Vertical shadow offset, from -20 up to 20; 0 puts the shadow directly under the text.
     */
    private void setTextShadowUpDownSeekBar(DiscreteSeekBar discreteSeekBar, final TextPaint paint) {
        discreteSeekBar.setOnProgressChangeListener(null);
        discreteSeekBar.setMax(20);
        discreteSeekBar.setMin(-20);
        // Same detach, set, attach order as the width bar, for the same reason.
        discreteSeekBar.setProgress(TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker));
        discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Only dy comes from the bar; radius, dx and color are the sticker's saved values,
                // e.g. radius 4, dx 0, value 10 gives a blur of 4 shifted 10 pixels down.
                paint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker), value, TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
                TxtObjects.getTxtShadowDy = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Persists dy on release; later shadow changes read it from this list.
                TxtObjects.txtShadowDyOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShadowDy);
            }
        });
    }

    /**
     * Horizontal shadow offset, -20 to 20, built the same way as the vertical bar but feeding the
     * dx argument.
     */
    private void setTextShadowLeftRightSeekBar(DiscreteSeekBar discreteSeekBar, final TextPaint paint) {

        discreteSeekBar.setOnProgressChangeListener(null);
        discreteSeekBar.setMax(20);
        discreteSeekBar.setMin(-20);
        discreteSeekBar.setProgress(TxtObjects.txtShadowDxOld.get(TxtObjects.currentTxtSticker));
        discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Only dx is live; the others come from the per-sticker saved lists.
                paint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), value, TxtObjects.txtShadowDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
                TxtObjects.getTxtShadowDx = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                TxtObjects.txtShadowDxOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtShadowDx);
            }
        });

    }

    /**
     * Text size from 50 to 500; each step rebuilds the sticker through changeTextSize, and the
     * size is saved only on release.
     */
    private void setTextSizeSeekBar() {
        textSizeSeekBar.setMin(50);
        textSizeSeekBar.setMax(500);
        // Starts from the sticker's saved size.
        textSizeSeekBar.setProgress(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
        textSizeSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Every step of a drag rebuilds the sticker's view, not only the final value.
                changeTextSize(value);
                TxtObjects.getTxtSiz = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Saved on release; the curve bars read this list when they rebuild curved text.
                TxtObjects.txtSizeOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtSiz);
            }
        });

    }

    /**
     * Rebuilds the current sticker's Txt, or TxtCurve once it is curved, at the given size and
     * puts back its stored 3D rotation. The size bar here and TxtSeekBar both use it.
     */
    public static void changeTextSize(int txtSize) {
        // The index and the three stored angles are read once, so the whole rebuild works on a
        // single sticker.
        int currentTxtSticker = TxtObjects.currentTxtSticker;
        int textXAngle = TxtObjects.textX.get(currentTxtSticker);
        int textYAngle = TxtObjects.textY.get(currentTxtSticker);
        int textZAngle = TxtObjects.textZ.get(currentTxtSticker);
        TextPaint paint = TxtObjects.paints.get(currentTxtSticker);
        // The paint's size is set first because the curved branch measures text width with this
        // paint.
        paint.setTextSize(txtSize);

        // Boxed Boolean from the per-sticker list; the two branches cover true and false.
        if (TxtObjects.isCurveSelected.get(currentTxtSticker) == false) {
            RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(currentTxtSticker);
            // The old child is removed and a new Txt is created at the new size, rather than
            // resizing the existing view.
            relativeLayout.removeAllViews();
            Txt txt = new Txt(CreateCrad.context, TxtObjects.txts.get(currentTxtSticker), txtSize);
            // The container is resized to the new Txt's own width and height, so the sticker's
            // bounds follow the text.
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(txt.getTxtWidth(), txt.getTxtHeight()));
            relativeLayout.addView(txt, 0);
            // Identical start and end angles with zero duration and fill-after set the saved X, Y
            // and Z rotation at once and keep it after the animation ends.
            Rotate3dAnimation rotation = new Rotate3dAnimation(textXAngle, textXAngle, textYAngle, textYAngle, textZAngle, textZAngle);
            rotation.setFillAfter(true);
            rotation.setDuration(0);
            txt.startAnimation(rotation);

        } else if (TxtObjects.isCurveSelected.get(currentTxtSticker) == true) {
            //With Curve
            RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(currentTxtSticker);
            relativeLayout.removeAllViews();
            // Measured after setTextSize, so the width reflects the new size.
            int textWidth = (int) paint.measureText(TxtObjects.txts.get(currentTxtSticker));
            TxtCurve txtView = new TxtCurve(CreateCrad.context, TxtObjects.curveStartAngleOld.get(currentTxtSticker), TxtObjects.adjustCurveOld.get(currentTxtSticker), txtSize);
            // Curved text gets a square box as wide as the straight text, e.g. 320 pixels of text
            // gives a 320 by 320 container.
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(textWidth, textWidth));
            relativeLayout.addView(txtView, 0);
            Rotate3dAnimation rotation = new Rotate3dAnimation(textXAngle, textXAngle, textYAngle, textYAngle, textZAngle, textZAngle);
            rotation.setFillAfter(true);
            rotation.setDuration(0);
            txtView.startAnimation(rotation);

        }
    }

    /**
     * Sets alpha on the current sticker's paint live and saves it on release. Both callers set
     * min, max and the starting value before calling this.
     */
    private void setTextTransSeekBar() {
        textTransSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Looked up on each change rather than captured, so it always follows the current
                // sticker.
                TxtObjects.paints.get(TxtObjects.currentTxtSticker).setAlpha(value);
                TxtObjects.getTxtTransparancy = value;
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // The saved alpha is what the next visit to the colors, gradient or mask tab
                // starts the bar from.
                TxtObjects.txtTransparancyOld.set(TxtObjects.currentTxtSticker, TxtObjects.getTxtTransparancy);
            }
        });

    }

    /**
     * Range 0 to 500. The slider sets the curve's start angle and starts from the sticker's
     * curveStartAngleOld, the list its listener saves to.
     */
    private void setCurveStartAngleSeekBar(DiscreteSeekBar discreteSeekBar) {
        // Unlike the shadow bars, the listener is not detached first; the one attached earlier by
        // this method stays on the bar until the new one below replaces it.
        discreteSeekBar.setMax(500);
        discreteSeekBar.setMin(0);
        discreteSeekBar.setProgress(TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker));
        discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                //With Curve
                RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                String text = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                // The box is the straight-line width at the paint's current size, squared.
                int textWidth = (int) paint.measureText(text);
                // The container is resized before rebuilding, the same square rule used in
                // changeTextSize.
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(textWidth, textWidth));
                // Uses the saved size and the saved curve adjustment, so an unreleased drag on
                // another bar is not reflected.
                int size = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                int adjustCurve = TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker);
                relativeLayout.removeAllViews();
                // Only the start angle is live; the adjustment comes from adjustCurveOld.
                TxtCurve txtView = new TxtCurve(CreateCrad.context, value, adjustCurve, size);
                relativeLayout.addView(txtView, 0);
                // Held here until release, when onStopTrackingTouch copies it into
                // curveStartAngleOld.
                TxtObjects.getCurveStartAngle = value;

                // Any move of this bar marks the sticker as curved, so later size changes take the
                // curved branch of changeTextSize.
                TxtObjects.isCurveSelected.set(TxtObjects.currentTxtSticker, true);
                int currentTxtSticker = TxtObjects.currentTxtSticker;
                int textXAngle = TxtObjects.textX.get(currentTxtSticker);
                int textYAngle = TxtObjects.textY.get(currentTxtSticker);
                int textZAngle = TxtObjects.textZ.get(currentTxtSticker);
                // Same zero-length rotation as in changeTextSize, so a new curved view keeps the
                // sticker's 3D angles.
                Rotate3dAnimation rotation = new Rotate3dAnimation(textXAngle, textXAngle, textYAngle, textYAngle, textZAngle, textZAngle);
                rotation.setFillAfter(true);
                rotation.setDuration(0);
                txtView.startAnimation(rotation);

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Shows the control on CreateCrad that removes the arc, once a curve has been
                // committed.
                CreateCrad.textArcRemove.setVisibility(View.VISIBLE);
                TxtObjects.curveStartAngleOld.set(TxtObjects.currentTxtSticker, TxtObjects.getCurveStartAngle);

            }
        });
    }

    /**
     * Range 0 to 360. The slider adjusts the curve and starts from the sticker's adjustCurveOld,
     * the list its listener saves to.
     */
    private void setAdjustCurveSeekBar(DiscreteSeekBar discreteSeekBar) {
        // Curve adjustment from 0 to 360, rebuilding the sticker as curved text on each step.
        discreteSeekBar.setMax(360);
        discreteSeekBar.setMin(0);
        discreteSeekBar.setProgress(TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker));
        discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                //With Curve
                RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                String text = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                int textWidth = (int) paint.measureText(text);
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(textWidth, textWidth));
                int size = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                // The start angle comes from the saved list, so it reflects the last release of
                // the other curve bar.
                int curveStartAngle = TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker);
                relativeLayout.removeAllViews();
                // Same constructor as the start-angle bar, but here the live value is the second
                // angle argument.
                TxtCurve txtView = new TxtCurve(CreateCrad.context, curveStartAngle, value, size);
                relativeLayout.addView(txtView, 0);
                TxtObjects.getAdjustCurve = value;

                // As with the start-angle bar, any change turns on the curved state for this
                // sticker.
                TxtObjects.isCurveSelected.set(TxtObjects.currentTxtSticker, true);
                int currentTxtSticker = TxtObjects.currentTxtSticker;
                int textXAngle = TxtObjects.textX.get(currentTxtSticker);
                int textYAngle = TxtObjects.textY.get(currentTxtSticker);
                int textZAngle = TxtObjects.textZ.get(currentTxtSticker);
                Rotate3dAnimation rotation = new Rotate3dAnimation(textXAngle, textXAngle, textYAngle, textYAngle, textZAngle, textZAngle);
                rotation.setFillAfter(true);
                rotation.setDuration(0);
                txtView.startAnimation(rotation);

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                CreateCrad.textArcRemove.setVisibility(View.VISIBLE);
                // Commits the adjustment on release; changeTextSize and the start-angle bar read
                // this list when they rebuild.
                TxtObjects.adjustCurveOld.set(TxtObjects.currentTxtSticker, TxtObjects.getAdjustCurve);

            }
        });
    }
}
