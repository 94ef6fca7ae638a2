package com.vivo.mobilead.unified.base;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class AdParams {
    private final String posId;
    private final int refreshSeconds;

    private AdParams(String posId, int refreshSeconds) {
        this.posId = posId;
        this.refreshSeconds = refreshSeconds;
    }

    public int getRefreshIntervalSeconds() {
        return refreshSeconds;
    }

    public String getPositionId() {
        return posId;
    }

    public static class Builder {
        private final String posId;
        private int refreshSeconds;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshSeconds = seconds;
            return this;
        }

        public AdParams build() {
            return new AdParams(posId, refreshSeconds);
        }
    }
}
