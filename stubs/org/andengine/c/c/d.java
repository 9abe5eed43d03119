// Stand-in for the engine's touch area.
package org.andengine.c.c;

public interface d
{
    /** Whether the area holds this scene point. */
    boolean c(float sceneX, float sceneY);

    /** The area is touched; true when it handled the touch. */
    boolean a(org.andengine.d.b.a_2 event, float localX, float localY);
}
