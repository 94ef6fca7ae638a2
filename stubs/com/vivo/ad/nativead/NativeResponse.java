package com.vivo.ad.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.Collections;
import java.util.List;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class NativeResponse {
    private final String posId;
    private final NativeAdListener listener;

    public NativeResponse(String posId, NativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public String getTitle() {
        return "Ad " + posId;
    }

    public String getDesc() {
        return "Native ad for position " + posId;
    }

    /** Framework drawables, which ImageLoader loads offline. */
    public List<String> getImgUrl() {
        return Collections.singletonList("drawable://" + android.R.drawable.sym_def_app_icon);
    }

    public String getIconUrl() {
        return "drawable://" + android.R.drawable.star_big_on;
    }

    public int getAPPStatus() {
        return 0;
    }

    /** A tap on the button reports a click. */
    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams params, View button) {
        button.setOnClickListener(v -> listener.onClick(this));
    }
}
