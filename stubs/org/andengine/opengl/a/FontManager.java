// Stand-in for the engine's font manager: a type only.
package org.andengine.opengl.a;

/**
 * Holds no fonts, unlike the engine's manager, which tracks loaded fonts.
 */
public class FontManager
{
}
