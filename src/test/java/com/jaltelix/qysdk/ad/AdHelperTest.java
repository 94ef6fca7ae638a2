/*
 * Checks AdHelper's wiring with the platform stubs: the getters yield the platform managers,
 * getAdapter fails once the adapter is cleared, privacy consent is asked once and then remembered,
 * logins and role data reach the right places, and the policy link opens WebActivity on its URL.
 */
package com.jaltelix.qysdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.caoque.cqsdk.R;
import com.jaltelix.qysdk.GameTestBase;
import com.jaltelix.qysdk.vivo.BannerManager;
import com.jaltelix.qysdk.vivo.InteractionManager;
import com.jaltelix.qysdk.vivo.NativeInteractionManager;
import com.jaltelix.qysdk.vivo.NativeTemplateManager;
import com.jaltelix.qysdk.vivo.RewardVideoManagers;
import com.jaltelix.qysdk.vivo.SDKHolder;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest extends GameTestBase {

    @Test
    public void eachGetterReturnsItsOwnManager() {
        assertTrue(AdHelper.getSDKHolder() instanceof SDKHolder);
        assertTrue(AdHelper.getBannerMgr() instanceof BannerManager);
        assertTrue(AdHelper.getInteractionMgr() instanceof InteractionManager);
        assertTrue(AdHelper.getRewardVideoMgr() instanceof RewardVideoManagers);
        assertTrue(AdHelper.getNativeTemplateMgr() instanceof NativeTemplateManager);
        assertTrue(AdHelper.getNativeInteractionMgr() instanceof NativeInteractionManager);
        AdHelper.registerAdapter(null);
        assertThrows(AssertionError.class, AdHelper::getAdapter);
    }

    @Test
    public void consentIsAskedOnceThenLogsIn() {
        // Init with app id app1 first; the login that consent starts reports a token containing
        // this id.
        AdHelper.getSDKHolder().init(activity, "app1", "key", "cp", "ad");
        AdHelper.showPrivacyPolicy(activity, frame, false);
        assertEquals(1, frame.getChildCount());
        frame.findViewById(R.id.dialog_yes).performClick();
        // Idle lets the login begun by agreeing report back before the checks.
        idle();
        assertEquals(0, frame.getChildCount());
        assertTrue(activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("privacyPolicy", false));
        // With privacyPolicy stored, this call adds no dialog and logs in directly, which gives
        // the second login entry.
        AdHelper.showPrivacyPolicy(activity, frame, false);
        idle();
        assertEquals(0, frame.getChildCount());
        assertEquals(Arrays.asList("login:token_app1", "login:token_app1"), calls);
        // true shows the dialog even though consent is stored.
        AdHelper.showPrivacyPolicy(activity, frame, true);
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void loginFailsWithoutAppIdAndRolesReachThePlatform() {
        IADSDKHolder holder = AdHelper.getSDKHolder();
        // An empty app id makes login end in loginFailed rather than a token.
        holder.init(activity, "", "key", "cp", "ad");
        holder.login(activity);
        idle();
        assertEquals(Arrays.asList("loginFailed"), calls);
        holder.reportRoleInfo("hero", "12", "r7", "0", "1");
        assertEquals("r7 12 hero", VivoUnionSDK.lastRoleInfo.roleId + " " + VivoUnionSDK.lastRoleInfo.roleLevel
                + " " + VivoUnionSDK.lastRoleInfo.roleName);
        // Compared against the count before the call, so jumps made earlier in the run do not
        // matter.
        int jumps = VivoUnionSDK.gameCenterJumps;
        holder.jumpToGameCenter();
        assertEquals(jumps + 1, VivoUnionSDK.gameCenterJumps);
    }

    @Test
    public void policyTextOpensThePolicyPage() {
        AdHelper.showPrivacyPolicy(activity, frame, false);
        // Tapping text5 in the dialog starts WebActivity with the policy URL in the url extra.
        frame.findViewById(R.id.text5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url").startsWith("https://"));
        assertEquals(intent.getStringExtra("url"), lastLoadedUrl(intent));
        // Without a url extra, the page loads an empty string.
        assertEquals("", lastLoadedUrl(new Intent(activity, WebActivity.class)));
        assertEquals(1, frame.getChildCount());
    }

    /**
     * Starts WebActivity with the intent and returns what its wv_webview last loaded, read through
     * Robolectric's WebView shadow.
     */
    private static String lastLoadedUrl(Intent intent) {
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl();
    }
}
