/*
 * Puts the sticker at a zero-based index into its fixed state, the reverse of
 * AddedImage.editSticker. The sticker layout leaves the editable textStickerLayout and loses its
 * touch listener and outline. It then goes inside its full-size, centered wrapper, and that
 * wrapper is added to textStickerFixLayout.
 */
package com.melvato.appx.textonphoto.logoWorking;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.RectanglerShape;
import com.melvato.appx.textonphoto.Rotate3dAnimation;

public class LogoFix {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public LogoFix(final Context context, final int index) {
        final RelativeLayout relativeLayoutFix = LogoObjects.relativeLayoutsFix.get(index);
        // The wrapper fills its parent and centers the sticker layout inside it.
        relativeLayoutFix.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayoutFix.setGravity(Gravity.CENTER);
        final RelativeLayout relativeLayout = LogoObjects.relativeLayouts.get(index);
        // The removal must come before the addView below, since adding a view that still has a
        // parent throws IllegalStateException.
        CreateCrad.textStickerLayout.removeView(relativeLayout);
        relativeLayout.setOnTouchListener(null);
        new RectanglerShape().roundedRectangle(relativeLayout, 0,0,0,0,0, 0);
        relativeLayoutFix.addView(relativeLayout);
        View view = relativeLayout.getChildAt(0);
        int x = LogoObjects.logoX.get(index);
        int y = LogoObjects.logoY.get(index);
        int z = LogoObjects.logoZ.get(index);
        // The saved rotation is reapplied after the move, as in editSticker, with equal start and
        // end values.
        Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(x,x,y,y,z,z);
        rotate3dAnimation.setFillAfter(true);
        rotate3dAnimation.setDuration(100);
        view.startAnimation(rotate3dAnimation);
        CreateCrad.textStickerFixLayout.addView(relativeLayoutFix);
        // Fixing the sticker ends edit mode, so the next sticker opened is treated as an add.
        LogoObjects.addOREdit = LogoObjects.add;
    }

}
