/*
 * Covers the editor as a whole: opening a new card from the home screen, how a selected photo
 * reaches the card in each Data.makeFor mode, whether the menu labels fit on two screen densities,
 * dragging and pinching a sticker, and saving the card. Setup resets the shared editor state and
 * stores a yellow fill, square corners, no border and a template drawable. editor() then builds a
 * CreateCrad from those values. Static state such as MainActivity.image_selected_Uri and
 * Data.makeFor decides what the editor puts on the card, so each test sets it before calling
 * editor().
 */
package com.melvato.appx.textonphoto;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melvato.appx.textonphoto.MainCatagries.MainActivity;
import com.melvato.appx.textonphoto.SavedWork.SaveWork;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The colour passed to EditorSupport.photo. assertSize counts pixels of this colour to measure
     * the drawn picture.
     */
    static final int PHOTO = 0xFF1E88E5;

    @Before
    public void fresh() throws Exception {
        EditorSupport.reset();
        BackObjects.backClrOld = Color.YELLOW;
        BackObjects.backRectanglerRadiousOld = 0;
        BackObjects.backBorderWidthOld = 0;
        BackObjects.backTempleteOld = R.drawable.a2;
    }

    static CreateCrad editor() {
        return Robolectric.buildActivity(CreateCrad.class).setup().get();
    }

    @Test
    public void createCardOpensTheEditorOnAColouredCardWithTheMainMenu() throws Exception {
        // An earlier card: the photo the Camera flow left, and a text.
        MainActivity.image_selected_Uri = EditorSupport.photo(PHOTO);
        editor();
        TextStickerTest.add("Hi");
        CreateCrad.textDone.performClick();
        // Position 1 in the home screen's card list starts the create flow. The editor it opens
        // must show the main menu, no sticker or strip entry left from the earlier card, and the
        // stored yellow fill.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.cataRecyclerView);
        cards.getChildAt(1).findViewById(R.id.cardView).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateCrad.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(CreateCrad.class, next).setup();
        assertEquals(Arrays.asList("Text", "Logo", "Shape", "Items", "Background", "Save"), EditorSupport.labels());
        assertEquals(0, CreateCrad.textStickerLayout.getChildCount());
        assertEquals(0, CreateCrad.addedTextLayout.getChildCount() + CreateCrad.addedImageLayout.getChildCount());
        assertEquals(Color.YELLOW, EditorSupport.draw(CreateCrad.mainLayout, 200, 100).getPixel(100, 50));
    }

    /**
     * Each label of the main, text, items and logo menus shows whole on one line, on a 360 dp
     * and on a 540 px wide screen; the row scrolls sideways.
     */
    @Test
    public void everyMenuLabelShowsWholeOnOneLine() throws Exception {
        // Both qualifiers give a 360 dp wide screen, which is 720 px at xhdpi and 540 px at hdpi.
        // fresh() is called again because setQualifiers runs after the @Before method.
        for (String screen : new String[]{"w360dp-h640dp-xhdpi", "w360dp-h640dp-hdpi"}) {
            RuntimeEnvironment.setQualifiers(screen);
            fresh();
            editor();
            // null checks the main menu as first shown. The taps then walk through the text menu
            // and back out to the Items and Logos labels.
            for (String option : new String[]{null, "Text", "Done", "Items", "Logos"}) {
                if (option != null) EditorSupport.tap(option);
                for (TextView label : EditorSupport.menu()) {
                    // A label counts as whole when it lays out on one line and its measured width
                    // covers the width its text needs in its own paint.
                    assertEquals(label.getText().toString(), 1, label.getLineCount());
                    assertTrue(label.getText() + " is cut", label.getMeasuredWidth() >= Layout.getDesiredWidth(label.getText(), label.getPaint()));
                }
            }
        }
    }

    @Test
    public void aCutOutPhotoGoesOnTheCardAsAnImageStickerOfItsShape() throws Exception {
        // A 200 by 100 photo, with Data.makeFor left as reset, becomes a single image sticker.
        // That means one LogoObjects entry with forWhat set to gallery, one strip entry, and the
        // sticker's layout on the editable layer.
        MainActivity.image_selected_Uri = EditorSupport.photo(PHOTO, 200, 100);
        editor();
        assertEquals(1, LogoObjects.images.size());
        assertEquals(LogoObjects.gallery, LogoObjects.forWhat);
        assertEquals(1, CreateCrad.addedImageLayout.getChildCount());
        View sticker = LogoObjects.relativeLayouts.get(0);
        assertEquals(CreateCrad.textStickerLayout, sticker.getParent());
        // The card is drawn at 320 by 235, and the picture is measured through the sticker's
        // centre. The height gives 117 for 235/2, and 58 for half of that.
        Bitmap card = EditorSupport.draw(CreateCrad.mainLayout, 320, 235);
        // Half the card's height wide, half that high.
        assertSize(card, sticker.getLeft() + sticker.getWidth() / 2, sticker.getTop() + sticker.getHeight() / 2, 117, 58);
    }

    /** The photo's width through x, y and its height, in pixels of its colour. */
    static void assertSize(Bitmap card, int x, int y, int width, int height) {
        // Counts PHOTO pixels along row y and down column x. Each count may be off by 2.
        int across = 0, down = 0;
        for (int i = 0; i < card.getWidth(); i++) across += card.getPixel(i, y) == PHOTO ? 1 : 0;
        for (int i = 0; i < card.getHeight(); i++) down += card.getPixel(x, i) == PHOTO ? 1 : 0;
        assertEquals(width, across, 2);
        assertEquals(height, down, 2);
    }

    @Test
    public void theGalleryAndTemplateModesShowTheirPictureOnTheCard() throws Exception {
        Data.makeFor = Data.gallery;
        MainActivity.image_selected_Uri = EditorSupport.photo(PHOTO, 200, 100);
        editor();
        // In gallery mode the photo fills the card's width instead of becoming a sticker. At 320
        // wide it is 160 high for its 2:1 shape, measured through the centre, and no sticker entry
        // is made.
        assertSize(EditorSupport.draw(CreateCrad.mainLayout, 320, 235), 160, 117, 320, 160);
        assertTrue(LogoObjects.images.isEmpty());

        Data.makeFor = Data.templete;
        editor();
        // In template mode the card must draw the template picture, with one colour at the corner
        // and white at the middle.
        Bitmap card = EditorSupport.draw(CreateCrad.mainLayout, 160, 160);
        assertEquals(0xFF00897B, card.getPixel(5, 5));
        assertEquals(Color.WHITE, card.getPixel(80, 80));
    }

    @Test
    public void aStickerMovesWithOneFingerAndScalesWithTwo() throws Exception {
        MainActivity.image_selected_Uri = EditorSupport.photo(PHOTO);
        editor();
        View sticker = LogoObjects.relativeLayouts.get(0);
        // A one-finger drag of 50 by 30 must become the sticker's translation.
        EditorSupport.move(sticker, 50, 30);
        assertEquals(50f, sticker.getTranslationX(), 0.01f);
        assertEquals(30f, sticker.getTranslationY(), 0.01f);

        // The card hands the fingers to the sticker in its own, scaled coordinates.
        EditorSupport.draw(CreateCrad.mainLayout, 320, 235);
        // The sticker's centre in card coordinates, taken after the draw above has laid it out.
        float x = sticker.getX() + sticker.getWidth() / 2f, y = sticker.getY() + sticker.getHeight() / 2f;
        // Fingers moving from 100 to 200 apart double the scale, and 160 to 80 halves it back to
        // 1. The earlier drag of 50 must survive both.
        pinch(x, y, 100, 200);
        assertEquals(2f, sticker.getScaleX(), 0.01f);
        pinch(x, y, 160, 80);
        assertEquals(1f, sticker.getScaleX(), 0.01f);
        assertEquals(50f, sticker.getTranslationX(), 0.01f);
    }

    /** Two fingers on the card around x, y going from one distance apart to the other in five moves. */
    static void pinch(float x, float y, float from, float to) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        // The pointer index sits in the action's upper bits, so second marks pointer 1 for
        // POINTER_DOWN and POINTER_UP.
        int move = MotionEvent.ACTION_MOVE, second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | second, move, move, move, move, move, MotionEvent.ACTION_POINTER_UP | second, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Event i uses a step clamped to 0..5. Events 0 and 1 are at from, the five moves go
            // 1/5 to 5/5 of the way, and the last two are at to. For from 100 and to 200, the
            // first move puts the fingers 120 apart, 60 on each side of x.
            float half = (from + (to - from) * Math.max(0, Math.min(5, i - 1)) / 5) / 2;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = x - half;
            at[1].x = x + half;
            at[0].y = at[1].y = y;
            long t = SystemClock.uptimeMillis();
            // Only the first DOWN and the last UP carry one pointer; every other event carries
            // both.
            CreateCrad.textStickerLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], i == 0 || i == 8 ? 1 : 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void saveWritesTheCardAsAPngThatSavedWorkLists() throws Exception {
        MainActivity.image_selected_Uri = EditorSupport.photo(PHOTO);
        CreateCrad editor = editor();
        // Without the storage permission, Save must write nothing. The folder named after the app
        // is then never created, so list returns null.
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        EditorSupport.tap("Save");
        assertNull(folder.list());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The card is drawn before saving so the PNG can be compared with it pixel for pixel at
        // 320 by 235. SaveWork must then list exactly that one file.
        Bitmap shown = EditorSupport.draw(CreateCrad.mainLayout, 320, 235);
        EditorSupport.tap("Save");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        int[] want = new int[320 * 235], got = new int[320 * 235];
        shown.getPixels(want, 0, 320, 0, 0, 320, 235);
        png.getPixels(got, 0, 320, 0, 0, 320, 235);
        assertArrayEquals(want, got);

        SaveWork list = Robolectric.buildActivity(SaveWork.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.recylerView);
        assertNotNull(grid.getAdapter());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(saved[0], SaveWork.files[0]);
    }
}
