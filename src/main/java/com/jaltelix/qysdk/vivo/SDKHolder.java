/*
 * Connects the game to the platform's account SDK: init starts it with the app id, login registers
 * this object as the account callback and then opens the login, and the two callbacks pass
 * success, with the auth token, or cancellation on to the game's adapter. reportRoleInfo and
 * jumpToGameCenter go straight to the platform; jumpToGameCenter uses the activity kept by login,
 * so login should come first.
 */
package com.jaltelix.qysdk.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jaltelix.qysdk.ad.AdHelper;
import com.jaltelix.qysdk.ad.IADSDKHolder;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * The platform's account SDK. The login result reaches the game through the adapter.
 */
public class SDKHolder implements IADSDKHolder, VivoAccountCallback {
    private static final String TAG = "SDKHolder";
    private Activity m_activity;

    /**
     * appkey, cpsId and interactionAdId are the platform's payment and ad ids; only the app id is
     * needed here.
     */
    @Override
    public void init(final Context context, String vivoAppid, String appkey, String cpsId, String interactionAdId) {
        Log.e(TAG, "init:" + vivoAppid);
        VivoUnionSDK.initSdk(context, vivoAppid, false);
    }

    @Override
    public void reportRoleInfo(String roleName, String roleLv, String roleId, String vipLv, String status) {
        // Only roleId, roleLv and roleName reach the platform, in that order; vipLv and status are
        // dropped.
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(roleId, roleLv, roleName));
    }

    @Override
    public void login(Activity activity) {
        Log.e(TAG, "login");
        m_activity = activity;
        VivoUnionSDK.registerAccountCallback(activity, this);
        VivoUnionSDK.login(activity);
    }

    @Override
    public void jumpToGameCenter() {
        VivoUnionSDK.jumpGameCenter(m_activity);
    }

    @Override
    public void exit(final Context context) {
        // context must be an Activity for these casts; the activity is finished only when the
        // player confirms, and a cancel just logs.
        VivoUnionSDK.exit((Activity) context, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                Log.e(TAG, "onExitCancel");
            }

            @Override
            public void onExitConfirm() {
                Log.e(TAG, "onExitConfirm");
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public void onVivoAccountLogin(String userName, String openId, String authToken) {
        Log.e(TAG, "登录成功：" + userName);
        AdHelper.getAdapter().onWxLoginSuccess(authToken);
    }

    @Override
    public void onVivoAccountLoginCancel() {
        Log.e(TAG, "登录取消");
        AdHelper.getAdapter().onWxLoginFailed();
    }
}
