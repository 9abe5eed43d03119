// Stand-in for the engine's animation listener.
package org.andengine.c.e;

public interface b
{
    void a(a_2 sprite);

    void a(a_2 sprite, int oldFrame);

    void a(a_2 sprite, int initialLoopCount, int remainingLoopCount);

    void b(a_2 sprite, int remainingLoopCount, int initialLoopCount);
}
