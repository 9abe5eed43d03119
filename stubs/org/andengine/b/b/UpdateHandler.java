// Stand-in for the engine's update handler: called on every tick of the update loop.
package org.andengine.b.b;

public interface UpdateHandler
{
    void onUpdate(float seconds);
}
