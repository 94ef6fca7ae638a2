package com.jaltelix.qysdk.ad;

import android.app.Activity;

/**
 * Interstitial ads, created by reflection in AdHelper.init.
 */
public interface IInteractionManager {
    public void init(Activity activity, String codeId);
    public void loadAd(String codeId);
    public void showAd();
}
