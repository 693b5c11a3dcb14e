/*
 * Holds the logo editor's state as static fields shared by all the classes here. These are string
 * tags compared to pick panel modes, working values that the controls change, and parallel lists
 * with one entry per sticker.
 */
package com.melvato.appx.textonphoto.logoWorking;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class LogoObjects {
    /**
     * Names the menu that opened the panel; afterDone compares it with String.matches against
     * logo, shape, icon, gallery or items, so these tags act as regex patterns that match only
     * their own letters.
     */
    public static String forWhat;
    public static String gallery = "gallery";
    public static String items = "items";
    public static String edit = "edit";
    public static String add = "add";
    public static String addOREdit = "add";
    /**
     * Per-sticker lists such as this one are read and written at currentLogoSticker - 1, so they
     * must stay the same length.
     */
    public static ArrayList<Paint> paints = new ArrayList<>();
    public static ArrayList<Integer> size = new ArrayList<>();
    public static ArrayList<Integer> width = new ArrayList<>();
    public static ArrayList<Integer> height = new ArrayList<>();
    public static ArrayList<Bitmap> images = new ArrayList<>();
    public static ArrayList<Integer> opacity = new ArrayList<>();
    public static String logo = "logo";
    public static String sizeTask = "sizeTask";
    public static String widthTask = "widthTask";
    public static String heightTask = "heightTask";
    public static String opacityTas = "opacityTask";
    public static String colorTask = "colorTask";
    public static int logoIncreament = 0;
    /**
     * One-based index of the sticker being edited; 0 means none, and Done with 0 only closes the
     * panel.
     */
    public static int currentLogoSticker = 0;
    /**
     * Working width, height and opacity (a Paint alpha from 0 to 255) of the current sticker,
     * loaded on selection and stored by saveValues.
     */
    public static int getWidth = 500;
    public static int getHeight = 500;
    public static int getOpacity = 255;
    public static ArrayList<RelativeLayout> relativeLayouts = new ArrayList<>();
    public static ArrayList<RelativeLayout> relativeLayoutsFix = new ArrayList<>();
    /**
     * True marks a removed sticker, which AddedImage shows without an image.
     */
    public static ArrayList<Boolean> logoRemoved = new ArrayList<>();
    public static ArrayList<Integer> color = new ArrayList<>();
    public static ArrayList<Boolean> colorApplied = new ArrayList<>();
    /**
     * A picked color not yet committed; getColor holds it until Done or the confirm dialog copies
     * it into color and colorApplied.
     */
    public static boolean isColorApplied = false;
    public static int getColor = Color.BLACK;
    public static String logoTaskSelected;
    public static String logoShapeORColor;
    public static String logoShapes = "logoShapes", logoColor = "logoColor", logoLogo = "logoLogo";
    public static ArrayList<Boolean> shapeAdded = new ArrayList<>();
    public static String threeD4Shapes = "threeD4Shapes", threeD4logos = "threeD4logos", threeD4 = "sdkln";
    /**
     * Saved 3D rotation values per sticker, reapplied whenever a sticker layout is moved or
     * rebuilt.
     */
    public static ArrayList<Integer> logoX = new ArrayList<>();
    public static ArrayList<Integer> logoY = new ArrayList<>();
    public static ArrayList<Integer> logoZ = new ArrayList<>();
    public static ArrayList<LinearLayout> absoluteLayouts = new ArrayList<>();
    public static String threeDOn = "na", na = "na";

    public static String shape = "shape", icon = "icon", han = "han";
}
