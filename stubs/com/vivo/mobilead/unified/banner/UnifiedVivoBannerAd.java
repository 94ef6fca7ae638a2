/*
 * Builds a plain text banner locally on the main looper and reposts loadAd itself for refresh; the
 * real SDK fetches banners from the platform's servers.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            VivoAdError error = VivoAdError.checkPositionId(params.getPositionId());
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            TextView view = new TextView(activity);
            view.setText("Banner " + params.getPositionId());
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
            view.setGravity(Gravity.CENTER);
            view.setMinHeight(120);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdReady(view);
            listener.onAdShow();
            if (params.getRefreshIntervalSeconds() > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(this::loadAd, params.getRefreshIntervalSeconds() * 1000L);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
