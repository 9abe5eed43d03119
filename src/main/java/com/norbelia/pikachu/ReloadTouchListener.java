package com.norbelia.pikachu;

import org.andengine.c.c_2;

class ReloadTouchListener implements org.andengine.c.a.d
{
    final MainActivity activity;

    ReloadTouchListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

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

    /**
     * The reload is handed to engine.a as a ReloadTask rather than run in this callback;
     * touch-down does nothing.
     */
    public void handleTouchUp(org.andengine.f.h.e pModifier, c_2 pItem)
    {
        this.activity.m().a(new ReloadTask(this), true);
    }
}
