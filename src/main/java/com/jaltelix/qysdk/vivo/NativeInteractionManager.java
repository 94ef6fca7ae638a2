/*
 * Shows a vivo native ad as a custom interstitial. loadAd requests ads, and onADLoaded keeps the
 * first response and tells the IAdAdapter. showAd then inflates one of five layouts at random into
 * a PopupWindow centred over the host FrameLayout and fills it from that response. init() must run
 * first, since it supplies the activity, the anchor layout and the ImageLoader setup the other
 * steps use. The close button appears only two seconds after the popup opens.
 */
package com.jaltelix.qysdk.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.androidquery.AQuery;
import com.caoque.cqsdk.R;
import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.INativeInteractionManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NativeInteractionManager implements INativeInteractionManager, NativeAdListener {
    private static final String TAG = "NativeInteraction";
    private static NativeInteractionManager m_instance;
    private VivoNativeAd mNativeAdvanceAd;
    private Activity m_activity;
    /**
     * The response stays set after showing, so repeated showAd calls reuse it until a later load
     * replaces it.
     */
    private NativeResponse mNativeAdData;
    private FrameLayout mFrameLayout;
    private AQuery mAQuery;
    private static int[] interstitialLayouts = {
            R.layout.native_new_interstitial_layout,
            R.layout.native_new_interstitial_layout1,
            R.layout.native_new_interstitial_layout2,
            R.layout.native_new_interstitial_layout3,
            R.layout.native_new_interstitial_layout4
    };

    public static NativeInteractionManager getInstance() {
        if (m_instance == null) {
            m_instance = new NativeInteractionManager();
        }
        return m_instance;
    }
    @Override
    public void init(Activity activity, FrameLayout frameLayout, final String codeId) {
        m_activity = activity;
        mFrameLayout = frameLayout;
        // ImageLoader must be configured here before showImage calls displayImage.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(m_activity));
    }

    @Override
    public void loadAd(String codeId) {
        Log.e(TAG, "加载插屏广告");
        // The native ad object is built once with the first codeId; later calls reuse it and
        // ignore their own codeId.
        if (mNativeAdvanceAd == null) {
            NativeAdParams.Builder builder = new NativeAdParams.Builder(codeId);
            mNativeAdvanceAd = new VivoNativeAd(m_activity, builder.build(), this);
        }
        mNativeAdvanceAd.loadAd();
    }

    @Override
    public void showAd(final int style) {
        Log.e(TAG, "展示插屏广告");
        // Does nothing until onADLoaded has stored an ad with at least one image URL.
        if (mNativeAdData == null || mNativeAdData.getImgUrl() == null || mNativeAdData.getImgUrl().isEmpty())
            return;
        LayoutInflater mLayoutInflater = (LayoutInflater) m_activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Math.random() returns a value in [0, 1), so the index runs from 0 to 4; for example,
        // 0.73 * 5 = 3.65 truncates to 3.
        final View dialogView = mLayoutInflater.inflate(interstitialLayouts[(int)(Math.random()*interstitialLayouts.length)], null, false);
        mAQuery = new AQuery(dialogView);
        // The popup is sized to its content and made focusable by the last argument.
        final PopupWindow popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(mFrameLayout, Gravity.CENTER, 0, 0);
        // mAQuery must point at this popup's view first, because setAdData looks up its views
        // through it.
        setAdData(mNativeAdData, dialogView, popupWindow);
        Log.e(TAG, style+"showAd");
        // Style 0 hides the native_close view. The right close button starts hidden, and
        // setAdData's timer reveals it.
        if(style == 0){
            dialogView.findViewById(R.id.native_close).setVisibility(View.INVISIBLE);
        }
        dialogView.findViewById(R.id.right_close_button).setVisibility(View.INVISIBLE);
    }
    private void setAdData(NativeResponse nativeResponse, final View view, final PopupWindow popupWindow) {
        // The first image URL goes into the native_icon view and the icon URL into native_ad.
        if (nativeResponse.getImgUrl() != null && nativeResponse.getImgUrl().size() > 0) {
            showImage(nativeResponse.getImgUrl().get(0), view.findViewById(R.id.native_icon));
        }
        if (nativeResponse.getIconUrl() != null) {
            showImage(nativeResponse.getIconUrl(), view.findViewById(R.id.native_ad));
        }

        mAQuery.id(R.id.apptitle).text((nativeResponse.getTitle() != null) ? nativeResponse.getTitle() : "");
        mAQuery.id(R.id.appdesc).text((nativeResponse.getDesc() != null) ? nativeResponse.getDesc() : "");
        // App status 0 selects the install label; any other status selects the open label.
        mAQuery.id(R.id.native_but).text((nativeResponse.getAPPStatus() == 0)?"点击安装":"立即打开");

        // A fresh Timer per popup fires once after 2000 ms, cancels itself and switches to the UI
        // thread, since views may only be changed there.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.findViewById(R.id.right_close_button).setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 2000);
        mAQuery.id(R.id.right_close_button).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Closing through this button is reported to the adapter as an interstitial close;
                // a click on the ad itself is reported the same way in onClick.
                AdHelper.getAdapter().onInteractionClosed();
            }
        });
        // 必须调用此方法注册相关的交互视图
        nativeResponse.registerView(view.findViewById(R.id.native_ad_container),
                null, view.findViewById(R.id.native_but));
    }

    private void showImage(String imageUrl, ImageView imageView) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView);
    }


    @Override
    public void onADLoaded(List<NativeResponse> list) {
        // An empty or null list changes nothing and sends no callback, so the host hears of
        // neither a load nor an error.
        if (list != null && list.size() > 0) {
            mNativeAdData = list.get(0);
            Log.e(TAG,"插屏广告加载成功");
            AdHelper.getAdapter().onInteractionLoaded();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e(TAG, "插屏广告加载失败" + adError.toString());
        AdHelper.getAdapter().onInteractionError();
    }

    @Override
    public void onClick(NativeResponse nativeResponse) {
        Log.e(TAG, "插屏广告点击");
        AdHelper.getAdapter().onInteractionClosed();
    }

    @Override
    public void onAdShow(NativeResponse nativeResponse) {

    }
}
