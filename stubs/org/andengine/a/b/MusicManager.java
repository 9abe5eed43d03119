// Stand-in for the engine's music manager: no audio output.
package org.andengine.a.b;

public class MusicManager
{
}
