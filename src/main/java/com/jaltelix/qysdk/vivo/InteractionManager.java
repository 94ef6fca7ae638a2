/*
 * Wraps a vivo interstitial ad. init() stores the activity and starts a load. The callbacks
 * forward load, error and close events to the registered IAdAdapter and report action codes to
 * YyManager. showAd shows the loaded ad unless one was closed very recently.
 */
package com.jaltelix.qysdk.vivo;

import android.app.Activity;
import android.util.Log;

import com.valnetec.sdkyy.YyManager;
import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.IInteractionManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InteractionManager implements IInteractionManager, UnifiedVivoInterstitialAdListener {
    private static final String TAG = "InteractionManager";
    private UnifiedVivoInterstitialAd mInterstitialAd;
    private Activity m_activity;
    private static InteractionManager m_instance;
    /**
     * Holds the time of the last close in milliseconds; it stays 0 until the first close, so the
     * first showAd is never throttled.
     */
    private long closeTime = 0;

    public static InteractionManager getInstance() {
        if (m_instance == null) {
            m_instance = new InteractionManager();
        }
        return m_instance;
    }

    @Override
    public void onAdReady(boolean b) {
        Log.e(TAG,"onAdReady");
        // Throws AssertionError if no adapter has been registered yet, as do the other forwarding
        // callbacks.
        AdHelper.getAdapter().onInteractionLoaded();
        YyManager.getYy(m_activity).addAction(31);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(TAG,"onAdFailed:" + vivoAdError.getMsg());
        AdHelper.getAdapter().onInteractionError();
        YyManager.getYy(m_activity).addAction(32);
    }

    @Override
    public void onAdClose() {
        Log.e(TAG,"onAdClose");
        closeTime = System.currentTimeMillis();
        AdHelper.getAdapter().onInteractionClosed();
        YyManager.getYy(m_activity).addAction(36);
    }

    @Override
    public void onAdShow() {
        Log.e(TAG,"onAdShow");
        YyManager.getYy(m_activity).addAction(33);
    }

    @Override
    public void onAdClick() {
        Log.e(TAG,"onAdClick");
        YyManager.getYy(m_activity).addAction(34);
    }

    @Override
    public void init(Activity activity,final String codeId) {
        m_activity = activity;
        loadAd(codeId);
    }

    @Override
    public void loadAd(String codeId){
        Log.e(TAG,"loadAD");
        AdParams.Builder builder = new AdParams.Builder(codeId);
        // Each load builds a new ad object and drops the reference to the previous one; showAd
        // shows whichever was built last.
        mInterstitialAd = new UnifiedVivoInterstitialAd(m_activity, builder.build(), this);
        mInterstitialAd.loadAd();
        YyManager.getYy(m_activity).addAction(30);
    }
    @Override
    public void showAd(){
        Log.e(TAG,"showAd");
        // Skips showing within 20 000 ms of the last close. If the ad closed at time t, a call at
        // t+15 000 gives 15 000 <= 20 000 and returns, while a call at t+25 000 goes on.
        if(System.currentTimeMillis() - closeTime <= 1000*20){
            Log.e(TAG,"插屏广告应该间隔30秒");
            return;
        }
        if(mInterstitialAd != null){
            mInterstitialAd.showAd();
        }
    }
}
