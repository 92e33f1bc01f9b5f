package com.reyun.solar.engine;

/**
 * Stand-in for Solar Engine's SolarEngineConfig. The attribution listener is kept; with no server
 * there is no attribution to report, so it is never called.
 */
public final class SolarEngineConfig {
    private OnAttributionListener onAttributionListener;

    private SolarEngineConfig() {
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
        this.onAttributionListener = listener;
    }

    public static final class Builder {
        public Builder() {
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
