/*
 * Declares an empty package-private class with no members.
 */
package com.norbelia.pikachu;

class Direction
{
}
