package com.norbelia.pikachu;

import org.andengine.c.c_2;

class BoardTouchListener implements org.andengine.c.a.d
{

    final MainActivity activity;

    BoardTouchListener(MainActivity activity2)
    {
        this.activity = activity2;
    }

    /**
     * Callback a goes to handleTouchUp and b to handleTouchDown. Only handleTouchUp acts, calling
     * c() on the modifier it was given.
     */
    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem)
    {
        handleTouchUp(pModifier, (c_2) pItem);
    }

    public void handleTouchDown(org.andengine.f.h.e pModifier, c_2 pItem)
    {
    }

    @Override
    public void b(org.andengine.f.h.e pModifier, Object pItem)
    {
        handleTouchDown(pModifier, (c_2) pItem);
    }

    public void handleTouchUp(org.andengine.f.h.e pModifier, c_2 pItem)
    {
        pModifier.c();
    }

}
