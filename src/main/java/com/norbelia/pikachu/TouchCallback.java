/*
 * Callback that a TouchableSprite hands each touch to, together with the coordinates.
 */
package com.norbelia.pikachu;

import org.andengine.c.c_2;

interface TouchCallback
{
    boolean onAreaTouched(c_2 area, org.andengine.d.b.a_2 event, float x, float y);
}
