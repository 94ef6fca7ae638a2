/*
 * Shows the start-up order a game follows: onCreate sets a fresh frame as content, registers the
 * activity as AdHelper's adapter, runs AdHelper.init, starts the platform SDK with demo ids and
 * then asks for privacy consent in that frame; agreeing leads on to login. Each adapter callback
 * just prints a line, so ExampleRun's output shows which events arrived and when.
 */
package com.jaltelix.qysdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.IAdAdapter;

/**
 * The game's part, as a game writes it: its main activity registers its callbacks and starts the SDK.
 */
public class ExampleGameActivity extends Activity implements IAdAdapter {
    public FrameLayout frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frame = new FrameLayout(this);
        setContentView(frame);
        // Registered before anything can call back, because the managers reach the game through
        // AdHelper.getAdapter, which fails an assertion while no adapter is set.
        AdHelper.registerAdapter(this);
        AdHelper.init();
        AdHelper.getSDKHolder().init(this, "demo-app-1001", "demo-key", "demo-cp", "demo-interstitial");
        AdHelper.showPrivacyPolicy(this, frame, false);
    }

    public Class getMainActivity() { return ExampleGameActivity.class; }
    public void onVideoLoadedHandler() { System.out.println("game: reward video loaded"); }
    public void onVideoErrorHandler() { System.out.println("game: reward video failed"); }
    public void onVideoCloseHandler(Boolean isFinish) { System.out.println("game: reward video closed, watched through: " + isFinish); }
    public void onInteractionLoaded() { System.out.println("game: interstitial loaded"); }
    public void onInteractionError() { System.out.println("game: interstitial failed"); }
    public void onInteractionClosed() { System.out.println("game: interstitial closed"); }
    public void onWxLoginFailed() { System.out.println("game: login failed"); }
    public void onWxLoginSuccess(String code) { System.out.println("game: logged in, token " + code); }
}
