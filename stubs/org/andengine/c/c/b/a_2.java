// Stand-in for the engine's menu scene: a scene that can take itself back off its parent scene.
package org.andengine.c.c.b;

public class a_2 extends org.andengine.c.c.e
{
    private boolean backgroundEnabled = true;

    /**
     * Drops the camera, which the engine's menu scene keeps.
     */
    public a_2(org.andengine.b.a.a_2 camera)
    {
    }

    public void A()
    {
    }

    public void b(boolean enabled)
    {
        backgroundEnabled = enabled;
    }

    public void z()
    {
        org.andengine.c.c.e parent = getParentScene();
        if (parent != null && parent.getChildScene() == this)
        {
            parent.clearChildScene();
        }
    }
}
