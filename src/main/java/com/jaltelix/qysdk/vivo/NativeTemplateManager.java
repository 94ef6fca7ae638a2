/*
 * Wraps the platform's native express ad: loadAd builds a fresh ad object for the given position
 * id and starts loading, onAdReady keeps the delivered view and tells the game's adapter, showAd
 * adds that view centred in the frame passed to init, and onAdClose removes it and reports the
 * close. A failed load reaches the adapter as an interstitial error. The kept view outlives a
 * close, so a later showAd adds the same view again until another onAdReady replaces it.
 */
package com.jaltelix.qysdk.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.INativeInteractionManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativeexpress.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativeexpress.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativeexpress.VivoNativeExpressView;

/**
 * Native template ad shown in the game's frame. init must run before loadAd and showAd.
 */
public class NativeTemplateManager implements INativeInteractionManager, UnifiedVivoNativeExpressAdListener {
    private static final String TAG = "NativeTemplate";
    private Activity m_activity;
    private FrameLayout mFrameLayout;
    private UnifiedVivoNativeExpressAd mNativeExpressAd;
    private VivoNativeExpressView mExpressView;

    @Override
    public void init(Activity activity, FrameLayout frameLayout, final String codeId) {
        // codeId is not used here; the position id comes with each loadAd, so init alone requests
        // nothing.
        m_activity = activity;
        mFrameLayout = frameLayout;
    }

    @Override
    public void loadAd(String codeId) {
        Log.e(TAG, "加载原生模板广告：" + codeId);
        // Each call replaces the previous ad object, while mExpressView keeps the last delivered
        // view until a new onAdReady.
        mNativeExpressAd = new UnifiedVivoNativeExpressAd(m_activity, new AdParams.Builder(codeId).build(), this);
        mNativeExpressAd.loadAd();
    }

    @Override
    public void showAd(int style) {
        Log.e(TAG, style + "showAd");
        // Does nothing until onAdReady has kept a view.
        if (mExpressView == null || mExpressView.getParent() != null) {
            return;
        }
        mFrameLayout.addView(mExpressView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        Log.e(TAG, "原生模板广告加载成功");
        mExpressView = view;
        AdHelper.getAdapter().onInteractionLoaded();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(TAG, "原生模板广告加载失败：" + vivoAdError.getMsg());
        AdHelper.getAdapter().onInteractionError();
    }

    @Override
    public void onAdClose(VivoNativeExpressView view) {
        Log.e(TAG, "原生模板广告关闭");
        mFrameLayout.removeView(view);
        AdHelper.getAdapter().onInteractionClosed();
    }
}
