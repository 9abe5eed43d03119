// Stand-in for the engine's texture manager: a type only.
package org.andengine.opengl.c;

public class TextureManager
{
}
