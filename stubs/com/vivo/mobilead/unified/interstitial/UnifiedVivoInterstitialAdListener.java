package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public interface UnifiedVivoInterstitialAdListener {
    void onAdReady(boolean ready);
    void onAdFailed(VivoAdError error);
    void onAdShow();
    void onAdClick();
    void onAdClose();
}
