/*
 * Fakes a native express ad: load builds a local labelled view for a valid position id rather than
 * fetching served ad content.
 */
package com.vivo.mobilead.unified.nativeexpress;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** A tap on the loaded view closes it. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            VivoAdError error = VivoAdError.checkPositionId(params.getPositionId());
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            VivoNativeExpressView view = new VivoNativeExpressView(activity, "Template " + params.getPositionId());
            view.setOnClickListener(v -> listener.onAdClose(view));
            listener.onAdReady(view);
        });
    }
}
