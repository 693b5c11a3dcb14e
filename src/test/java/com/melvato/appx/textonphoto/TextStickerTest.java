/*
 * Tests text stickers in the card editor under Robolectric. A sticker is added through the text
 * dialog, then its font, colour, gradient, opacity, size, shadow, curve and 3D tilt are changed in
 * two ways: from the sticker's own panel (LatestTextWorking) and from the bottom menu, whose items
 * EditorSupport.tap finds by label. Each change is checked twice: in the per-sticker lists of
 * TxtObjects, indexed by sticker number, and in pixels of the card drawn at 500 by 500. The
 * @Before method resets static editor state and opens a fresh CreateCrad. Helpers read the current
 * sticker through TxtObjects.currentTxtSticker.
 */
package com.melvato.appx.textonphoto;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvato.appx.textonphoto.MainCatagries.MainActivity;
import com.melvato.appx.textonphoto.TxtWorking.TxtCurve;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;
import com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.LatestTextWorking;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.melvato.appx.textonphoto.EditorSupport.tap;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {
    /**
     * The colours expected from index 2 of the colour rows and shadow colours, and from index 6 of
     * the menu's colour strip.
     */
    static final int RED = 0xFFF44336, BLUE = 0xFF2196F3;

    /**
     * The background is set to plain white with no border and no radius. ink measures darkness
     * against white and several tests expect WHITE where no text is drawn, so both depend on this.
     */
    @Before
    public void openEditor() throws Exception {
        EditorSupport.reset();
        BackObjects.backClrOld = Color.WHITE;
        BackObjects.backBorderWidthOld = 0;
        BackObjects.backRectanglerRadiousOld = 0;
        Robolectric.buildActivity(CreateCrad.class).setup();
    }

    /** Types the words into the text dialog that is showing and presses its Done. */
    static Dialog type(String words) {
        // The text dialog must be the last one shown. type returns it so a test can check that
        // refused input leaves it open.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editText)).setText(words);
        d.findViewById(R.id.done).performClick();
        return d;
    }

    static void add(String words) {
        tap("Text");
        type(words);
    }

    static TextPaint paint() {
        // Paint of the sticker being edited; every paint-based assertion follows
        // currentTxtSticker, so it moves when a sticker is added or reopened.
        return TxtObjects.paints.get(TxtObjects.currentTxtSticker);
    }

    static View box(int i) {
        return TxtObjects.relativeLayouts.get(i);
    }

    /**
     * The card drawn, cut to the inside of the current sticker's box, clear of its border. It is
     * drawn twice, as two frames: a view removed while it holds an animation is drawn once more.
     */
    static Bitmap sticker() {
        Bitmap card = card();
        View s = box(TxtObjects.currentTxtSticker);
        // The crop is inset 8 pixels on each side to leave out the box's border, and clamped to
        // the 500 by 500 card. Example: a box at x -20 and 100 wide gives l = max(-12, 0) = 0,
        // right = min(72, 500) = 72, so the crop is 72 wide.
        int l = Math.max((int) s.getX() + 8, 0), t = Math.max((int) s.getY() + 8, 0);
        return Bitmap.createBitmap(card, l, t, Math.min((int) s.getX() + s.getWidth() - 8, 500) - l, Math.min((int) s.getY() + s.getHeight() - 8, 500) - t);
    }

    static Bitmap card() {
        EditorSupport.draw(CreateCrad.mainLayout, 500, 500);
        return EditorSupport.draw(CreateCrad.mainLayout, 500, 500);
    }

    /** How dark the picture is, summed over its pixels. */
    static long ink(Bitmap b) {
        long n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++) {
                int p = b.getPixel(x, y);
                // 765 is 3 × 255. A white pixel adds 0, black adds 765 and pure red adds 510, so a
                // larger total means more or darker ink.
                n += 765 - Color.red(p) - Color.green(p) - Color.blue(p);
            }
        return n;
    }

    /** Pixels within 40 a channel of the colour. */
    static int count(Bitmap b, int c) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++) {
                int p = b.getPixel(x, y);
                // The three channel gaps are summed and the total must stay under 40; alpha is not
                // compared.
                if (Math.abs(Color.red(p) - Color.red(c)) + Math.abs(Color.green(p) - Color.green(c)) + Math.abs(Color.blue(p) - Color.blue(c)) < 40) n++;
            }
        return n;
    }

    static View cell(RecyclerView rv, int i) {
        // The exact, wide size makes the RecyclerView lay out cells up to index i. getChildAt
        // counts laid-out children, which line up with adapter positions while the list is
        // unscrolled.
        rv.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 3000, 1000);
        return rv.getChildAt(i);
    }

    static View strip(int i) {
        // The menu's strip of choices for the menu item last tapped; strip(i) clicks choice i.
        return CreateCrad.bottomImagesORColors.getChildAt(i);
    }

    @Test
    public void textFromTheMainMenuAddsASticker() {
        // The new sticker's box sits in the editing layer, and the text options replace the main
        // options.
        add("Hello");
        assertEquals(Arrays.asList("Hello"), TxtObjects.txts);
        assertSame(CreateCrad.textStickerLayout, box(0).getParent());
        assertEquals(View.VISIBLE, CreateCrad.textOptionLayoutVisible.getVisibility());
        assertEquals(View.GONE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        assertTrue(count(sticker(), Color.BLACK) > 100);
    }

    @Test
    public void emptyTextIsRefused() {
        tap("Text");
        // Empty input must keep the dialog open with an error and add nothing to txts or the
        // layer.
        Dialog d = type("");
        assertTrue(d.isShowing());
        assertEquals("enter some text", ((EditText) d.findViewById(R.id.editText)).getError().toString());
        assertTrue(TxtObjects.txts.isEmpty());
        assertEquals(0, CreateCrad.textStickerLayout.getChildCount());
    }

    @Test
    public void severalShortLinesAllFitTheBox() {
        add("a\nb\nc\nd\ne");
        // descent minus ascent is one line's height, so a box taller than five of them fits all
        // five lines.
        assertTrue(box(0).getLayoutParams().height > 5 * (paint().descent() - paint().ascent()));
    }

    @Test
    public void twoStickersKeepTheirOwnWords() {
        add("Hi");
        // textDone leaves editing the first sticker, so "Add" then creates a second one instead of
        // replacing it.
        CreateCrad.textDone.performClick();
        tap("Add");
        type("Hello world");
        assertEquals(Arrays.asList("Hi", "Hello world"), TxtObjects.txts);
        assertEquals(1, TxtObjects.currentTxtSticker);
        // The longer words are expected to give the second box the greater width.
        assertTrue(box(1).getLayoutParams().width > box(0).getLayoutParams().width);
        CreateCrad.textDone.performClick();
        // addedTextLayout lists the stickers' words in the order they were added, so child 1 is
        // the second sticker.
        assertEquals("Hello world", ((TextView) CreateCrad.addedTextLayout.getChildAt(1)).getText());
    }

    @Test
    public void fontFromThePanelAndTheMenu() {
        add("Hello");
        // Ink of the plain sticker, the baseline for both font changes.
        long plain = ink(sticker());
        cell(LatestTextWorking.textRecylerView, 1).performClick();
        Typeface serif = paint().getTypeface();
        assertTrue(serif.isBold());
        long bold = ink(sticker());
        assertTrue(bold > plain * 1.3);
        CreateCrad.textDone.performClick();
        tap("Font");
        strip(2).performClick();
        assertNotSame(serif, paint().getTypeface());
        assertTrue(ink(sticker()) < bold * 0.8);
    }

    @Test
    public void theMenuFontKeepsAFixedStickerUnframedAndTilted() {
        add("Hello");
        // Sets a 3D tilt before Done, so the menu font is applied to a sticker that is both fixed
        // and tilted.
        CreateCrad.text3D.performClick();
        EditorSupport.drag(LatestTextWorking.text3dUpSeekbar, 50);
        CreateCrad.textDone.performClick();
        tap("Font");
        strip(2).performClick();
        View s = box(0);
        // Two pixels inside the box's left edge must show the white card, with no frame, after the
        // menu font change. The Rotate3dAnimation must still be on the box's child.
        assertEquals(Color.WHITE, EditorSupport.draw(CreateCrad.mainLayout, 500, 500).getPixel(s.getLeft() + 2, s.getTop() + s.getHeight() / 2));
        assertTrue(((ViewGroup) s).getChildAt(0).getAnimation() instanceof Rotate3dAnimation);
    }

    @Test
    public void colourFromThePanelAndTheMenu() {
        add("Hello");
        LatestTextWorking.colors.performClick();
        // Colour list cell 2 gives RED; the paint colour and the drawn pixels are both checked.
        cell(LatestTextWorking.textRecylerView, 2).findViewById(R.id.textColorImageView).performClick();
        assertEquals(RED, paint().getColor());
        assertTrue(count(sticker(), RED) > 100);
        CreateCrad.textDone.performClick();
        tap("Colour");
        strip(6).performClick();
        Bitmap b = sticker();
        // The menu colour must replace RED entirely, with no red pixel left, not just add BLUE.
        assertEquals(0, count(b, RED));
        assertTrue(count(b, BLUE) > 100);
    }

    @Test
    public void gradientFromThePanelAndMaskFromTheMenu() {
        add("Hello");
        Bitmap plain = sticker();
        LatestTextWorking.gradiants.performClick();
        // Gradient cell 1 puts a Shader on the paint; afterwards no black pixel is left and the
        // drawing differs from plain text.
        cell(LatestTextWorking.textRecylerView, 1).findViewById(R.id.textGradiantsMaskImageView).performClick();
        Shader gradient = paint().getShader();
        assertNotNull(gradient);
        Bitmap b = sticker();
        assertEquals(0, count(b, Color.BLACK));
        assertFalse(plain.sameAs(b));
        CreateCrad.textDone.performClick();
        tap("Mask");
        strip(2).performClick();
        // The menu mask must install a new Shader object and change the drawing again.
        assertNotSame(gradient, paint().getShader());
        assertFalse(b.sameAs(sticker()));
    }

    @Test
    public void aColourAfterAGradientLeavesACurvedStickerOneCurve() {
        add("Hello");
        LatestTextWorking.arc.performClick();
        // Curves the sticker first, so the gradient and colour changes below act on a curved box.
        EditorSupport.drag(LatestTextWorking.textArcArcSeekBar, 20);
        LatestTextWorking.gradiants.performClick();
        cell(LatestTextWorking.textRecylerView, 1).findViewById(R.id.textGradiantsMaskImageView).performClick();
        LatestTextWorking.colors.performClick();
        cell(LatestTextWorking.textRecylerView, 2).findViewById(R.id.textColorImageView).performClick();
        cell(LatestTextWorking.textRecylerView, 3).findViewById(R.id.textColorImageView).performClick();
        // After a gradient and two colours the box must still hold exactly one child, not one per
        // change.
        assertEquals(1, ((ViewGroup) box(0)).getChildCount());
        CreateCrad.textDone.performClick();
        tap("Gradient");
        // Menu strip index 6 and then index 2 are applied, so the last colour is index 2 and the
        // paint ends RED, again with one child in the box.
        strip(1).performClick();
        tap("Colour");
        strip(6).performClick();
        strip(2).performClick();
        assertEquals(1, ((ViewGroup) box(0)).getChildCount());
        assertEquals(RED, paint().getColor());
    }

    @Test
    public void opacityFromThePanelAndTheMenu() {
        add("Hello");
        long full = ink(sticker());
        LatestTextWorking.colors.performClick();
        EditorSupport.drag(LatestTextWorking.textTransSeekBar, 120);
        // Opacity bar 120 sets the paint alpha to 120 and stores 120 for sticker 0. Ink must then
        // fall below 60% of full.
        assertEquals(120, paint().getAlpha());
        assertEquals(120, (int) TxtObjects.txtTransparancyOld.get(0));
        long half = ink(sticker());
        assertTrue(half < full * 0.6);
        CreateCrad.textDone.performClick();
        tap("Opacity");
        // The menu bar opens at the value the panel stored, not at a default.
        assertEquals(120, CreateCrad.bottomSeekBar.getProgress());
        CreateCrad.bottomSeekBar.setProgress(60);
        assertEquals(60, (int) TxtObjects.txtTransparancyOld.get(0));
        assertTrue(ink(sticker()) < half * 0.6);
        tap("Colour");
        strip(6).performClick();
        // A later colour pick must keep the opacity, so alpha stays 60.
        assertEquals(60, paint().getAlpha());
    }

    @Test
    public void sizeFromThePanelAndTheMenu() {
        add("Hi");
        long small = ink(sticker());
        LatestTextWorking.size.performClick();
        EditorSupport.drag(LatestTextWorking.textSizeSeekBar, 100);
        // Size bar 100 sets the text size and its stored value. Ink must more than triple, and the
        // menu's 150 must add another half again.
        assertEquals(100, paint().getTextSize(), 0);
        assertEquals(100, (int) TxtObjects.txtSizeOld.get(0));
        long big = ink(sticker());
        assertTrue(big > small * 3);
        CreateCrad.textDone.performClick();
        tap("Size");
        CreateCrad.bottomSeekBar.setProgress(150);
        assertEquals(150, (int) TxtObjects.txtSizeOld.get(0));
        assertTrue(ink(sticker()) > big * 1.5);
    }

    @Test
    public void shadowFromThePanelAndTheMenu() {
        add("Hello");
        LatestTextWorking.shadow.performClick();
        // Shadow width 1 and offset 10, then shadow colour child 2 (RED): paint dx must be 10, the
        // shadow colour RED, and red pixels must show.
        EditorSupport.drag(LatestTextWorking.textShadowWidthSeekBar, 1);
        EditorSupport.drag(LatestTextWorking.textShadowLeftRightSeekBar, 10);
        LatestTextWorking.textShadowColorLayout.getChildAt(2).performClick();
        assertEquals(10, paint().getShadowLayerDx(), 0);
        assertEquals(RED, paint().getShadowLayerColor());
        assertTrue(count(sticker(), RED) > 50);
        CreateCrad.textDone.performClick();
        tap("Shadow");
        strip(6).performClick();
        CreateCrad.bottomSeekBar2.setProgress(-6);
        assertEquals(-6, paint().getShadowLayerDy(), 0);
        Bitmap b = sticker();
        assertEquals(0, count(b, RED));
        assertTrue(count(b, BLUE) > 50);
        CreateCrad.bottomSeekBar1.setProgress(3);
        assertEquals(3, paint().getShadowLayerRadius(), 0);
        // Tapping Curve alone must not curve the sticker. Going back to Shadow must leave dx at
        // -6, the value last set on bottomSeekBar2.
        tap("Curve");
        assertFalse(((ViewGroup) box(0)).getChildAt(0) instanceof TxtCurve);
        tap("Shadow");
        assertEquals(-6, paint().getShadowLayerDx(), 0);
    }

    @Test
    public void arcFromThePanelIsRemovedAndCurveFromTheMenu() {
        add("Hello");
        Bitmap straight = sticker();
        LatestTextWorking.arc.performClick();
        EditorSupport.drag(LatestTextWorking.textArcArcSeekBar, 20);
        // Arc bar 20 replaces the box's child with a TxtCurve and stores 20; the arc remove button
        // then shows.
        assertTrue(((ViewGroup) box(0)).getChildAt(0) instanceof TxtCurve);
        assertEquals(20, (int) TxtObjects.adjustCurveOld.get(0));
        assertEquals(View.VISIBLE, CreateCrad.textArcRemove.getVisibility());
        Bitmap curve = sticker();
        assertTrue(ink(curve) > 0);
        assertFalse(straight.sameAs(curve));
        CreateCrad.textArcRemove.performClick();
        assertFalse(TxtObjects.isCurveSelected.get(0));
        // Removing the arc must clear the curve flag and give back exactly the straight pixels.
        assertTrue(straight.sameAs(sticker()));
        CreateCrad.textDone.performClick();
        tap("Curve");
        // The menu's Curve bar at 100 curves the sticker again.
        CreateCrad.bottomSeekBar2.setProgress(100);
        assertTrue(TxtObjects.isCurveSelected.get(0));
        assertTrue(((ViewGroup) box(0)).getChildAt(0) instanceof TxtCurve);
    }

    @Test
    public void threeDTiltsTheStickerOnThreeAxes() {
        add("Hello");
        Bitmap flat = sticker();
        CreateCrad.text3D.performClick();
        assertEquals(View.VISIBLE, LatestTextWorking.text3dScrolView.getVisibility());
        // The 3D tab shows its own controls and marks itself black while the fonts tab turns
        // white.
        assertEquals(Color.BLACK, CreateCrad.text3D.getCurrentTextColor());
        assertEquals(Color.WHITE, LatestTextWorking.fonts.getCurrentTextColor());
        EditorSupport.drag(LatestTextWorking.text3dUpSeekbar, 70);
        EditorSupport.drag(LatestTextWorking.text3dRighrSeekBar, 40);
        EditorSupport.drag(LatestTextWorking.text3dRoundSeekBar, 90);
        // The up, right and round bars are stored in textX, textY and textZ for sticker 0.
        assertEquals(Arrays.asList(70, 40, 90), Arrays.asList(TxtObjects.textX.get(0), TxtObjects.textY.get(0), TxtObjects.textZ.get(0)));
        assertTrue(((ViewGroup) box(0)).getChildAt(0).getAnimation() instanceof Rotate3dAnimation);
        assertFalse(flat.sameAs(sticker()));
    }

    @Test
    public void barsSetUpForANewStickerLeaveTheOther() {
        add("Summer Sale");
        LatestTextWorking.shadow.performClick();
        EditorSupport.drag(LatestTextWorking.textShadowWidthSeekBar, 3);
        EditorSupport.drag(LatestTextWorking.textShadowLeftRightSeekBar, 10);
        LatestTextWorking.textShadowColorLayout.getChildAt(2).performClick();
        CreateCrad.text3D.performClick();
        EditorSupport.drag(LatestTextWorking.text3dUpSeekbar, 70);
        CreateCrad.textDone.performClick();
        tap("Add");
        type("Hello 42");
        // The card is drawn before the new sticker's shadow and 3D panels open; opening them must
        // change neither the first sticker's RED shadow nor any pixel.
        Bitmap b = card();
        LatestTextWorking.shadow.performClick();
        CreateCrad.text3D.performClick();
        assertEquals(RED, TxtObjects.paints.get(0).getShadowLayerColor());
        assertTrue(b.sameAs(card()));
    }

    @Test
    public void editChangesTheWords() {
        add("Hi");
        CreateCrad.textDone.performClick();
        int w = box(0).getLayoutParams().width;
        tap("Edit");
        type("Hi there");
        assertEquals(Arrays.asList("Hi there"), TxtObjects.txts);
        // Edit rewrites the words of sticker 0 and widens its box, and the strip then shows the
        // new words.
        assertTrue(box(0).getLayoutParams().width > w);
        tap("Done");
        assertEquals("Hi there", ((TextView) CreateCrad.addedTextLayout.getChildAt(0)).getText());
    }

    @Test
    public void doneFixesTheStickerOnTheCardWhereItWasDragged() throws Exception {
        // Beside a cut-out photo, as after the Camera button.
        MainActivity.image_selected_Uri = EditorSupport.photo(BLUE);
        Robolectric.buildActivity(CreateCrad.class).setup();
        add("Hello");
        View s = box(0);
        EditorSupport.move(s, 0, 200);
        Bitmap b = EditorSupport.draw(CreateCrad.mainLayout, 500, 500);
        float x = s.getX(), y = s.getY();
        // While the sticker is being edited, the pixel just inside its left edge is black.
        assertEquals(Color.BLACK, b.getPixel((int) x + 2, (int) y + s.getHeight() / 2));
        CreateCrad.textDone.performClick();
        assertEquals(1, CreateCrad.textStickerLayout.getChildCount());
        // Done moves the box into sticker 0's fixed holder inside textStickerFixLayout, at the
        // same x and y. That pixel turns to white card while the words stay drawn.
        assertSame(TxtObjects.relativeLayoutsFix.get(0), s.getParent());
        assertSame(CreateCrad.textStickerFixLayout, ((View) s.getParent()).getParent());
        b = EditorSupport.draw(CreateCrad.mainLayout, 500, 500);
        assertEquals(Arrays.asList(x, y), Arrays.asList(s.getX(), s.getY()));
        assertEquals(Color.WHITE, b.getPixel((int) x + 2, (int) y + s.getHeight() / 2));
        assertTrue(count(sticker(), Color.BLACK) > 100);
        assertEquals(View.VISIBLE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        // After Done the menu shows exactly the labels in Data.texttaskOptionBottomTxt.
        assertEquals(Arrays.asList(Data.texttaskOptionBottomTxt), EditorSupport.labels());
        assertEquals("Hello", ((TextView) CreateCrad.addedTextLayout.getChildAt(0)).getText());
        CreateCrad.addedTextLayout.getChildAt(0).performClick();
        EditorSupport.draw(CreateCrad.mainLayout, 500, 500);
        // Reopening from the strip and drawing again must not move the box.
        assertEquals(Arrays.asList(x, y), Arrays.asList(s.getX(), s.getY()));
    }

    @Test
    public void aStickerReopenedFromTheStripChangesAgain() {
        add("Hello");
        CreateCrad.textDone.performClick();
        CreateCrad.addedTextLayout.getChildAt(0).performClick();
        assertSame(CreateCrad.textStickerLayout, box(0).getParent());
        assertEquals(View.VISIBLE, CreateCrad.textOptionLayoutVisible.getVisibility());
        ViewGroup o = CreateCrad.textOptionLayout;
        // The reopened option layout has 11 children. Index 1 holds colours, 3 the font list, 7
        // gradients, and 8, 9 and 10 each hold a bar at child 1: size, opacity and shadow.
        assertEquals(11, o.getChildCount());
        ((ViewGroup) ((ViewGroup) o.getChildAt(1)).getChildAt(0)).getChildAt(2).performClick();
        assertTrue(count(sticker(), RED) > 100);
        cell((RecyclerView) o.getChildAt(3), 1).performClick();
        assertTrue(paint().getTypeface().isBold());
        ((ViewGroup) ((ViewGroup) o.getChildAt(7)).getChildAt(0)).getChildAt(1).performClick();
        assertNotNull(paint().getShader());
        DiscreteSeekBar size = (DiscreteSeekBar) ((ViewGroup) o.getChildAt(8)).getChildAt(1);
        DiscreteSeekBar alpha = (DiscreteSeekBar) ((ViewGroup) o.getChildAt(9)).getChildAt(1);
        DiscreteSeekBar shadow = (DiscreteSeekBar) ((ViewGroup) o.getChildAt(10)).getChildAt(1);
        // The bars open at the sticker's values: size 50 and opacity 255.
        assertEquals(50, size.getProgress());
        assertEquals(255, alpha.getProgress());
        long before = ink(sticker());
        size.setProgress(90);
        assertEquals(90, (int) TxtObjects.txtSizeOld.get(0));
        // Size 90 from 50 must more than double the ink.
        assertTrue(ink(sticker()) > before * 2);
        alpha.setProgress(100);
        assertEquals(100, (int) TxtObjects.txtTransparancyOld.get(0));
        // The shadow bar stores 5 for sticker 0 and sets 5 as the paint's shadow radius.
        EditorSupport.drag(shadow, 5);
        assertEquals(5, (int) TxtObjects.txtShadowRadiousOld.get(0));
        assertEquals(5, paint().getShadowLayerRadius(), 0);
    }

    @Test
    public void arcBarsStartFromTheValuesTheirMovesStore() {
        add("A");
        LatestTextWorking.arc.performClick();
        EditorSupport.drag(LatestTextWorking.textArcRoundSeekBar, 120);
        EditorSupport.drag(LatestTextWorking.textArcArcSeekBar, 30);
        // Both arc bars store their values for sticker 0.
        assertEquals(120, (int) TxtObjects.curveStartAngleOld.get(0));
        assertEquals(30, (int) TxtObjects.adjustCurveOld.get(0));
        CreateCrad.textDone.performClick();
        tap("Add");
        type("B");
        LatestTextWorking.arc.performClick();
        // For the new sticker B the bars must not keep A's 120 and 30: the test expects the round
        // bar at 190 and the arc bar at 0.
        assertEquals(190, LatestTextWorking.textArcRoundSeekBar.getProgress());
        assertEquals(0, LatestTextWorking.textArcArcSeekBar.getProgress());
    }

    @Test
    public void aRangeChangeOfTheMenuBarKeepsTheStoredValue() {
        add("Hello");
        CreateCrad.textDone.performClick();
        tap("Opacity");
        // Opacity 120 is stored. Size then moves the shared bottom bar to 400, which changes its
        // range.
        CreateCrad.bottomSeekBar.setProgress(120);
        tap("Size");
        CreateCrad.bottomSeekBar.setProgress(400);
        tap("Opacity");
        // DiscreteSeekBar reports a progress clamped by a range change as a change. Going back to
        // Opacity must still show 120, keep 120 stored and in the paint, and keep size 400.
        assertEquals(120, CreateCrad.bottomSeekBar.getProgress());
        assertEquals(120, (int) TxtObjects.txtTransparancyOld.get(0));
        assertEquals(120, paint().getAlpha());
        assertEquals(400, (int) TxtObjects.txtSizeOld.get(0));
    }

    @Test
    public void resizingACurvedStickerKeepsItCurved() {
        add("Hello");
        CreateCrad.textDone.performClick();
        tap("Curve");
        CreateCrad.bottomSeekBar1.setProgress(20);
        tap("Size");
        CreateCrad.bottomSeekBar.setProgress(90);
        View curve = ((ViewGroup) box(0)).getChildAt(0);
        assertTrue(curve instanceof TxtCurve);
        // A curved sticker's box stays square after resizing, each side equal to the measured
        // width of "Hello" at the new size.
        int side = (int) paint().measureText("Hello");
        assertEquals(side, box(0).getLayoutParams().width);
        assertEquals(side, box(0).getLayoutParams().height);
    }

    @Test
    public void reopeningChangesOnlyThatSticker() {
        add("One");
        CreateCrad.textDone.performClick();
        tap("Add");
        type("Two");
        CreateCrad.textDone.performClick();
        CreateCrad.addedTextLayout.getChildAt(0).performClick();
        // Reopening strip entry 0 makes sticker 0 current again.
        assertEquals(0, TxtObjects.currentTxtSticker);
        ((ViewGroup) ((ViewGroup) CreateCrad.textOptionLayout.getChildAt(1)).getChildAt(0)).getChildAt(6).performClick();
        // Colour option 6 turns only sticker 0 BLUE; sticker 1 keeps black.
        assertEquals(BLUE, TxtObjects.paints.get(0).getColor());
        assertEquals(Color.BLACK, TxtObjects.paints.get(1).getColor());
    }

    @Test
    public void textMenuOptionsWaitForASticker() {
        tap("Text");
        Dialog d = ShadowDialog.getLatestDialog();
        // Cancelling the dialog leaves no sticker, so Edit, Size and Curve must neither reopen the
        // dialog nor show the bottom done bar.
        d.findViewById(R.id.cancel).performClick();
        tap("Edit");
        tap("Size");
        tap("Curve");
        assertFalse(d.isShowing());
        assertEquals(View.GONE, CreateCrad.bottomTaskDoneORnot.getVisibility());
        assertTrue(TxtObjects.txts.isEmpty());
    }
}
