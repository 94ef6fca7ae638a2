/*
 * Banner wrapper contract: init receives the activity, a frame and a position id; each other call
 * takes its own position id.
 */
package com.jaltelix.qysdk.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Banner ads, created by reflection in AdHelper.init.
 */
public interface IBannerManager {
    public void init(Activity activity, FrameLayout frameLayout, String codeId);
    public void loadAd(String codeId);
    public void showAdAndRefresh(String codeId);
    public void hideAdAndLoadNext(String codeId);
}
