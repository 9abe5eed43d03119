// Stand-in for the engine's scene: children, touch areas, timers, a child scene, touch routing. No drawing.
package org.andengine.c.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e extends org.andengine.c.Entity
{
    private final List<d> touchAreas = new CopyOnWriteArrayList<>();
    private volatile c touchListener;
    private volatile org.andengine.c.c.a.a background;
    private volatile e childScene;
    private volatile boolean modalUpdate;
    private volatile boolean modalTouch;
    private volatile e parentScene;
    private boolean bindOnDown;

    public void b(org.andengine.c.c_2 child)
    {
        org.andengine.c.Entity entity = (org.andengine.c.Entity) child;
        // Duplicates are skipped silently; the engine's attach throws when the entity already has
        // a parent.
        if (entity != null && !children.contains(entity))
        {
            children.add(entity);
            entity.setParent(this);
        }
    }

    public void c(org.andengine.c.c_2 child)
    {
        if (child != null && children.remove(child))
        {
            ((org.andengine.c.Entity) child).setParent(null);
        }
    }

    public void a(d area)
    {
        ((CopyOnWriteArrayList<d>) touchAreas).addIfAbsent(area);
    }

    public void b(d area)
    {
        touchAreas.remove(area);
    }

    public void a(org.andengine.b.b.b.b timer)
    {
        ((CopyOnWriteArrayList<org.andengine.b.b.UpdateHandler>) updateHandlers).addIfAbsent(timer);
    }

    public void b(org.andengine.b.b.b.b timer)
    {
        updateHandlers.remove(timer);
    }

    public void a(c listener)
    {
        touchListener = listener;
    }

    public void a(org.andengine.c.c.a.a background)
    {
        this.background = background;
    }

    public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch)
    {
        this.modalUpdate = modalUpdate;
        this.modalTouch = modalTouch;
        child.parentScene = this;
        childScene = child;
    }

    public boolean u()
    {
        return childScene != null;
    }

    public void c(boolean bind)
    {
        // Stored but never read here; the engine's scene keeps a touch area bound from the down
        // event to the moves after it.
        bindOnDown = bind;
    }

    public e getChildScene()
    {
        return childScene;
    }

    public e getParentScene()
    {
        return parentScene;
    }

    /** Drops the child scene. */
    public void clearChildScene()
    {
        childScene = null;
    }

    /** Routes a touch in camera coordinates; true when something handled it. */
    public boolean onSceneTouch(org.andengine.d.b.a_2 event)
    {
        e child = childScene;
        if (child != null && (child.onSceneTouch(event) || modalTouch))
        {
            return true;
        }
        float x = event.b();
        float y = event.c();
        for (d area : touchAreas)
        {
            // Only the position is subtracted, where the engine converts to local coordinates
            // through scale and rotation.
            float left = area instanceof org.andengine.c.Entity ? ((org.andengine.c.Entity) area).x : 0;
            float top = area instanceof org.andengine.c.Entity ? ((org.andengine.c.Entity) area).y : 0;
            if (area.c(x, y) && area.a(event, x - left, y - top))
            {
                return true;
            }
        }
        c listener = touchListener;
        return listener != null && listener.a(this, event);
    }

    @Override
    public void onUpdate(float seconds)
    {
        e child = childScene;
        if (child == null || !modalUpdate)
        {
            super.onUpdate(seconds);
        }
        if (child != null)
        {
            child.onUpdate(seconds);
        }
    }
}
