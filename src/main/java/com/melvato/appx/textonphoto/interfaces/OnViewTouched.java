/*
 * A single callback that reports which view was touched or selected.
 */
package com.melvato.appx.textonphoto.interfaces;

import android.view.View;

public interface OnViewTouched {
    void viewSelected( View view);
}
