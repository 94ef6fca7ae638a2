package com.vivo.mobilead.unified.base;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class AdParams {
    private final String posId;

    private AdParams(String posId) {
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

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public AdParams build() {
            return new AdParams(posId);
        }
    }
}
