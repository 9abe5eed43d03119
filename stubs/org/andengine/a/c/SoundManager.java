// Stand-in for the engine's sound manager: no audio output.
package org.andengine.a.c;

public class SoundManager
{
}
