package com.melvato.appx.textonphoto;

/**
 * Shared editor state and the fixed lists behind the editor's menus and pickers. The task and mode
 * keys are compared with matches(), so they hold letters only.
 */
public class Data {
    /**
     * matches() takes a regex, and with letters only it equals an exact comparison.
     */
    public static String back = "back";
    public static String text = "text";
    public static String logo = "logo";
    public static String editingOption = "editingOption";
    public static String items = "items";
    /**
     * Which bottom menu is showing; the seek bars and the bottom row read it on every change.
     */
    public static String taskSelected = editingOption;

    public static String create = "create";
    public static String templete = "templete";
    public static String gallery = "gallery";
    /**
     * How CreateCrad draws the card: a coloured card, a template picture or the picked photo.
     */
    public static String makeFor = create;

    /**
     * Font asset paths.
     */
    public static String[] fonts = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif-Bold.ttf", "fonts/DejaVuSansMono-Oblique.ttf"};

    public static int[] cards = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4};
    public static int[] filters = {R.drawable.filter_1, R.drawable.filter_2, R.drawable.filter_3, R.drawable.filter_4};
    public static int[] textTure = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4};
    public static int[] logos = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3, R.drawable.logo_4};
    public static int[] shapes = {R.drawable.shape_1, R.drawable.shape_2, R.drawable.shape_3, R.drawable.shape_4};
    public static int[] mask = {R.drawable.mask_1, R.drawable.mask_2, R.drawable.mask_3, R.drawable.mask_4};
    public static int[] gradientitems = {R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3, R.drawable.gradient_4};

    /**
     * Main menu, in the order TaskEditingOptionsBottom acts on.
     */
    public static int[] editingOptionIcon = {R.drawable.ic_text, R.drawable.ic_logo, R.drawable.ic_shape, R.drawable.ic_items, R.drawable.ic_background, R.drawable.ic_save};
    /**
     * Same length and order as editingOptionIcon; an item's position picks both its icon and its
     * label.
     */
    public static String[] editingOptionTxt = {"Text", "Logo", "Shape", "Items", "Background", "Save"};

    public static int[] textTaskOptionBottomIcon = {R.drawable.ic_add, R.drawable.ic_edit, R.drawable.ic_font, R.drawable.color_icon, R.drawable.gradient_1, R.drawable.mask_1,
            R.drawable.size_icon, R.drawable.light_color_icon, R.drawable.round_icon, R.drawable.ic_shadow, R.drawable.ic_done};
    /**
     * 11 labels, one per icon in textTaskOptionBottomIcon, in the same order.
     */
    public static String[] texttaskOptionBottomTxt = {"Add", "Edit", "Font", "Colour", "Gradient", "Mask", "Size", "Opacity", "Curve", "Shadow", "Done"};

    public static int[] itemsIcons = {R.drawable.logo_1, R.drawable.shape_1, R.drawable.ic_back};
    /**
     * Pairs with itemsIcons by position.
     */
    public static String[] itemsTxt = {"Logos", "Shapes", "Back"};

    /**
     * Background menu, in the order of BackOptionWorking's positions.
     */
    public static int[] backOptionIcon = {R.drawable.color_icon, R.drawable.round_icon, R.drawable.light_color_icon, R.drawable.ic_border, R.drawable.ic_dash,
            R.drawable.filter_1, R.drawable.texture_1, R.drawable.ic_done};
    /**
     * 8 labels, pairing with backOptionIcon by position.
     */
    public static String[] backOptionTxt = {"Colour", "Radius", "Transparency", "Border", "Dash", "Filter", "Texture", "Done"};

    /**
     * Logo menu, in the order of LogoOptionWorking's options.
     */
    public static int[] logoOptionIcon = {R.drawable.heigth_icon, R.drawable.width_icon, R.drawable.size_icon, R.drawable.light_color_icon, R.drawable.color_icon,
            R.drawable.ic_delete, R.drawable.ic_done};
    /**
     * Delete must stay at 5 and Done at 6; CreateCrad passes those numbers to LogoOptionWorking.
     */
    public static String[] logoOptionTxt = {"Height", "Width", "Size", "Opacity", "Colour", "Delete", "Done"};
}
