// Stand-in for Google Mobile Ads' MobileAds, which no registry here serves: the ad service is not
// rebuilt, so initialize only lets the app's start run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * The applicationCode argument is ignored.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
