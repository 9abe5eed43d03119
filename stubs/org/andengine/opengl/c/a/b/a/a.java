// Stand-in for the engine's atlas builder: three spacing values, stored only.
package org.andengine.opengl.c.a.b.a;

public class a
{
    private final int first;
    private final int second;
    private final int third;

    public a(int first, int second, int third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
