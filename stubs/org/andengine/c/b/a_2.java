// Stand-in for the engine's line: its start, size and line width. No drawing.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.Entity
{
    private float lineWidth = 1f;

    public a_2(float x1, float y1, float x2, float y2, org.andengine.opengl.d.e vbom)
    {
        a(x1, y1);
        width = Math.abs(x2 - x1);
        height = Math.abs(y2 - y1);
    }

    public float u()
    {
        return width;
    }

    /** On a line this sets the line width. */
    @Override
    public void h(float lineWidth)
    {
        this.lineWidth = lineWidth;
    }
}
