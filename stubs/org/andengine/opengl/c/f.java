// Stand-in for the engine's texture options: three named constants.
package org.andengine.opengl.c;

public class f
{
    public static final f a = new f();
    public static final f b = new f();
    public static final f f = new f();
}
