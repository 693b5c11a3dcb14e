package com.melvato.appx.textonphoto.logoWorking;

import com.melvato.appx.textonphoto.CreateCrad;

/**
 * Takes the sticker at index off the card, from whichever layer holds it. Its list entries stay so
 * indexes keep their places; logoRemoved makes AddedImage show its slot empty.
 */
public class LogoRemove {
    public LogoRemove(int index) {
        // removeView does nothing for a view the layer doesn't hold, so both layers can be tried.
        CreateCrad.textStickerLayout.removeView(LogoObjects.relativeLayouts.get(index));
        CreateCrad.textStickerFixLayout.removeView(LogoObjects.relativeLayoutsFix.get(index));
        LogoObjects.logoRemoved.set(index, true);
    }
}
