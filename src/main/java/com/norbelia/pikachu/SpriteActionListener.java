/*
 * Listener for a_2 sprites. The one-argument callback calls a(false) on the sprite it receives,
 * and the three other callbacks do nothing.
 */
package com.norbelia.pikachu;

import org.andengine.c.e.a_2;

public class SpriteActionListener implements org.andengine.c.e.b
{

    @Override
    public void a(a_2 pAnimatedSprite)
    {
        pAnimatedSprite.a(false);
    }

    @Override
    public void a(a_2 pAnimatedSprite, int pOldFrameIndex)
    {
    }

    @Override
    public void a(a_2 pAnimatedSprite, int pInitialLoopCount, int pRemainingLoopCount)
    {
    }

    @Override
    public void b(a_2 pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount)
    {
    }

}
