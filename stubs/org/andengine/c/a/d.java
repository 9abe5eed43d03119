// Stand-in for the engine's modifier listener.
package org.andengine.c.a;

public interface d
{
    void a(org.andengine.f.h.e modifier, Object entity);

    void b(org.andengine.f.h.e modifier, Object entity);
}
