package com.vivo.mobilead.unified.nativeexpress;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView view);
    void onAdFailed(VivoAdError error);
    void onAdClose(VivoNativeExpressView view);
}
