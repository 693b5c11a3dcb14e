/*
 * Holds the shared static state for the card background editor. One group of string keys names the
 * active background option, the role of each slider and what the bottom picker shows. A second
 * group of ints keeps the last applied alpha, border, dash and corner radius values. Other classes
 * compare the keys with matches() and read or overwrite the ints, so every field is process-wide
 * and is shared by all screens that touch it.
 */
package com.melvato.appx.textonphoto.bcakWorking;

import android.graphics.Color;

import com.melvato.appx.textonphoto.R;

public class BackObjects {
    public static boolean isFilterSelected = false;
    /**
     * Starts with a value that matches none of the option keys, so BackSeekBarWorking does nothing
     * until a menu tap assigns a real key.
     */
    public static String backOptionSelected = "umah";
    public static String backOptionWorkingSelected;
    public static String backColors = "backColors";
    public static String backBackgounds = "backBackgrounds";
    public static String backGradiants = "backGradiants";
    public static String backShapes = "backShapes";
    public static String backColorsShow = "backColorsshow";
    public static String backBorderColorsShow = "backBorderColorShow";
    public static String backTextTureShow = "backTextTureShow";
    public static String backFilterShow = "backFilterShow";

    /**
     * Tells the bottom picker what its swatches stand for. It starts equal to backColorsShow, and
     * BackOptionWorking reassigns it per option.
     */
    public static String bottomColorsAndImagesShowFor = "backColorsshow";

    public static String backOptionBorderDashwidth = "backOptionBorderDashwidth";
    public static String backOptionBorderDashGap = "backOptionBorderDashGap";

    public static String backOptionTextTure = "backOptionTextTure";
    public static String backOptionFilter = "backOptionFiler";

    public static String backOptionBorderColor = "backoptionbordercolor";
    public static String backOptionTransprancy = "backoptionTransprancy";
    public static String backOptionBorderWidth = "backoptionborderwidth";
    public static String backOptionFilterTrasprancy = "backOptionFilerTransprancy";
    public static String backOptionTextTureTransprancy = "backOptionTextTureTransprancy";
    public static String backOptionRectangler = "backOptionRectangler";

    /**
     * Both slider roles start at a value that matches no key. BackOptionWorking overwrites them
     * for positions 3 to 6.
     */
    public static String seekBar1Working = "kjdsk";
    public static String seekBar2Working = "kjdsk";
    /**
     * Not initialised, so the default is 0. The rounded-rectangle redraw uses this as its fill
     * colour.
     */
    public static int backClrOld;
    /**
     * Alpha runs from 0 to 255, so 255 is fully opaque. BackSeekBarWorking writes this value and
     * the radius below, then restores the slider from them the next time that mode opens.
     */
    public static int backTrabsparncyOld = 255;
    public static int backFilterTramsprancyOld = 105;
    public static int backTextTureTransprancyOld = 105;
    public static int backBorderColorOld = Color.WHITE;
    public static int backBorderWidthOld = 5;
    public static int backBorderDashWidthOld = 5;
    public static int backBorderDashGapOld = 5;
    public static int backRectanglerRadiousOld = 0;

    public static int backTempleteOld = R.drawable.a1;
    /**
     * These repeat the starting values of the Old fields above.
     */
    public static int getBackTransprancy = 255;
    public static int getBackFilterTramsprancy = 105;
    public static int getBackTextTureTransprancy = 105;
    public static int getbackBorderColor = Color.WHITE;
    public static int getbackBorderWidth = 5;
    public static int getbackBorderDashWidth = 5;
    public static int getbackBorderDashGap = 5;
    public static int getBackRectanglerRadious = 0;
    public static int getBackClr;
}
