// Stand-in for the engine's vertex buffer manager: a type only.
package org.andengine.opengl.d;

public class e
{
}
