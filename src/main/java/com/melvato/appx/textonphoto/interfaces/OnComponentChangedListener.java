/*
 * Callbacks for an added editable view with its type code, and for a chosen font, color or
 * background.
 */
package com.melvato.appx.textonphoto.interfaces;

import android.graphics.Typeface;
import android.view.View;

public interface OnComponentChangedListener {
    void OnComponentAdded(View editableComponent, int type);

    void OnFontSelected(Typeface font);

    void OnColorSelected(int color);

    void onBackGroundAdded(int bg);
}
