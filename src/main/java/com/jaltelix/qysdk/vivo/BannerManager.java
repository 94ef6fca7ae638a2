/*
 * Runs the vivo banner ad inside a layout it inflates into the host FrameLayout. init() sets up
 * the view and starts the first load. showAdAndRefresh and hideAdAndLoadNext toggle
 * mIsBannerOnShow and the container's visibility. The listener callbacks put each loaded banner
 * into the container and show it only while that flag is set, and each step reports a numeric
 * action code to YyManager. init() must run first, because loading and the callbacks use
 * m_activity and m_bannerContainer.
 */
package com.jaltelix.qysdk.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.caoque.cqsdk.R;
import com.valnetec.sdkyy.YyManager;
import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.IBannerManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerManager implements IBannerManager, UnifiedVivoBannerAdListener {
    private static final String TAG = "BannerManager";
    private Activity m_activity;
    private UnifiedVivoBannerAd m_bannerAd;
    private RelativeLayout m_bannerContainer = null;
    private static BannerManager m_instance;
    /**
     * Holds the last non-empty code id passed to loadAd, which is reused when showAdAndRefresh
     * gets an empty id.
     */
    private String lastCodeId;
    private Boolean mIsBannerOnShow = false;

    public static BannerManager getInstance() {
        if (m_instance == null) {
            m_instance = new BannerManager();
        }
        return m_instance;
    }
    @Override
    public void init(Activity activity, FrameLayout frameLayout, final String codeId) {
        m_activity = activity;
        LayoutInflater mLayoutInflater = LayoutInflater.from(m_activity);
        View bannerView = mLayoutInflater.inflate(R.layout.activity_banner, null);
        frameLayout.addView(bannerView);
        // The container is looked up through the activity, so frameLayout must already be part of
        // the activity's view tree.
        m_bannerContainer = m_activity.findViewById(R.id.banner_container);
        mIsBannerOnShow = false;
        // These window flags let the activity show over the lock screen and turn the screen on.
        m_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        AQuery bannerQuery= new AQuery(bannerView);
        m_activity.findViewById(R.id.ysxy).setClickable(true);
        bannerQuery.id(R.id.ysxy).clicked(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Log.e(TAG,"点击用户隐私协议");
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passes isReshow true so the dialog appears even after the user has
                        // already agreed.
                        AdHelper.showPrivacyPolicy(m_activity, frameLayout,true);
                    }
                });
            }
        });
        loadAd(codeId);
    }

    @Override
    public void loadAd(String codeId) {
        Log.e(TAG, "加载Banner广告：" + codeId);
        // Only a non-null, non-empty id replaces lastCodeId, yet the request below uses codeId as
        // given. For example, loadAd("A") stores "A", and a later showAdAndRefresh("") calls
        // loadAd("A").
        lastCodeId = (codeId==null || codeId.equals(""))?lastCodeId:codeId;
        if (m_bannerAd != null) {
            // The previous banner is destroyed before a new one replaces it; the new one refreshes
            // itself every 15 seconds.
            m_bannerAd.destroy();
        }
        AdParams.Builder builder = new AdParams.Builder(codeId);
        builder.setRefreshIntervalSeconds(15);
        m_bannerAd = new UnifiedVivoBannerAd(m_activity, builder.build(), this);
        m_bannerAd.loadAd();
        YyManager.getYy(m_activity).addAction(10);
    }

    @Override
    public void showAdAndRefresh(String codeId) {
        Log.e(TAG, "刷新Banner广告：" + codeId);
        mIsBannerOnShow = true;
        // An empty id means refresh: the container is shown at once and the last id is reloaded. A
        // new id hides the container first, and onAdReady shows it again because mIsBannerOnShow
        // is now true. A null id throws NullPointerException.
        if(codeId.equals("")){//刷新
            if(m_bannerContainer != null){
                m_bannerContainer.setVisibility(View.VISIBLE);
            }
            loadAd(lastCodeId);
        }else{
            if(m_bannerContainer != null){
                m_bannerContainer.setVisibility(View.GONE);
            }
            loadAd(codeId);
        }
    }
    @Override
    public void hideAdAndLoadNext(String codeId) {
        // Nothing happens before init(), while the container is still null. Otherwise the
        // container is hidden and the ad destroyed on the UI thread, and no new load is started.
        if(m_bannerContainer != null) {
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "隐藏Banner广告");
                    mIsBannerOnShow = false;
                    if (m_bannerContainer != null) {
                        m_bannerContainer.setVisibility(View.GONE);
                    }
                    if (m_bannerAd != null) {
                        m_bannerAd.destroy();
                    }
                    m_bannerAd = null;
                }
            });
        }
    }
    @Override
    public void onAdClose() {
        //广告被关闭了
        Log.e(TAG, "广告Banner被关闭");
        YyManager.getYy(m_activity).addAction(16);
    }

    @Override
    public void onAdShow() {
        //广告展示
        Log.e(TAG, "广告Banner展示成功");
        YyManager.getYy(m_activity).addAction(13);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.d(TAG, "广告加载失败：" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
        YyManager.getYy(m_activity).addAction(12);
    }

    @Override
    public void onAdReady(View view) {
        Log.e(TAG, "广告Banner加载完成");
        // Each ready banner replaces whatever the container held. Visibility follows
        // mIsBannerOnShow, so a banner that loads while hidden stays hidden.
        m_bannerContainer.removeAllViews();
        m_bannerContainer.setGravity(Gravity.CENTER);
        m_bannerContainer.addView(view);
        if(mIsBannerOnShow) {
            if (m_bannerContainer != null) {
                m_bannerContainer.setVisibility(View.VISIBLE);
            }
        }
        YyManager.getYy(m_activity).addAction(11);
    }

    @Override
    public void onAdClick() {
        //用户点击重定向或者跳转
        Log.e(TAG,"Banner被点击");
        YyManager.getYy(m_activity).addAction(14);
    }
}
