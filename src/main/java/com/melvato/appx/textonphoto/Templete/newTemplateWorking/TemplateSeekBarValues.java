/*
 * Applies a template seek-bar value by row. For row 0 it redraws CreateCrad.mainLayout as a
 * rounded rectangle, with the value as its corner radius and the stored back color, border width,
 * border color, dash width and dash gap. It then saves the radius. Any other row changes nothing.
 */
package com.melvato.appx.textonphoto.Templete.newTemplateWorking;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

public class TemplateSeekBarValues {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void prograss(int row,int progressValue) {
        if (row == 0){
            new RectanglerShape().roundedRectangle(CreateCrad.mainLayout,progressValue,BackObjects.backClrOld,BackObjects.backBorderWidthOld,BackObjects.backBorderColorOld,BackObjects.backBorderDashWidthOld,BackObjects.backBorderDashGapOld);
            // Stored after the redraw so ShowTemplateSeekBars reopens the bar at this radius.
            BackObjects.backRectanglerRadiousOld=progressValue;
        }
    }
}
