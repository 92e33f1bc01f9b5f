/*
 * Builds parameters that carry no settings.
 */
package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentRequestParameters (default parameters only).
 */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
