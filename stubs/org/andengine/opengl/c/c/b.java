// Stand-in for the engine's texture region: a part of a texture.
package org.andengine.opengl.c.c;

public interface b
{
    org.andengine.opengl.c.a_2 a();

    float getWidth();

    float getHeight();
}
