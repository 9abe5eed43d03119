/*
 * Runnable queued by StarFlightListener once the star's flight ends. It holds the listener rather
 * than the activity and reaches bonusButton and scene through owner.activity each time it runs.
 */
package com.norbelia.pikachu;

class RemoveStarTask implements Runnable
{

    final StarFlightListener owner;

    RemoveStarTask(StarFlightListener starFlightListener)
    {
        owner = starFlightListener;
    }

    @Override
    public void run()
    {
        // k() and j() run before bonusButton is passed to scene.b and scene.c. The cast picks the
        // b overload taking org.andengine.c.c.d.
        this.owner.activity.bonusButton.k();
        this.owner.activity.bonusButton.j();
        this.owner.activity.scene.b((org.andengine.c.c.d) this.owner.activity.bonusButton);
        this.owner.activity.scene.c(this.owner.activity.bonusButton);
    }

}
