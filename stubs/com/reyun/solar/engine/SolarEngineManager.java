package com.reyun.solar.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Solar Engine (Reyun) analytics SDK's SolarEngineManager. preInit does nothing;
 * initialize reports success (code 0) to its callback on the main thread. Nothing is sent.
 */
public final class SolarEngineManager {
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config,
            OnInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onInitializationCompleted(0);
            }
        });
    }
}
