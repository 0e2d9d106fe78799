// Stand-in for the ad SDK's registry of active ad sessions. The stand-in SDK serves no ads, so no
// session is ever active.
package com.iab.omid.library.startapp.b;

import java.util.Collection;
import java.util.Collections;

public final class a {

    private static final a instance = new a();

    public static a a() {
        return instance;
    }

    public final Collection<com.iab.omid.library.startapp.adsession.b> b() {
        return Collections.emptyList();
    }
}
