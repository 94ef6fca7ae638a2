/*
 * Answers loadAd with one locally built response on the main looper; the real SDK fetches ads
 * remotely.
 */
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Collections;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class VivoNativeAd {
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            VivoAdError error = VivoAdError.checkPositionId(params.getPositionId());
            if (error != null) {
                listener.onNoAD(new AdError(error.getCode(), error.getMsg()));
            } else {
                listener.onADLoaded(Collections.singletonList(new NativeResponse(params.getPositionId(), listener)));
            }
        });
    }
}
