package com.vivo.unionsdk.open;

/** Stand-in for the platform's account SDK, a sign-in service not rebuilt here. */
public interface VivoExitCallback {
    void onExitCancel();
    void onExitConfirm();
}
