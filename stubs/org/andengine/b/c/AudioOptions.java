// Stand-in for the engine's audio options: two flags.
package org.andengine.b.c;

public class AudioOptions
{
    private boolean sound;
    private boolean music;

    public AudioOptions a(boolean needsSound)
    {
        sound = needsSound;
        return this;
    }

    public AudioOptions b(boolean needsMusic)
    {
        music = needsMusic;
        return this;
    }
}
