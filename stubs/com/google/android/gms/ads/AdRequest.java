package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads' AdRequest. The builder keeps the network extras it is given;
 * nothing is sent anywhere.
 */
public class AdRequest {
    private final Bundle networkExtras;

    AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        private final Bundle networkExtras = new Bundle();

        public Builder() {
        }

        /** Stores the extras under the adapter class name, as the real request does. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
