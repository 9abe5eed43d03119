/*
 * Sprite that forwards engine touch callbacks to a replaceable TouchCallback. setTouchListener
 * registers it on a scene by passing itself, cast to org.andengine.c.c.d, to the scene's a method.
 */
package com.norbelia.pikachu;

class TouchableSprite extends org.andengine.c.e.e
{
    /**
     * Null until setTouchCallback runs. It can be swapped at any time, and each touch uses
     * whichever callback is set then.
     */
    private TouchCallback touchCallback;

    TouchableSprite(float x, float y, org.andengine.opengl.c.c.b region,
                    org.andengine.opengl.d.e vertexBufferManager)
    {
        super(x, y, region, vertexBufferManager);
    }

    void setTouchListener(org.andengine.c.c.e scene)
    {
        scene.a((org.andengine.c.c.d) this);
    }

    void setTouchCallback(TouchCallback callback)
    {
        this.touchCallback = callback;
    }

    /**
     * Hands the touch on to the callback with this sprite as the area; without one it is not
     * handled.
     */
    @Override
    public boolean a(org.andengine.d.b.a_2 event, float x, float y)
    {
        return touchCallback != null && touchCallback.onAreaTouched(this, event, x, y);
    }
}
