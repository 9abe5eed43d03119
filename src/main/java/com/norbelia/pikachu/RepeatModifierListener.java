/*
 * Bridges the engine's two untyped modifier-listener callbacks to named methods with a c_2 item,
 * for a modifier used by MainActivity.
 */
package com.norbelia.pikachu;

import org.andengine.c.c_2;

class RepeatModifierListener implements org.andengine.c.a.d
{

    final MainActivity activity;

    RepeatModifierListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * Callback a goes to onModifierFinished and b to onModifierStarted. Only onModifierFinished
     * acts, calling c() on the modifier it was given, so the modifier runs again.
     */
    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem)
    {
        // The cast assumes every modified item is a c_2. Any other item type throws
        // ClassCastException before the typed handler runs.
        onModifierFinished(pModifier, (c_2) pItem);
    }

    public void onModifierStarted(org.andengine.f.h.e pModifier, c_2 pItem)
    {
    }

    @Override
    public void b(org.andengine.f.h.e pModifier, Object pItem)
    {
        onModifierStarted(pModifier, (c_2) pItem);
    }

    public void onModifierFinished(org.andengine.f.h.e pModifier, c_2 pItem)
    {
        pModifier.c();
    }

}
