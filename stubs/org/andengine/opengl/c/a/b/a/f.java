// Stand-in for the engine's atlas builder exception.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception
{
    public f(String message)
    {
        super(message);
    }
}
