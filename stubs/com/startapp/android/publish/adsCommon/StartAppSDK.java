// Stand-in for the StartApp ad SDK, which no registry serves. It serves no ads; init only does the
// SDK's part of starting the screen observer of its measurement library, once for the application.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.iab.omid.library.startapp.b.b;

public class StartAppSDK {

    private static Context started;

    public static void init(Context context, String appId, boolean returnAds) {
        Context app = context.getApplicationContext();
        if (app == started) {
            return;
        }
        started = app;
        b.a().a(app);
        b.a().b();
    }
}
