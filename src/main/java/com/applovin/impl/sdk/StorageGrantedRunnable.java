package com.applovin.impl.sdk;

/**
 * The app's own Runnable that Text posts 600 ms after the storage permission is granted (kind 6).
 * It captures nothing, and nothing in the app shows what it did, so it does nothing.
 */
public final class StorageGrantedRunnable implements Runnable {
    public final int kind;

    public StorageGrantedRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
