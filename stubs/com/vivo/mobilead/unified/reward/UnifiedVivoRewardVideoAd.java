/*
 * Fakes a rewarded video: show plays nothing yet fires show, reward and close in a row, so each
 * loaded ad grants the reward.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            VivoAdError error = VivoAdError.checkPositionId(params.getPositionId());
            loaded = error == null;
            if (loaded) {
                listener.onAdReady();
            } else {
                listener.onAdFailed(error);
            }
        });
    }

    /** A video shows once and is watched to its end. */
    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
