// Stand-in for the engine options: holds the camera and the audio options.
package org.andengine.b.c;

public class b
{
    private final org.andengine.b.a.a_2 camera;
    private final AudioOptions audio = new AudioOptions();

    /**
     * Keeps only the camera, unlike the engine's options.
     */
    public b(boolean fullScreen, e orientation, org.andengine.b.c.a.c policy, org.andengine.b.a.a_2 camera)
    {
        this.camera = camera;
    }

    public AudioOptions d()
    {
        return audio;
    }

    public org.andengine.b.a.a_2 getCamera()
    {
        return camera;
    }
}
