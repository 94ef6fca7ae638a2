/*
 * Fakes an interstitial: load reports ready or a position-id error, and show displays nothing,
 * firing show then close at once.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            VivoAdError error = VivoAdError.checkPositionId(params.getPositionId());
            loaded = error == null;
            if (loaded) {
                listener.onAdReady(true);
            } else {
                listener.onAdFailed(error);
            }
        });
    }

    /** An ad shows once; the player then closes it. */
    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }
}
