/*
 * Exercises each platform ad manager through AdHelper with the stub SDKs, checking what appears on
 * screen and the exact order of adapter callbacks. Empty position ids drive the error paths,
 * because the stubs reject an empty id. The banner test also reads the per-code counts YyManager
 * keeps in the yy preferences, and the native tests reach into the popup or the frame to find and
 * tap the ad's views.
 */
package com.jaltelix.qysdk.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caoque.cqsdk.R;
import com.jaltelix.qysdk.GameTestBase;
import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.IInteractionManager;
import com.jaltelix.qysdk.ad.INativeInteractionManager;
import com.jaltelix.qysdk.ad.IRewardVideoManager;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.nativeexpress.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest extends GameTestBase {

    @Test
    public void bannerShowsHidesAndIsRecorded() {
        AdHelper.getBannerMgr().init(activity, frame, "b1");
        AdHelper.getBannerMgr().showAdAndRefresh("b1");
        idle();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Banner b1", ((TextView) container.getChildAt(0)).getText().toString());
        AdHelper.getBannerMgr().hideAdAndLoadNext("b1");
        // Advances the main looper fifteen seconds so delayed work posted around the hide has run
        // before the container is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.GONE, container.getVisibility());
        SharedPreferences yy = activity.getSharedPreferences("yy", Context.MODE_PRIVATE);
        // YyManager keys each count by the code as text, so these read the banner manager's
        // tallies for codes 10, 11 and 13.
        assertEquals(2, yy.getInt("10", 0));
        assertEquals(1, yy.getInt("11", 0));
        assertEquals(1, yy.getInt("13", 0));
        // The stub fails an empty id, and that failure adds one count under code 12.
        AdHelper.getBannerMgr().loadAd("");
        idle();
        assertEquals(1, yy.getInt("12", 0));
        // Tapping ysxy in the banner layout brings up the privacy dialog again.
        activity.findViewById(R.id.ysxy).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.dialog_yes) != null);
    }

    @Test
    public void interstitialWaitsTwentySecondsAfterAClose() {
        assertTrue(InteractionManager.getInstance() instanceof IInteractionManager);
        IInteractionManager manager = AdHelper.getInteractionMgr();
        manager.init(activity, "i1");
        idle();
        manager.showAd();
        idle();
        manager.loadAd("i1");
        idle();
        // Shown again soon after the first close: the expected list has no second closed entry, so
        // this show, within twenty seconds of that close, produces no close.
        manager.showAd();
        idle();
        manager.loadAd("");
        idle();
        assertEquals(Arrays.asList("loaded", "closed", "loaded", "error"), calls);
    }

    @Test
    public void nativeInterstitialShowsInAPopupAndCloses() throws InterruptedException {
        INativeInteractionManager manager = AdHelper.getNativeInteractionMgr();
        manager.init(activity, frame, "n1");
        manager.showAd(0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        manager.loadAd("n1");
        idle();
        manager.showAd(0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View view = popup.getContentView();
        assertEquals("Ad n1", ((TextView) view.findViewById(R.id.apptitle)).getText().toString());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.native_close).getVisibility());
        View close = view.findViewById(R.id.right_close_button);
        assertEquals(View.INVISIBLE, close.getVisibility());
        // A real-time wait followed by an idle; only then is the close button expected to be
        // visible.
        Thread.sleep(2500);
        idle();
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(popup.isShowing());
        ((NativeAdListener) manager).onADLoaded(Collections.singletonList(new NativeResponse("n2", null) {
            @Override
            public List<String> getImgUrl() {
                return null;
            }
        }));
        manager.showAd(0);
        assertEquals(Arrays.asList("loaded", "closed", "loaded"), calls);
    }

    @Test
    public void nativeTemplateShowsInTheFrameUntilTapped() {
        INativeInteractionManager manager = AdHelper.getNativeTemplateMgr();
        manager.init(activity, frame, "t1");
        manager.loadAd("t1");
        idle();
        manager.showAd(1);
        View ad = frame.getChildAt(0);
        assertTrue(ad instanceof VivoNativeExpressView);
        ad.performClick();
        assertEquals(0, frame.getChildCount());
        // An empty id makes the stub fail, and onAdFailed reports error.
        manager.loadAd("");
        idle();
        assertEquals(Arrays.asList("loaded", "closed", "error"), calls);
    }

    @Test
    public void rewardVideoReportsWhetherItWasWatched() {
        IRewardVideoManager manager = AdHelper.getRewardVideoMgr();
        manager.init(activity, "r1");
        idle();
        // The stub runs this video through reward verify and close, which gives videoClose:true.
        manager.showAd();
        idle();
        ((UnifiedVivoRewardVideoAdListener) manager).onAdClose();
        manager.loadAd("");
        idle();
        assertEquals(Arrays.asList("videoLoaded", "videoClose:true", "videoClose:false", "videoError"), calls);
    }
}
