/*
 * Lists the host-app hooks the ad managers call through AdHelper.getAdapter() for video,
 * interstitial and Wx login results, plus the main activity class.
 */
package com.jaltelix.qysdk.ad;

public interface IAdAdapter {
    Class getMainActivity();
    void onVideoLoadedHandler();
    void onVideoErrorHandler();
    void onVideoCloseHandler(Boolean isFinish);
    void onInteractionLoaded();
    void onInteractionError();
    void onInteractionClosed();
    void onWxLoginFailed();
    void onWxLoginSuccess(String code);
}
