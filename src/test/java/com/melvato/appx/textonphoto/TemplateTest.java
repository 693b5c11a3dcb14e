/*
 * Drives the template flow under Robolectric and checks the drawn card by sampling pixels. The
 * first test follows a home card through the template screen into the editor. The second test
 * opens the editor straight in template mode, then changes the template from the strip and rounds
 * it with the radius row. Template and radius live in static fields that outlast an activity, so
 * they are reset before each test.
 */
package com.melvato.appx.textonphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.melvato.appx.textonphoto.MainCatagries.MainActivity;
import com.melvato.appx.textonphoto.Templete.Templete;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    /**
     * Exact ARGB ints compared against getPixel: the ground and triangle of the template reached
     * by picking row 2, and the ground of the template at strip index 3.
     */
    static final int A3_GROUND = 0xFF5E35B1, A3_TRIANGLE = 0xFFFFEB3B, A4_GROUND = 0xFF43A047;

    /**
     * Runs before every test, so each test starts from template a1 with square corners whatever
     * the previous test left in BackObjects.
     */
    @Before
    public void reset() throws Exception {
        EditorSupport.reset();
        BackObjects.backTempleteOld = R.drawable.a1;
        BackObjects.backRectanglerRadiousOld = 0;
    }

    @Test
    public void aCardTappedOnTheTempleteScreenShowsInTheEditor() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cata = home.findViewById(R.id.cataRecyclerView);
        // A RecyclerView binds no item until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition(0) returns null. A fixed 320 by 2000 size puts position
        // 0 on screen.
        cata.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cata.layout(0, 0, 320, 2000);
        cata.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        // Robolectric records the intent without starting anything, so the template screen is
        // built from it by hand.
        Intent open = shadowOf(home).getNextStartedActivity();
        // The card click must leave Data.makeFor at Data.templete, the same value the second test
        // sets directly.
        assertEquals(Data.templete, Data.makeFor);
        Templete templete = Robolectric.buildActivity(Templete.class, open).setup().get();
        LinearLayout list = templete.findViewById(R.id.templeteLayout);
        // One row per entry of Data.cards.
        assertEquals(Data.cards.length, list.getChildCount());
        list.getChildAt(2).performClick();
        Intent next = shadowOf(templete).getNextStartedActivity();
        assertEquals(CreateCrad.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(CreateCrad.class, next).setup();
        // Two sample points for the row-2 template: (10,10) is expected on its ground and
        // (150,150) on its triangle.
        Bitmap b = BackgroundTest.card();
        assertEquals(A3_GROUND, b.getPixel(10, 10));
        assertEquals(A3_TRIANGLE, b.getPixel(150, 150));
    }

    @Test
    public void theEditorStripChangesTheTemplateAndTheRadiusRowRoundsIt() {
        // Setting makeFor by hand opens the editor in template mode without the home and template
        // screens.
        Data.makeFor = Data.templete;
        Robolectric.buildActivity(CreateCrad.class).setup();
        // Child 1 of backOptionLayout is the template strip; its single LinearLayout holds the
        // choices, and index 3 is clicked.
        HorizontalScrollView strip = (HorizontalScrollView) CreateCrad.backOptionLayout.getChildAt(1);
        ((LinearLayout) strip.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(A4_GROUND, BackgroundTest.card().getPixel(1, 1));
        DiscreteSeekBar radius = (DiscreteSeekBar) ((LinearLayout) CreateCrad.backOptionLayout.getChildAt(2)).getChildAt(1);
        // The DiscreteSeekBar reports setProgress as a change with fromUser false, so this drives
        // the same listener a drag would.
        radius.setProgress(100);
        Bitmap b = BackgroundTest.card();
        // With radius 100 the corner pixel (1,1) lies outside the rounded shape and is fully
        // transparent. The top-edge pixel (150,10) is away from the corner and keeps the ground
        // colour.
        assertEquals(0, Color.alpha(b.getPixel(1, 1)));
        assertEquals(A4_GROUND, b.getPixel(150, 10));
    }
}
