/*
 * Drives the Background menu of the card editor under Robolectric and checks the drawn card's
 * pixels after each option. The setup stores every background value in BackObjects before
 * CreateCrad is built, so each test starts from a red card with a five-pixel white border, square
 * corners and 105 for both filter and texture transparency, with the Background menu open. The
 * helpers draw the card at 300 by 300, compare colours channel by channel, predict a blended
 * colour and count pixels down a column. Filter and texture strengths are therefore checked
 * against worked arithmetic rather than against fixed pixels.
 */
package com.melvato.appx.textonphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * RED is the starting fill. BLUE is the colour that swatch 6 of each 16-swatch palette is
     * expected to draw and apply.
     */
    static final int RED = 0xFFF44336, BLUE = 0xFF2196F3;

    /**
     * These BackObjects fields are static, so each test sets them again before the activity reads
     * them to draw the card's starting look.
     */
    @Before
    public void openBackgroundMenu() throws Exception {
        EditorSupport.reset();
        BackObjects.backClrOld = RED;
        BackObjects.backBorderColorOld = Color.WHITE;
        BackObjects.backBorderWidthOld = 5;
        BackObjects.backBorderDashWidthOld = 0;
        BackObjects.backBorderDashGapOld = 5;
        BackObjects.backRectanglerRadiousOld = 0;
        BackObjects.backFilterTramsprancyOld = 105;
        BackObjects.backTextTureTransprancyOld = 105;
        BackObjects.isFilterSelected = false;
        Robolectric.buildActivity(CreateCrad.class).setup();
        EditorSupport.tap("Background");
    }

    /**
     * Draws the whole card layout into a 300 by 300 bitmap. Pixel (150,150) is then the middle of
     * the fill, and pixels within five of an edge fall on the starting border.
     */
    static Bitmap card() {
        return EditorSupport.draw(CreateCrad.mainLayout, 300, 300);
    }

    /**
     * Passes when each of the four 8-bit channels, alpha included, differs by at most tolerance.
     * Shifts 0, 8, 16 and 24 pick blue, green, red and alpha. For example, expected 0xFF102030
     * against actual 0xFF12202E differs by 2, 0, 2 and 0, so it passes with tolerance 8.
     */
    static void near(int expected, int actual, int tolerance) {
        for (int shift = 0; shift < 32; shift += 8)
            assertTrue(Integer.toHexString(actual) + " vs " + Integer.toHexString(expected),
                    Math.abs((expected >>> shift & 0xFF) - (actual >>> shift & 0xFF)) <= tolerance);
    }

    /**
     * A straight per-channel blend with integer division and an opaque result. For pure red over
     * pure blue at alpha 200, red is 255*200/255 = 200 and blue is 255*55/255 = 55, giving
     * 0xFFC80037.
     */
    static int blend(int over, int under, int alpha) {
        return Color.rgb((Color.red(over) * alpha + Color.red(under) * (255 - alpha)) / 255,
                (Color.green(over) * alpha + Color.green(under) * (255 - alpha)) / 255,
                (Color.blue(over) * alpha + Color.blue(under) * (255 - alpha)) / 255);
    }

    /**
     * Counts the pixels of column x in rows 50 to 249 that are exactly color. That is 200 rows, so
     * an unbroken border column gives 200.
     */
    static int count(Bitmap b, int x, int color) {
        int n = 0;
        for (int y = 50; y < 250; y++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void colourSwatchFillsTheCard() {
        // Tapping Background in setup must already have switched the selected task and the bottom
        // labels to the background set.
        assertEquals(Data.back, Data.taskSelected);
        assertEquals(Arrays.asList(Data.backOptionTxt), EditorSupport.labels());
        EditorSupport.tap("Colour");
        assertEquals(View.VISIBLE, CreateCrad.taskDoneORnotLayputBack.getVisibility());
        assertEquals(16, CreateCrad.colorsLayout.getChildCount());
        // Swatch 6 is drawn on its own before the click, so the test proves it shows BLUE before
        // checking that it fills the card with BLUE.
        View swatch = CreateCrad.colorsLayout.getChildAt(6);
        assertEquals(BLUE, EditorSupport.draw(swatch, 200, 200).getPixel(100, 100));
        swatch.performClick();
        assertEquals(BLUE, card().getPixel(150, 150));
    }

    @Test
    public void radiusCutsTheCorners() {
        // At radius 0 the corner pixel is the white border. A full radius must leave that pixel
        // fully transparent while the middle stays RED.
        assertEquals(Color.WHITE, card().getPixel(1, 1));
        EditorSupport.tap("Radius");
        CreateCrad.bottomSeekBar.setProgress(100);
        Bitmap b = card();
        assertEquals(0, Color.alpha(b.getPixel(1, 1)));
        assertEquals(RED, b.getPixel(150, 150));
    }

    @Test
    public void transparencyLowersTheFillAlpha() {
        EditorSupport.tap("Transparency");
        CreateCrad.bottomSeekBar.setProgress(100);
        // Progress 100 becomes the fill's alpha, within 2. A later radius change and a new colour
        // must keep that alpha. Reopening Transparency must show 100 on the bar and leave the card
        // as it was.
        assertEquals(100, Color.alpha(card().getPixel(150, 150)), 2);
        EditorSupport.tap("Radius");
        CreateCrad.bottomSeekBar.setProgress(50);
        EditorSupport.tap("Colour");
        CreateCrad.colorsLayout.getChildAt(6).performClick();
        assertEquals(100, Color.alpha(card().getPixel(150, 150)), 2);
        EditorSupport.tap("Transparency");
        assertEquals(100, CreateCrad.bottomSeekBar.getProgress());
        assertEquals(100, Color.alpha(card().getPixel(150, 150)), 2);
    }

    @Test
    public void borderTakesWidthAndSwatchColour() {
        // The five-pixel border does not reach x 20, so the fill shows there. A width of 40 with
        // swatch 6 then turns both the left and bottom border BLUE and leaves the middle RED.
        assertEquals(RED, card().getPixel(20, 150));
        EditorSupport.tap("Border");
        CreateCrad.bottomSeekBar1.setProgress(40);
        assertEquals(16, CreateCrad.bottomImagesORColors.getChildCount());
        CreateCrad.bottomImagesORColors.getChildAt(6).performClick();
        Bitmap b = card();
        assertEquals(BLUE, b.getPixel(20, 150));
        assertEquals(BLUE, b.getPixel(150, 280));
        assertEquals(RED, b.getPixel(150, 150));
        // Opening the next options sets the bar up from their own stored values only.
        EditorSupport.tap("Dash");
        // sameAs compares the render taken before Dash was opened pixel for pixel. The Filter bar
        // must show the stored 105, not the border's 40.
        assertTrue(b.sameAs(card()));
        EditorSupport.tap("Filter");
        assertEquals(105, CreateCrad.bottomSeekBar1.getProgress());
    }

    @Test
    public void openingAnOptionChangesNothing() {
        // Each option is only opened or, for Texture, has its own bar moved. The border and dash
        // widths must keep their stored values, and Radius after Transparency must keep the very
        // same background Drawable instance.
        EditorSupport.tap("Filter");
        EditorSupport.tap("Border");
        assertEquals(5, BackObjects.backBorderWidthOld);
        EditorSupport.tap("Texture");
        CreateCrad.bottomSeekBar1.setProgress(230);
        EditorSupport.tap("Dash");
        assertEquals(0, BackObjects.backBorderDashWidthOld);
        EditorSupport.tap("Transparency");
        Drawable card = CreateCrad.mainLayout.getBackground();
        EditorSupport.tap("Radius");
        assertSame(card, CreateCrad.mainLayout.getBackground());
    }

    @Test
    public void dashLeavesGapsInTheBorder() {
        // Column 3 lies inside the five-pixel border, so all 200 counted rows start white. A dash
        // of 20 and a gap of 20 must split them between white and the RED fill, with more than 50
        // rows of each.
        assertEquals(200, count(card(), 3, Color.WHITE));
        EditorSupport.tap("Dash");
        CreateCrad.bottomSeekBar1.setProgress(20);
        CreateCrad.bottomSeekBar2.setProgress(20);
        Bitmap b = card();
        assertTrue(count(b, 3, Color.WHITE) > 50);
        assertTrue(count(b, 3, RED) > 50);
    }

    @Test
    public void filterShowsAtTheSliderValueAsItMoves() {
        // The Filter palette holds 4 pictures. The bar is moved before any filter is chosen, and
        // the chosen filter must then show at that 200 alpha. Moving the bar to 50 afterwards must
        // redraw at once.
        EditorSupport.tap("Filter");
        assertEquals(4, CreateCrad.bottomImagesORColors.getChildCount());
        CreateCrad.bottomSeekBar1.setProgress(200);
        CreateCrad.bottomImagesORColors.getChildAt(0).performClick();
        assertTrue(BackObjects.isFilterSelected);
        // The filter's colour is read from its drawable's pixel (48,48) and blended over RED to
        // predict the card's middle pixel, within 8 per channel.
        int filter = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.filter_1).getPixel(48, 48);
        near(blend(filter, RED, 200), card().getPixel(150, 150), 8);
        CreateCrad.bottomSeekBar1.setProgress(50);
        near(blend(filter, RED, 50), card().getPixel(150, 150), 8);
    }

    @Test
    public void textureShowsAtItsStoredTransparency() {
        // Picture 1 of the Texture palette must show the texture layer at the stored 105 before
        // the bar is touched. Moving the bar to 230 must redraw it at once. Pixel (25,25) lies
        // inside the five-pixel border.
        EditorSupport.tap("Texture");
        CreateCrad.bottomImagesORColors.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, CreateCrad.textureImage.getVisibility());
        near(blend(0xFF546E7A, RED, 105), card().getPixel(25, 25), 3);
        CreateCrad.bottomSeekBar1.setProgress(230);
        near(blend(0xFF546E7A, RED, 230), card().getPixel(25, 25), 3);
    }

    @Test
    public void doneBringsBackTheMainMenuAndLayers() {
        // Done pressed from inside an option must return to the main editing menu, hide the done
        // row and show the text and image strips again.
        EditorSupport.tap("Border");
        EditorSupport.tap("Done");
        assertEquals(Data.editingOption, Data.taskSelected);
        assertEquals(Arrays.asList(Data.editingOptionTxt), EditorSupport.labels());
        assertEquals(View.GONE, CreateCrad.bottomTaskDoneORnot.getVisibility());
        assertEquals(View.VISIBLE, CreateCrad.textScrool.getVisibility());
        assertEquals(View.VISIBLE, CreateCrad.imageScrool.getVisibility());
    }

    @Test
    public void newColourKeepsTheStoredRadiusAndBorder() {
        // A new colour must be drawn with the radius and border already stored: a transparent
        // corner, the white 20-pixel border at y 10, and a BLUE fill.
        EditorSupport.tap("Radius");
        CreateCrad.bottomSeekBar.setProgress(100);
        EditorSupport.tap("Border");
        CreateCrad.bottomSeekBar1.setProgress(20);
        EditorSupport.tap("Colour");
        CreateCrad.colorsLayout.getChildAt(6).performClick();
        Bitmap b = card();
        assertEquals(0, Color.alpha(b.getPixel(1, 1)));
        assertEquals(Color.WHITE, b.getPixel(150, 10));
        assertEquals(BLUE, b.getPixel(150, 150));
    }

    @Test
    public void aSwatchActsOnThePaletteShownNotAnEarlierOne() {
        // After Border and then Filter, the bottom row holds the 4 filter pictures. Clicking cell
        // 2 must pick a filter rather than act as a swatch of the Border palette shown before. The
        // border colour stays white and the texture layer stays hidden.
        EditorSupport.tap("Border");
        EditorSupport.tap("Filter");
        assertEquals(4, CreateCrad.bottomImagesORColors.getChildCount());
        CreateCrad.bottomImagesORColors.getChildAt(2).performClick();
        assertEquals(Color.WHITE, BackObjects.backBorderColorOld);
        assertEquals(View.VISIBLE, CreateCrad.filterImage.getVisibility());
        assertEquals(View.GONE, CreateCrad.textureImage.getVisibility());
    }
}
