package com.melvato.appx.textonphoto.TxtWorking;

import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Shared state for all text stickers; each ArrayList is indexed by sticker number, so every list
 * must stay the same length.
 */
public class TxtObjects {
    /**
     * Index into every per-sticker list; callers read it before it is checked against list sizes.
     */
    public static int currentTxtSticker;
    public static ArrayList<Boolean> txtAddedORremoved = new ArrayList<>();
    //yellow icon
    public static String add = "add";
    /**
     * addTxtFor starts with the same value as add.
     */
    public static String addTxtFor = "add";
    public static String edit = "edit";
    //--------
    //fix icon
    public static String fix = "fix";
    //curve icon
    public static String curveToTxt = "CurveTOText";
    //3D IcON
    public static String text3dOn = "na";
    /**
     * text3dOn starts equal to na.
     */
    public static String na = "na";
    public static String han = "han";
    //-----
    //Txt option selected Icon bottom
    // Bottom option
    public static String txtOPtionSelected;
    /**
     * The option strings are compared with matches(), so they act as regular expressions; these
     * contain no special characters.
     */
    public static String size = "size";
    public static String font = "font";
    public static String textColor = "textColor";
    public static String textOptionTransparancy = "textOptionTransparancy";//transParancy
    public static String txtOptionTxtSize = "txtOptionTxtSize";//size
    public static String txtOptionTxtColor = "txtOptionTxtColor";//colorORImagesArray
    public static String txtOptionFont = "txtOptionFont";//font
    public static String txtOptionCurveStartAngle = "txtOptionTxtCurveStartAngle";//curveStart Angle
    public static String txtOptionCurveAdjustCurve = "txtOptionTxtCurveAdjustCurve";//curve Adjust
    public static String txtOptionGradiantORMask = "txtOptionGradiantORMask";//gradiantORMask
    public static String txtOptionShaowColor = "txtOptionShaowColor";// colorORImagesArray
    public static String txtOptionShaowRadoius = "txtOptionShaowRadoius";// shadow radius
    public static String txtOptionShadowDxDy = "txtOptionShadowDxDy";// shadow dx dy
    //--------
    //icon gradiant or mask //Bottom Type like gradiant mask //decession
    public static String textGradiant = "textGradiant";
    public static String textmask = "textMask";
    public static String isTextGradiantMaskColor;//colorORImagesArray
    public static String gradiantORmask = "gradiantORmask";
    //seekbar Logic
    public static String seekBar1Working = "sn";
    public static String seekBar2Working = "ksam";

    //*********** objects and values of all Object
    public static ArrayList<RelativeLayout> relativeLayouts = new ArrayList<>();
    /**
     * The fixed-layer holder for each sticker, at the same index as in relativeLayouts.
     */
    public static ArrayList<RelativeLayout> relativeLayoutsFix = new ArrayList<>();
    //< Text > Objects
    public static ArrayList<TextPaint> paints = new ArrayList<>();
    public static ArrayList<String> txts = new ArrayList<>();
    public static ArrayList<View> views = new ArrayList<>();
    public static ArrayList<Integer> textX = new ArrayList<>();
    public static ArrayList<Integer> textY = new ArrayList<>();
    public static ArrayList<Integer> textZ = new ArrayList<>();
    //*********** Txt Option For Edit Values Done(current Selected)
    public static int getTxtTransparancy = 255;
    public static ArrayList<Integer> txtTransparancyOld = new ArrayList<>();
    public static ArrayList<Boolean> isCurveSelected = new ArrayList<>();
    /**
     * Live value of the curve start-angle slider; new stickers start at 190 (TextSticker).
     */
    public static int getCurveStartAngle = 90;
    public static ArrayList<Integer> curveStartAngleOld = new ArrayList<>();
    public static int getAdjustCurve;
    public static ArrayList<Integer> adjustCurveOld = new ArrayList<>();
    /**
     * Live value of the text size slider, in the same units stored in txtSizeOld.
     */
    public static int getTxtSiz = 50;
    public static ArrayList<Integer> txtSizeOld = new ArrayList<>();
    public static Shader getTxtGradiantORMast;
    public static boolean getTxtGradiantORMaskIsSet;//check Gradiant or mask added
    public static ArrayList<Shader> txtGradiantORMaskOld = new ArrayList<>();
    public static ArrayList<Boolean> txtGradiantORMaskIsSet = new ArrayList<>();//all sticker if gra or mask set
    public static int getTxtShaowRadious;
    public static ArrayList<Integer> txtShadowRadiousOld = new ArrayList<>();
    public static int getTxtShadowDx;
    public static ArrayList<Integer> txtShadowDxOld = new ArrayList<>();
    public static int getTxtShadowDy;
    public static ArrayList<Integer> txtShadowDyOld = new ArrayList<>();
    public static int getTxtShaowColor = Color.BLACK;
    public static ArrayList<Integer> txtShaowColoOld = new ArrayList<>();
    public static int gettxtColor = Color.BLACK;
    public static ArrayList<Integer> txtColorOld = new ArrayList<>();
    public static Typeface getTxtFont;
    public static ArrayList<Typeface> txtFontOld = new ArrayList<>();
    public static int increment;

}
