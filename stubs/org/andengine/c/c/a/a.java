// Stand-in for the engine's colour background: its colour, stored only.
package org.andengine.c.c.a;

public class a
{
    public final org.andengine.f.d.a color;

    public a(float red, float green, float blue, float alpha)
    {
        color = new org.andengine.f.d.a(red, green, blue, alpha);
    }
}
