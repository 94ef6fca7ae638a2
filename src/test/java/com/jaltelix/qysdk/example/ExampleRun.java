/*
 * Drives ExampleGameActivity through consent, then banner, interstitial, reward video, native
 * interstitial and native template ads, and finally the role report and game-centre jump. Each
 * step idles the main looper and prints a marker, so the game's callback lines appear just above
 * the step that caused them.
 */
package com.jaltelix.qysdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.caoque.cqsdk.R;
import com.jaltelix.qysdk.ad.AdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the example game under Robolectric: mvn test -Dtest=ExampleRun. Not a test: it only prints.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    /** Lets the platform answer, so that the game's callbacks print, then names what was done. */
    private static void step(String done) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("-- " + done);
    }

    @Test
    public void playTheGame() {
        ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
        // The dialog comes from onCreate; agreeing starts the login whose callback prints in the
        // first step.
        game.findViewById(R.id.dialog_yes).performClick();
        step("the player agreed to the privacy policy");
        AdHelper.getBannerMgr().init(game, game.frame, "demo-banner");
        AdHelper.getBannerMgr().showAdAndRefresh("demo-banner");
        step("banner loaded");
        System.out.println("game: banner on screen: " + (game.findViewById(R.id.banner_container).getVisibility() == View.VISIBLE));
        AdHelper.getInteractionMgr().init(game, "demo-interstitial");
        step("interstitial loaded");
        AdHelper.getInteractionMgr().showAd();
        step("interstitial shown");
        AdHelper.getRewardVideoMgr().init(game, "demo-reward");
        step("reward video loaded");
        AdHelper.getRewardVideoMgr().showAd();
        step("reward video shown");
        AdHelper.getNativeInteractionMgr().init(game, game.frame, "demo-native");
        AdHelper.getNativeInteractionMgr().loadAd("demo-native");
        step("native interstitial loaded");
        AdHelper.getNativeInteractionMgr().showAd(1);
        // The native interstitial opens in a popup window, so its close button is reached through
        // Robolectric's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.right_close_button).performClick();
        step("native interstitial shown and closed");
        AdHelper.getNativeTemplateMgr().init(game, game.frame, "demo-template");
        // NativeTemplateManager.init only stores the activity and frame, so this loadAd is what
        // requests the ad.
        AdHelper.getNativeTemplateMgr().loadAd("demo-template");
        step("native template loaded");
        AdHelper.getNativeTemplateMgr().showAd(0);
        // The template view is the frame's newest child; tapping it makes the stub close the ad,
        // so the closed callback prints.
        game.frame.getChildAt(game.frame.getChildCount() - 1).performClick();
        step("native template shown and tapped");
        AdHelper.getSDKHolder().reportRoleInfo("Hero", "12", "role-7", "0", "online");
        AdHelper.getSDKHolder().jumpToGameCenter();
        step("role reported and game centre opened");
    }
}
