package com.norbelia.pikachu;

class ReloadTask implements Runnable
{

    final ReloadTouchListener owner;

    ReloadTask(ReloadTouchListener reloadTouchListener)
    {
        owner = reloadTouchListener;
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
