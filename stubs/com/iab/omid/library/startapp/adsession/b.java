// Stand-in for the ad SDK's ad session. It shows no ad, so the screen state it is told goes nowhere.
package com.iab.omid.library.startapp.adsession;

public final class b {

    public final com.iab.omid.library.startapp.b.b.a f() {
        return screenOn -> { };
    }
}
