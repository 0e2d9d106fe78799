// Stand-in for the StartApp ad SDK, which no registry serves. It has no ads: it shows none, and its
// back call lets back go on.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
