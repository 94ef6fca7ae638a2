/*
 * Base for Robolectric tests: before each test it builds a set-up activity with a fresh frame as
 * content, registers itself as AdHelper's adapter and runs AdHelper.init, so the managers report
 * into the calls list. Each callback appends a short tag such as videoClose:true or login: plus
 * the token, letting a test compare the exact order of events as one list.
 */
package com.jaltelix.qysdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.IAdAdapter;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * A game's part for the tests: an activity with a frame, AdHelper set up, and the adapter's calls recorded.
 */
public abstract class GameTestBase implements IAdAdapter {
    protected final List<String> calls = new ArrayList<>();
    protected Activity activity;
    protected FrameLayout frame;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdHelper.registerAdapter(this);
        AdHelper.init();
    }

    /**
     * Runs the tasks posted to the main looper, where the banner and native ad stubs deliver their
     * load results.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Class getMainActivity() { return Activity.class; }
    public void onVideoLoadedHandler() { calls.add("videoLoaded"); }
    public void onVideoErrorHandler() { calls.add("videoError"); }
    public void onVideoCloseHandler(Boolean isFinish) { calls.add("videoClose:" + isFinish); }
    public void onInteractionLoaded() { calls.add("loaded"); }
    public void onInteractionError() { calls.add("error"); }
    public void onInteractionClosed() { calls.add("closed"); }
    public void onWxLoginFailed() { calls.add("loginFailed"); }
    public void onWxLoginSuccess(String code) { calls.add("login:" + code); }
}
