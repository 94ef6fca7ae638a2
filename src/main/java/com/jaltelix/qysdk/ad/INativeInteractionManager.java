package com.jaltelix.qysdk.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Native template and native interstitial ads, created by reflection in AdHelper.init.
 */
public interface INativeInteractionManager {
    public void init(Activity activity, FrameLayout frameLayout, String codeId);
    public void loadAd(String codeId);
    public void showAd(int style);
}
