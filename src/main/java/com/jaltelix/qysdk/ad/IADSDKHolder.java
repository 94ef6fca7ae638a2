/*
 * Declares the platform SDK operations that AdHelper exposes through getSDKHolder(): setup with
 * app credentials and an ad id, role reporting, login, a game-center jump and exit.
 */
package com.jaltelix.qysdk.ad;

import android.app.Activity;
import android.content.Context;

public interface IADSDKHolder {
    public void init(final Context context, String vivoAppid, String appkey, String cpsId, String interactionAdId);

    public void reportRoleInfo(String roleName, String roleLv, String roleId, String vipLv, String status);

    public void login(Activity activity);
    public void jumpToGameCenter();
    
    public void exit(Context context);
}
