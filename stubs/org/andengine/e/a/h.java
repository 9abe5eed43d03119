// Stand-in for the engine's base game activity: builds the engine, one plain view handing touches to it.
package org.andengine.e.a;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public abstract class h extends android.app.Activity
{
    protected org.andengine.b.Engine a_;
    private final org.andengine.opengl.d.e vbom = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.TextureManager textureManager = new org.andengine.opengl.c.TextureManager();
    private final org.andengine.opengl.a.FontManager fontManager = new org.andengine.opengl.a.FontManager();
    private boolean created;

    public abstract org.andengine.b.c.b b();

    protected abstract void c();

    protected abstract org.andengine.c.c.e d();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        a_ = new org.andengine.b.Engine(b());
        View view = new View(this);
        view.setOnTouchListener((v, event) -> a_.onTouch(event, v.getWidth(), v.getHeight()));
        setContentView(view);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The resources and scene are built once, on the first resume and on the UI thread, while
        // the engine builds them once its GL surface is created.
        if (!created)
        {
            created = true;
            a();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        f();
    }

    protected synchronized void a()
    {
        c();
        a_.setScene(d());
    }

    public synchronized void f()
    {
        a_.d();
    }

    public void a(Runnable runnable)
    {
        a_.a(runnable, true);
    }

    public void a(final String text, final int duration)
    {
        runOnUiThread(() -> Toast.makeText(this, text, duration).show());
    }

    public org.andengine.b.Engine m()
    {
        return a_;
    }

    public org.andengine.opengl.d.e n()
    {
        return vbom;
    }

    public org.andengine.opengl.d.e getVertexBufferObjectManager()
    {
        return vbom;
    }

    public org.andengine.opengl.c.TextureManager o()
    {
        return textureManager;
    }

    public org.andengine.opengl.c.TextureManager getTextureManager()
    {
        return textureManager;
    }

    public org.andengine.opengl.a.FontManager p()
    {
        return fontManager;
    }
}
