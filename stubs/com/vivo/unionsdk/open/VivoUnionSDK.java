package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the platform's account SDK, a sign-in service not rebuilt here. */
public class VivoUnionSDK {
    private static String appId;
    private static VivoAccountCallback accountCallback;
    /** The last role reported and the number of game-centre jumps, for a test to read. */
    public static VivoRoleInfo lastRoleInfo;
    public static int gameCenterJumps;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** Without an app id the login is cancelled. */
    public static void login(Activity activity) {
        final String id = appId;
        final VivoAccountCallback callback = accountCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.isEmpty()) {
                callback.onVivoAccountLoginCancel();
            } else {
                callback.onVivoAccountLogin("user_" + id, "openid_" + id, "token_" + id);
            }
        });
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        lastRoleInfo = roleInfo;
    }

    public static void jumpGameCenter(Activity activity) {
        gameCenterJumps++;
    }

    /** No dialog: the exit is confirmed at once. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }
}
