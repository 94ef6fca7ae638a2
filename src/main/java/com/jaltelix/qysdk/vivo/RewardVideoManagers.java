/*
 * Wraps the platform's reward video and forwards its events to the game's adapter: init keeps the
 * activity and starts the first load, loadAd replaces the ad object for a position id, and showAd
 * plays the latest one. onRewardVerify marks the reward as earned and onAdClose hands that mark to
 * onVideoCloseHandler, so the adapter learns per close whether the video was watched through.
 */
package com.jaltelix.qysdk.vivo;

import android.app.Activity;
import android.util.Log;

import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.IRewardVideoManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Reward video wrapper. init must run first, because loadAd uses m_activity.
 */
public class RewardVideoManagers implements IRewardVideoManager, UnifiedVivoRewardVideoAdListener {
    private static final String TAG = "RewardVideoManagers";
    private UnifiedVivoRewardVideoAd mRewardVideoAd;
    private Activity m_activity;
    // Set by onRewardVerify; cleared by each show and each close.
    private boolean isFinish = false;

    @Override
    public void onAdReady() {
        Log.e(TAG,"onAdReady");
        AdHelper.getAdapter().onVideoLoadedHandler();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(TAG,"onAdFailed:" + vivoAdError.getMsg());
        AdHelper.getAdapter().onVideoErrorHandler();
    }

    @Override
    public void onAdShow() {
        Log.e(TAG,"onAdShow");
    }

    @Override
    public void onRewardVerify() {
        Log.e(TAG,"onRewardVerify");
        isFinish = true;
    }

    @Override
    public void onAdClose() {
        Log.e(TAG,"onAdClose:" + isFinish);
        // Copied before the reset, so this close reports its own result and a further close
        // without a new reward reports false.
        boolean finished = isFinish;
        isFinish = false;
        AdHelper.getAdapter().onVideoCloseHandler(finished);
    }

    @Override
    public void init(Activity activity, final String codeId) {
        m_activity = activity;
        loadAd(codeId);
    }

    @Override
    public void loadAd(String codeId) {
        Log.e(TAG,"loadAD");
        AdParams.Builder builder = new AdParams.Builder(codeId);
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(m_activity, builder.build(), this);
        mRewardVideoAd.loadAd();
    }

    @Override
    public void showAd() {
        Log.e(TAG,"showAd");
        // Null until the first loadAd, which init runs, so showAd before init does nothing.
        if (mRewardVideoAd != null) {
            isFinish = false;
            mRewardVideoAd.showAd(m_activity);
        }
    }
}
