package com.elmemex.base.baseclass;

/**
 * Flags that keep the return-to-app ad from showing after the app sends the user elsewhere (a share sheet,
 * the payment page). Ads are not part of this build, so no ad ever shows and nothing reads them.
 */
public class ForegroundObserver {
    public static boolean hideAd;
    public static boolean isShowAd = true;
}
