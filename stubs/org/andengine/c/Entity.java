// Stand-in for the engine's entity: position, size, scale, visibility, handlers, modifiers, children. No drawing.
package org.andengine.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Entity implements c_2
{
    public float x;
    public float y;
    public float width;
    public float height;
    public float scale = 1f;
    public float rotation;
    public boolean visible = true;
    public org.andengine.f.d.a color;
    protected Entity parent;
    protected final List<org.andengine.b.b.UpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
    protected final List<org.andengine.f.h.e> modifiers = new CopyOnWriteArrayList<>();
    protected final List<Entity> children = new CopyOnWriteArrayList<>();

    public void a(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public float f()
    {
        return x;
    }

    public float f_()
    {
        return y;
    }

    public float g()
    {
        return height;
    }

    public void h(float width)
    {
        this.width = width;
    }

    public void e(float scale)
    {
        this.scale = scale;
    }

    public void a(boolean visible)
    {
        this.visible = visible;
    }

    public void a(org.andengine.f.d.a color)
    {
        this.color = color;
    }

    public void a(org.andengine.f.h.e modifier)
    {
        modifiers.add(modifier);
    }

    public void k()
    {
        modifiers.clear();
    }

    public void j()
    {
        updateHandlers.clear();
    }

    public boolean isVisible()
    {
        return visible;
    }

    public float getScale()
    {
        return scale;
    }

    public Entity getParent()
    {
        return parent;
    }

    public void setParent(Entity parent)
    {
        this.parent = parent;
    }

    /** Runs the update handlers, then the modifiers (dropping finished ones), then the children. */
    public void onUpdate(float seconds)
    {
        // Here the update handlers run before the modifiers, while the engine's entity runs its
        // modifiers first and its update handlers after.
        for (org.andengine.b.b.UpdateHandler handler : updateHandlers)
        {
            handler.onUpdate(seconds);
        }
        for (org.andengine.f.h.e modifier : modifiers)
        {
            modifier.onUpdate(seconds, this);
            if (modifier.isFinished())
            {
                modifiers.remove(modifier);
            }
        }
        for (Entity child : children)
        {
            child.onUpdate(seconds);
        }
    }
}
