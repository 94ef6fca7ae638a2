package com.vivo.mobilead.unified.base;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** The error for an empty position id, or null when the id is usable. */
    public static VivoAdError checkPositionId(String posId) {
        return posId == null || posId.isEmpty() ? new VivoAdError(402, "position id is empty") : null;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
