// Stand-in for the engine's music: keeps playing and looping state, plays nothing.
package org.andengine.a.b;

public class a_2
{
    private boolean looping;
    private boolean playing;

    public void a(boolean loop)
    {
        looping = loop;
    }

    public void d()
    {
        playing = true;
    }

    public void e()
    {
        playing = false;
    }

    public boolean i()
    {
        return playing;
    }
}
