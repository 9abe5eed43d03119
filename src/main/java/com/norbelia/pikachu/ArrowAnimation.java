/*
 * Wraps a single arrow sprite. createSprite loads the gfx/no.png region into its own atlas,
 * constructs a sprite at the given x and y from that region, and passes duration to the sprite's a
 * method. getSprite hands out whichever sprite the latest call built.
 */
package com.norbelia.pikachu;

import org.andengine.c.e.a_2;

public class ArrowAnimation
{

    /**
     * Null until createSprite first runs, so getSprite returns null before then.
     */
    private a_2 sprite;

    public a_2 getSprite()
    {
        return sprite;
    }

    /**
     * Each call builds a new 512x512 atlas holding gfx/no.png at 5,5 and replaces the sprite.
     * MainActivity.instance must already be set.
     */
    public void createSprite(long duration, float x, float y)
    {
        final MainActivity activity = MainActivity.instance;

        final org.andengine.opengl.c.a.a.c textureAtlas = new org.andengine.opengl.c.a.a.c(
            activity.getTextureManager(), 512, 512, org.andengine.opengl.c.f.a);
        final org.andengine.opengl.c.c.f mTextureRegion = org.andengine.opengl.c.a.a.b.a(textureAtlas, activity, "gfx/no.png", 5, 5);
        // A failure in this block is caught, and the sprite below is still created from the
        // region.
        try {
            textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 1));
            textureAtlas.f();
        }
        catch (final org.andengine.opengl.c.a.b.a.f exception) {
            org.andengine.f.e.a.a(exception);
        }

        sprite = new a_2(x, y, mTextureRegion, activity.getVertexBufferObjectManager());
        sprite.a(duration);

    }

}
