// Stand-in for the engine's entity interface: a type for attach and detach.
package org.andengine.c;

public interface c_2
{
}
