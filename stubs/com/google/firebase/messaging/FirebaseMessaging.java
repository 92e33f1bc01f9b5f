package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (topic subscriptions only). Subscribe
 * and unsubscribe return a Task that has already completed successfully; nothing is sent.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return new DoneTask();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return new DoneTask();
    }

    /** A successfully completed Task; like the real one, it calls listeners on the main thread. */
    private static final class DoneTask extends Task<Void> {
        @Override
        public Task<Void> addOnCompleteListener(OnCompleteListener<Void> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }
    }
}
