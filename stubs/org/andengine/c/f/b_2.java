// Stand-in for the engine's text: its size comes from the text length and the font size. No drawing.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.Entity
{
    private final org.andengine.opengl.a.a_2 font;
    private CharSequence text;

    /**
     * maxLength is ignored here, while the engine's text throws when text passes its character
     * limit.
     */
    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxLength, org.andengine.opengl.d.e vbom)
    {
        this.font = font;
        a(x, y);
        a(text);
    }

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vbom)
    {
        this(x, y, font, text, text.length(), vbom);
    }

    public void a(CharSequence text)
    {
        this.text = text;
        width = text.length() * font.getSize() * 0.6f;
        height = font.getSize();
    }

    public float u()
    {
        return width;
    }

    @Override
    public String toString()
    {
        return text.toString();
    }
}
