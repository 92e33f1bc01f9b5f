package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Task (the result of the Firebase Messaging topic calls).
 */
public abstract class Task<TResult> {
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract boolean isSuccessful();
}
