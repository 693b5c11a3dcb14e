/*
 * Exercises logo, shape and photo stickers through both ways of editing them. One is the panel
 * opened by Logo or Shape, with its picture grid and its size, colour and 3D tabs. The other is
 * the Items menu, with its picture strip, bottom-bar options and swatch rows. Each test starts
 * from a yellow card with square corners and no border, and checks results through pixels of the
 * drawn card, LogoObjects' per-sticker lists, and which layer holds each sticker. The helpers
 * reach controls by their position in the layouts, so reordering those rows, strips or grids
 * breaks them.
 */
package com.melvato.appx.textonphoto;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvato.appx.textonphoto.MainCatagries.MainActivity;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;
import com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking.LatestLogoWorking;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logo, shape and photo stickers on a 500 x 500 card, each in its middle: a panel pick is 250 px,
 * drawn from 175 to 325; an Items pick is 500 px, drawn from 100 to 500.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w500dp-h1000dp")
public class LogoStickerTest {
    /**
     * The colours the pictures are expected to draw. RED and GREEN are panel logo picks 0 and 2
     * and Items logo 0, ORANGE is shape 0, SWATCH is colour swatch 9, and PHOTO is the selected
     * photo.
     */
    static final int YELLOW = Color.YELLOW, RED = 0xFFE53935, GREEN = 0xFF43A047, ORANGE = 0xFFFB8C00, SWATCH = 0xFF4CAF50, PHOTO = 0xFF1E88E5;

    /**
     * The background is stored before CreateCrad is built, so every pixel no sticker covers reads
     * YELLOW.
     */
    @Before
    public void fresh() throws Exception {
        EditorSupport.reset();
        BackObjects.backClrOld = YELLOW;
        BackObjects.backRectanglerRadiousOld = 0;
        BackObjects.backBorderWidthOld = 0;
        Robolectric.buildActivity(CreateCrad.class).setup();
    }

    /**
     * The card's pixel at x, y. A replaced picture keeps its tilt animation, so its sticker draws
     * it until that ends on a later frame; no frames run here, so the test lets it go.
     */
    static void at(int colour, int x, int y) {
        for (ViewGroup sticker : LogoObjects.relativeLayouts) {
            sticker.clearDisappearingChildren();
        }
        // Each channel, alpha included, may differ from the expected colour by up to 6.
        int p = EditorSupport.draw(CreateCrad.mainLayout, 500, 500).getPixel(x, y);
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(p), colour >>> shift & 255, p >>> shift & 255, 6);
        }
    }

    /** Item i of the panel's grid: its picture, or its colour swatch. */
    static View cell(int i, int id) {
        // The grid is measured and laid out at 2000 by 1000 first. Without a layout, the
        // RecyclerView would hold no child views for getChildAt to find.
        RecyclerView grid = LatestLogoWorking.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 2000, 1000);
        return grid.getChildAt(i).findViewById(id);
    }

    static void pick(int i) {
        // Clicks the picture of grid item i. With no sticker open this adds one, and with one open
        // it replaces that sticker's picture.
        cell(i, R.id.logoshapeItemImageView).performClick();
    }

    /** Picture i of the Items strip. */
    static void item(int i) {
        ((ViewGroup) ((ViewGroup) CreateCrad.logoOptionLayout.getChildAt(0)).getChildAt(0)).getChildAt(i).performClick();
    }

    static void answer(int id) {
        // Takes the newest dialog, requires it to be showing, and clicks its button with the given
        // id.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(id).performClick();
    }

    static View sticker(int i) {
        return LogoObjects.relativeLayouts.get(i);
    }

    /**
     * Checks what a closed panel or Items menu must leave behind: the panel hidden, the main
     * option row and its labels shown, and the Items rows hidden.
     */
    static void backOnMainMenu() {
        assertEquals(View.GONE, CreateCrad.logoOptionLayoutVisible.getVisibility());
        assertEquals(View.VISIBLE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        assertEquals(Arrays.asList(Data.editingOptionTxt), EditorSupport.labels());
        assertEquals(View.GONE, CreateCrad.logoOptionLayout.getVisibility());
    }

    /** Colour swatch i of the Items rows. */
    static void itemSwatch(int i) {
        ((ViewGroup) ((ViewGroup) ((ViewGroup) CreateCrad.logoOptionLayout.getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(i).performClick();
    }

    @Test
    public void aLogoAndAShapeAreAddedFromThePanelAndAPickChangesThePicture() {
        EditorSupport.tap("Logo");
        assertEquals(View.VISIBLE, CreateCrad.logoOptionLayoutVisible.getVisibility());
        assertEquals(View.GONE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        // Opening the panel adds nothing, so the card is still yellow where a pick will be drawn.
        at(YELLOW, 175, 175);
        pick(0);
        assertSame(CreateCrad.textStickerLayout, sticker(0).getParent());
        at(RED, 250, 250);
        // A second pick while the sticker is open replaces its picture; the list still has one
        // entry.
        pick(2);
        assertEquals(1, LogoObjects.images.size());
        at(GREEN, 250, 250);
        CreateCrad.logoDone.performClick();

        // After Done, a Shape pick adds a second entry, and currentLogoSticker, which is
        // one-based, becomes 2.
        EditorSupport.tap("Shape");
        assertEquals(Color.BLACK, LatestLogoWorking.shape.getCurrentTextColor());
        pick(0);
        assertEquals(2, LogoObjects.images.size());
        assertEquals(2, LogoObjects.currentLogoSticker);
        at(ORANGE, 195, 195);
    }

    @Test
    public void aLogoAndAShapeAreAddedFromItems() {
        EditorSupport.tap("Items");
        // Items shows its own three labels, and Logos opens the option rows with the logo labels.
        assertEquals(Arrays.asList("Logos", "Shapes", "Back"), EditorSupport.labels());
        EditorSupport.tap("Logos");
        assertEquals(View.VISIBLE, CreateCrad.logoOptionLayout.getVisibility());
        assertEquals(Arrays.asList(Data.logoOptionTxt), EditorSupport.labels());
        item(0);
        assertEquals(500, (int) LogoObjects.width.get(0));
        ViewGroup rows = CreateCrad.logoOptionLayout;
        // Row 2 holds the height bar and row 5 the opacity bar, each as child 1. They open at the
        // sticker's 500 and at 255 out of a maximum of 255.
        DiscreteSeekBar height = (DiscreteSeekBar) ((ViewGroup) rows.getChildAt(2)).getChildAt(1), alpha = (DiscreteSeekBar) ((ViewGroup) rows.getChildAt(5)).getChildAt(1);
        assertEquals(Arrays.asList(500, 255, 255), Arrays.asList(height.getProgress(), alpha.getProgress(), alpha.getMax()));
        at(RED, 300, 300);
        // Done returns to the Items labels, hides the rows, and adds one strip entry for the
        // sticker.
        EditorSupport.tap("Done");
        assertEquals(Arrays.asList("Logos", "Shapes", "Back"), EditorSupport.labels());
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(1, CreateCrad.addedImageLayout.getChildCount());

        EditorSupport.tap("Shapes");
        assertEquals(View.VISIBLE, rows.getVisibility());
        item(0);
        assertEquals(2, LogoObjects.images.size());
        // The shape must draw ORANGE at the middle. RED at (300,140) shows the first sticker still
        // on the card where the shape does not cover it.
        at(ORANGE, 300, 300);
        at(RED, 300, 140);
        EditorSupport.tap("Done");
        EditorSupport.tap("Back");
        assertEquals(Arrays.asList(Data.editingOptionTxt), EditorSupport.labels());
        // Opening strip entry 0 and pressing the panel's Done must still lead back to the main
        // menu.
        CreateCrad.addedImageLayout.getChildAt(0).performClick();
        CreateCrad.logoDone.performClick();
        backOnMainMenu();
    }

    @Test
    public void theLogoMenuBarSetsHeightWidthAndSize() {
        EditorSupport.tap("Items");
        EditorSupport.tap("Shapes");
        item(0);
        // Height shows only the first of the three bottom bars, starting at the sticker's stored
        // 500.
        EditorSupport.tap("Height");
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), Arrays.asList(CreateCrad.bottomSeekBar.getVisibility(), CreateCrad.bottomSeekBar1.getVisibility(), CreateCrad.bottomSeekBar2.getVisibility()));
        assertEquals(500, CreateCrad.bottomSeekBar.getProgress());
        // Height 200 draws the shape from 100 to 300, so y 250 is inside it and y 350 is yellow.
        CreateCrad.bottomSeekBar.setProgress(200);
        at(ORANGE, 300, 250);
        at(YELLOW, 300, 350);
        // Moving on to Width has stored the height of 200 in LogoObjects. Width 200 then draws it
        // from x 100 to 300.
        EditorSupport.tap("Width");
        assertEquals(200, (int) LogoObjects.height.get(0));
        CreateCrad.bottomSeekBar.setProgress(200);
        at(YELLOW, 350, 250);
        at(ORANGE, 250, 250);
        EditorSupport.tap("Size");
        // Size 400 grows the shape so that it covers (350,350) again.
        CreateCrad.bottomSeekBar.setProgress(400);
        at(ORANGE, 350, 350);
        // the smaller side stops at the bar's minimum
        EditorSupport.tap("Height");
        CreateCrad.bottomSeekBar.setProgress(100);
        EditorSupport.tap("Size");
        // Size 10, after a height of 100, brings both sides to 10. Colour hides the bar, and Done
        // stores both values.
        CreateCrad.bottomSeekBar.setProgress(10);
        EditorSupport.tap("Colour");
        assertEquals(View.GONE, CreateCrad.bottomSeekBar.getVisibility());
        EditorSupport.tap("Done");
        assertEquals(Arrays.asList(10, 10), Arrays.asList(LogoObjects.width.get(0), LogoObjects.height.get(0)));
    }

    @Test
    public void thePanelBarsSetHeightWidthAndSize() {
        EditorSupport.tap("Logo");
        pick(0);
        LatestLogoWorking.size.performClick();
        assertEquals(View.VISIBLE, LatestLogoWorking.logoSizeScrolView.getVisibility());
        // Panel drags act at once. Height 400 on a pick drawn from 175 reaches y 380, while x 350
        // stays yellow because the width is unchanged.
        EditorSupport.drag(LatestLogoWorking.logoSizeHeightSeekBar, 400);
        at(RED, 250, 380);
        at(YELLOW, 350, 250);
        EditorSupport.drag(LatestLogoWorking.logoSizeWidthSeekBar, 400);
        at(RED, 380, 250);
        // Size 150 sets both sides to 150. The middle stays RED, and (300,300) turns yellow.
        EditorSupport.drag(LatestLogoWorking.logoSizeSeekBar, 150);
        at(YELLOW, 300, 300);
        at(RED, 250, 250);
        assertEquals(Arrays.asList(150, 150), Arrays.asList(LogoObjects.width.get(0), LogoObjects.height.get(0)));
        // the smaller side stops at the bar's minimum
        EditorSupport.drag(LatestLogoWorking.logoSizeHeightSeekBar, 300);
        EditorSupport.drag(LatestLogoWorking.logoSizeSeekBar, 10);
        assertEquals(Arrays.asList(10, 10), Arrays.asList(LogoObjects.width.get(0), LogoObjects.height.get(0)));
    }

    @Test
    public void theOpacityBarMakesItHalfTransparent() {
        EditorSupport.tap("Items");
        EditorSupport.tap("Logos");
        item(0);
        EditorSupport.tap("Opacity");
        // Opacity opens at 255. At 128 the RED logo over YELLOW must blend to about 0xFFF29C1A;
        // for red, (229*128 + 255*127)/255 is about 242, which is 0xF2. Done then stores 128.
        assertEquals(255, CreateCrad.bottomSeekBar.getProgress());
        CreateCrad.bottomSeekBar.setProgress(128);
        at(0xFFF29C1A, 300, 300);
        EditorSupport.tap("Done");
        assertEquals(128, (int) LogoObjects.opacity.get(0));
    }

    @Test
    public void aSwatchColoursItAndNoColourTakesItOff() {
        EditorSupport.tap("Logo");
        pick(0);
        LatestLogoWorking.color.performClick();
        // Colour-tab swatch 9 tints the sticker and shows the remove button. Pressing remove
        // brings back RED, hides the button and clears colorApplied.
        cell(9, R.id.logocolorItemImageView).performClick();
        at(SWATCH, 250, 250);
        assertEquals(View.VISIBLE, CreateCrad.logoColorRemove.getVisibility());
        CreateCrad.logoColorRemove.performClick();
        at(RED, 250, 250);
        assertEquals(View.GONE, CreateCrad.logoColorRemove.getVisibility());
        assertFalse(LogoObjects.colorApplied.get(0));
    }

    @Test
    public void theThreeDTabTiltsItAndTheTiltOutlivesAResizeAndAReopen() {
        EditorSupport.tap("Shape");
        pick(0);
        at(ORANGE, 200, 200);
        // The 3D tab shows its scroll view and swaps the label colours: 3D turns black and the
        // logo label white.
        CreateCrad.logo3D.performClick();
        assertEquals(View.VISIBLE, LatestLogoWorking.logo3DScrollView.getVisibility());
        assertEquals(Color.BLACK, CreateCrad.logo3D.getCurrentTextColor());
        assertEquals(Color.WHITE, LatestLogoWorking.logo.getCurrentTextColor());
        // flat is the frame drawn before any tilt, kept for comparison.
        Bitmap flat = EditorSupport.draw(CreateCrad.mainLayout, 500, 500);
        // A drag to 45 on the Z bar is stored in logoZ at once.
        EditorSupport.drag(LatestLogoWorking.logo3dZSeekBar, 45);
        assertEquals(45, (int) LogoObjects.logoZ.get(0));
        // A new animation starts on the first frame drawn, so the tilt shows from the second.
        EditorSupport.draw(CreateCrad.mainLayout, 500, 500);
        assertFalse(flat.sameAs(EditorSupport.draw(CreateCrad.mainLayout, 500, 500)));
        LatestLogoWorking.size.performClick();
        // Setting 90 from code, rather than by dragging, leaves the stored 45, as the reopen below
        // shows. A later resize must keep a Rotate3dAnimation on the picture view, which is child
        // 0 of the sticker.
        LatestLogoWorking.logo3dZSeekBar.setProgress(90);
        EditorSupport.drag(LatestLogoWorking.logoSizeSeekBar, 240);
        assertTrue(((ViewGroup) sticker(0)).getChildAt(0).getAnimation() instanceof Rotate3dAnimation);
        CreateCrad.logoDone.performClick();
        CreateCrad.addedImageLayout.getChildAt(0).performClick();
        CreateCrad.logo3D.performClick();
        assertEquals(45, LatestLogoWorking.logo3dZSeekBar.getProgress());
        at(ORANGE, 250, 250);
    }

    @Test
    public void doneFixesItOnTheCardWhereItWasDragged() {
        EditorSupport.tap("Logo");
        pick(0);
        // After a drag of 100 by 80, (177,280) shows the black selection frame and (350,330) shows
        // the logo.
        EditorSupport.move(sticker(0), 100, 80);
        at(Color.BLACK, 177, 280);
        at(RED, 350, 330);
        // Done moves the sticker into its fix holder on the fixed layer, drops its touch listener,
        // and removes the frame. The strip entry gets a drawable.
        CreateCrad.logoDone.performClick();
        assertSame(LogoObjects.relativeLayoutsFix.get(0), sticker(0).getParent());
        assertSame(CreateCrad.textStickerFixLayout, LogoObjects.relativeLayoutsFix.get(0).getParent());
        assertNull(shadowOf(sticker(0)).getOnTouchListener());
        at(YELLOW, 177, 280);
        at(RED, 350, 330);
        assertEquals(1, CreateCrad.addedImageLayout.getChildCount());
        assertNotNull(((ImageView) CreateCrad.addedImageLayout.getChildAt(0)).getDrawable());
        backOnMainMenu();
        // Reopening from the strip leaves the sticker where it was dragged.
        CreateCrad.addedImageLayout.getChildAt(0).performClick();
        at(RED, 350, 330);
    }

    @Test
    public void theImageStripReopensItForAnotherChange() {
        EditorSupport.tap("Logo");
        pick(0);
        CreateCrad.logoDone.performClick();
        // Reopening from the strip puts sticker 0 back on the editable layer with the panel shown.
        // A pick then changes its picture without adding an entry.
        CreateCrad.addedImageLayout.getChildAt(0).performClick();
        assertSame(CreateCrad.textStickerLayout, sticker(0).getParent());
        assertEquals(View.VISIBLE, CreateCrad.logoOptionLayoutVisible.getVisibility());
        assertEquals(View.GONE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        at(RED, 250, 250);
        pick(2);
        assertEquals(1, LogoObjects.images.size());
        at(GREEN, 250, 250);
        CreateCrad.logoDone.performClick();
        at(GREEN, 250, 250);
    }

    @Test
    public void deleteRemovesItOnYesAndKeepsItOnNo() {
        EditorSupport.tap("Logo");
        pick(0);
        // No keeps the sticker. Yes detaches it and marks logoRemoved, and its strip entry stays
        // but with no drawable.
        CreateCrad.logoDelete.performClick();
        answer(R.id.no);
        at(RED, 250, 250);
        assertFalse(LogoObjects.logoRemoved.get(0));
        CreateCrad.logoDelete.performClick();
        answer(R.id.yes);
        at(YELLOW, 250, 250);
        assertNull(sticker(0).getParent());
        assertTrue(LogoObjects.logoRemoved.get(0));
        assertNull(((ImageView) CreateCrad.addedImageLayout.getChildAt(0)).getDrawable());
        backOnMainMenu();
        // A later Logo and Done must not bring the removed sticker back.
        EditorSupport.tap("Logo");
        CreateCrad.logoDone.performClick();
        at(YELLOW, 250, 250);
    }

    @Test
    public void aCutOutPhotoIsAStickerThatEditsTheSameWay() throws Exception {
        // With a photo selected, the editor opens with it as sticker 0. The panel's colour and
        // height act on it as on a logo, and Done records the colour as applied.
        MainActivity.image_selected_Uri = EditorSupport.photo(PHOTO);
        Robolectric.buildActivity(CreateCrad.class).setup();
        at(PHOTO, 175, 175);
        CreateCrad.addedImageLayout.getChildAt(0).performClick();
        LatestLogoWorking.color.performClick();
        cell(9, R.id.logocolorItemImageView).performClick();
        LatestLogoWorking.size.performClick();
        EditorSupport.drag(LatestLogoWorking.logoSizeHeightSeekBar, 400);
        at(SWATCH, 175, 330);
        CreateCrad.logoDone.performClick();
        assertTrue(LogoObjects.colorApplied.get(0));
        backOnMainMenu();
    }

    @Test
    public void aMenuColourLeftPendingIsAskedAboutBeforeTheNextOption() {
        EditorSupport.tap("Items");
        EditorSupport.tap("Logos");
        item(0);
        EditorSupport.tap("Colour");
        // A bottom-bar swatch tints the sticker at once but is only pending, so the next option
        // asks about it. No restores RED and leaves colorApplied false.
        CreateCrad.bottomImagesORColors.getChildAt(9).performClick();
        at(SWATCH, 300, 300);
        EditorSupport.tap("Height");
        answer(R.id.no);
        at(RED, 300, 300);
        assertFalse(LogoObjects.colorApplied.get(0));

        EditorSupport.tap("Colour");
        CreateCrad.bottomImagesORColors.getChildAt(9).performClick();
        EditorSupport.tap("Width");
        // Yes keeps SWATCH, sets colorApplied and stores the colour in the list.
        answer(R.id.yes);
        at(SWATCH, 300, 300);
        assertTrue(LogoObjects.colorApplied.get(0));
        assertEquals(SWATCH, (int) LogoObjects.color.get(0));
    }

    @Test
    public void aDeletedStickerKeepsItsSlotSoTheNextOneStillOpens() {
        EditorSupport.tap("Logo");
        pick(0);
        CreateCrad.logoDone.performClick();
        EditorSupport.tap("Shape");
        pick(0);
        CreateCrad.logoDone.performClick();
        // Sticker 0 is deleted, yet the strip keeps 2 entries. Entry 1 still opens sticker 1 with
        // currentLogoSticker at 2, and a colour goes to that sticker alone.
        CreateCrad.addedImageLayout.getChildAt(0).performClick();
        CreateCrad.logoDelete.performClick();
        answer(R.id.yes);
        assertEquals(2, CreateCrad.addedImageLayout.getChildCount());
        CreateCrad.addedImageLayout.getChildAt(1).performClick();
        assertEquals(2, LogoObjects.currentLogoSticker);
        assertSame(CreateCrad.textStickerLayout, sticker(1).getParent());
        LatestLogoWorking.color.performClick();
        cell(9, R.id.logocolorItemImageView).performClick();
        at(SWATCH, 250, 250);
        assertFalse(LogoObjects.colorApplied.get(0));
    }

    @Test
    public void afterAFixThePanelAndTheMenuLeaveTheFixedStickerAlone() {
        EditorSupport.tap("Logo");
        pick(0);
        CreateCrad.logoDone.performClick();
        // With nothing open after the fix, the panel's colour, size, delete and done, and the
        // Items menu's Delete and Done, must all act on nothing. No size tab opens, no dialog
        // appears, and the fixed holder stays on the fixed layer.
        EditorSupport.tap("Logo");
        LatestLogoWorking.color.performClick();
        LatestLogoWorking.size.performClick();
        assertEquals(View.GONE, LatestLogoWorking.logoSizeScrolView.getVisibility());
        CreateCrad.logoDelete.performClick();
        CreateCrad.logoDone.performClick();
        backOnMainMenu();
        EditorSupport.tap("Items");
        EditorSupport.tap("Logos");
        EditorSupport.tap("Delete");
        EditorSupport.tap("Done");
        assertEquals(Arrays.asList("Logos", "Shapes", "Back"), EditorSupport.labels());
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(CreateCrad.textStickerFixLayout, LogoObjects.relativeLayoutsFix.get(0).getParent());
    }

    @Test
    public void itemsSwatchesWaitForAStickerAndItsRowsLeaveWithTheMainMenu() {
        EditorSupport.tap("Items");
        EditorSupport.tap("Logos");
        // A swatch before any sticker exists does nothing. After Done, a swatch leaves the added
        // sticker RED, and reopening it and pressing Done still returns to the main menu with the
        // rows hidden.
        itemSwatch(9);
        item(0);
        EditorSupport.tap("Done");
        itemSwatch(9);
        at(RED, 300, 300);
        CreateCrad.addedImageLayout.getChildAt(0).performClick();
        CreateCrad.logoDone.performClick();
        backOnMainMenu();
    }

    @Test
    public void theMenuAndPanelControlsWaitForASticker() {
        EditorSupport.tap("Items");
        EditorSupport.tap("Logos");
        // With no sticker, Height shows no done row. 3D, Done and Delete add nothing and leave the
        // 3D tab hidden.
        EditorSupport.tap("Height");
        assertEquals(View.GONE, CreateCrad.bottomTaskDoneORnot.getVisibility());
        EditorSupport.tap("Done");
        CreateCrad.logo3D.performClick();
        CreateCrad.logoDone.performClick();
        CreateCrad.logoDelete.performClick();
        assertTrue(LogoObjects.images.isEmpty());
        assertEquals(View.GONE, LatestLogoWorking.logo3DScrollView.getVisibility());
    }
}
