/*
 * Loads the star image into a 64 by 64 texture atlas through MainActivity.instance, which must be
 * set first, and keeps the result. getStarTexture returns null until loadStarTexture has run.
 */
package com.norbelia.pikachu;

import org.andengine.opengl.c.a.a.a_2;

public class StarTextureHolder {
    private org.andengine.opengl.c.c.b starTexture;

    public void loadStarTexture() {
        final MainActivity activity = MainActivity.instance;

        final a_2 mBitmapTextureAtlas = new a_2(
            activity.getTextureManager(), 64, 64);
        starTexture = activity.loadTextureInAtlas(mBitmapTextureAtlas,
                "gfx/star.png");
        mBitmapTextureAtlas.f();

    }

    public org.andengine.opengl.c.c.b getStarTexture() {
        return starTexture;
    }

}
