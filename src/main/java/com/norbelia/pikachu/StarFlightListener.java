/*
 * Modifier listener for the bonus star's flight. Both callbacks cast the item to c_2, so an item
 * of another type throws before the typed method runs.
 */
package com.norbelia.pikachu;

import org.andengine.c.c_2;

class StarFlightListener implements org.andengine.c.a.d
{
    final MainActivity activity;

    StarFlightListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem)
    {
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

    /**
     * When the star's flight ends, its removal is handed to engine.a as a RemoveStarTask rather
     * than run in this callback; the start does nothing.
     */
    public void onModifierFinished(org.andengine.f.h.e pModifier, c_2 pItem)
    {
        // The task reads bonusButton when it runs, not when it is queued, so it acts on whatever
        // star that field holds at that moment.
        this.activity.m().a(new RemoveStarTask(this), true);
    }
}
