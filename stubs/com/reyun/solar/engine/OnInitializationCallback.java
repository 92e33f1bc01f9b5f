package com.reyun.solar.engine;

/**
 * Stand-in for Solar Engine's OnInitializationCallback; code 0 means success.
 */
public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
