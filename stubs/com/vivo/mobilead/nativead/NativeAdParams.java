package com.vivo.mobilead.nativead;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class NativeAdParams {
    private final String posId;

    private NativeAdParams(String posId) {
        this.posId = posId;
    }

    public String getPositionId() {
        return posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public NativeAdParams build() {
            return new NativeAdParams(posId);
        }
    }
}
