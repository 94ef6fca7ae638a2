package com.jaltelix.qysdk.ad;

import android.app.Activity;

/**
 * Reward video ads, created by reflection in AdHelper.init.
 */
public interface IRewardVideoManager {
    public void init(Activity activity, String codeId);
    public void loadAd(String codeId);
    public void showAd();
}
