/*
 * Keeps a single shared object that watches screen-off, screen-on and user-present broadcasts and
 * remembers whether the screen is off. While it is registered, each real change is pushed as a
 * screen-on flag to every element returned by com.iab.omid.library.startapp.b.a.a().b() and to an
 * optional listener. The calls must come in order: a(Context) first, because b() registers through
 * that context, then b() to start watching, and c() to unregister and reset all state.
 */
package com.iab.omid.library.startapp.b;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class b {
    
    public interface a {
        void a(boolean screenOn);
    }
    
    /**
     * Only the application context is stored (see a(Context)), so this static field does not hold
     * on to an Activity.
     */
    @SuppressLint(value={"StaticFieldLeak"})
    private static b instance;
    private Context context;
    private BroadcastReceiver receiver;
    /**
     * Set true by b() and false by c(); broadcasts only push changes while it is true.
     */
    boolean d;
    /**
     * True while the screen is off; starts false, so the screen counts as on until a screen-off
     * broadcast arrives.
     */
    boolean e;
    /**
     * Optional listener, cleared by c(); it receives d(), the screen-on value.
     */
    a f;
    
    static {
        instance = new b();
    }
    
    private b() {
    }
    
    
    public static b a() {
        return instance;
    }
    
    final void e() {
        // This is the inverse of the stored screen-off flag; for example, after ACTION_SCREEN_OFF,
        // e is true and every element receives false.
        final boolean screenOn = !e;
        for(com.iab.omid.library.startapp.adsession.b adSession : com.iab.omid.library.startapp.b.a.a().b()) {
            adSession.f().a(screenOn);
        }
    }
    
    public final void b() {
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent == null) {
                    return;
                }
                // Screen-on and user-present both give false here, so either one counts as the
                // screen being on.
                boolean screenOff = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
                // Only propagate real changes, and only while registered
                if(b.this.e != screenOff) {
                    b.this.e = screenOff;
                    if(b.this.d) {
                        b.this.e();
                        a listener = b.this.f;
                        if(listener != null) {
                            listener.a(b.this.d());
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        this.context.registerReceiver(this.receiver, filter);
        this.d = true;
        // Pushes the current state once right after registering, so every element starts in step
        // even if no broadcast arrives.
        this.e();
    }
    
    public final void a(Context context) {
        // Keeping the application context lets the receiver outlive whichever component called
        // this.
        this.context = context.getApplicationContext();
    }
    
    public final void a(a f) {
        this.f = f;
    }
    
    public final boolean d() {
        return !this.e;
    }
    
    public final void c() {
        // Calling c() without an earlier b() only resets the fields, because no receiver is
        // registered.
        if(this.context != null && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        this.d = false;
        // Resetting e to false means the next b() starts by reporting the screen as on.
        this.e = false;
        this.f = null;
    }
}
