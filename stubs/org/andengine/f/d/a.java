// Stand-in for the engine's colour: red, green, blue, alpha from 0 to 1.
package org.andengine.f.d;

public class a
{
    public static final a a = new a(1f, 1f, 1f, 1f);
    public static final a b_3 = new a(0f, 0f, 0f, 1f);
    public static final a c = new a(1f, 0f, 0f, 1f);
    public static final a e = new a(1f, 1f, 0f, 1f);

    /**
     * These fields are final, so a colour is fixed once made here, while the engine's colour can
     * be changed through setters.
     */
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public a(float red, float green, float blue, float alpha)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
