// Stand-in for the engine's sound: counts plays, plays nothing.
package org.andengine.a.c;

public class a_2
{
    private int plays;

    public void d()
    {
        plays++;
    }

    public int getPlayCount()
    {
        return plays;
    }
}
