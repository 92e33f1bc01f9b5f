package com.google.android.ump;

/**
 * Stand-in for UMP's FormError. The stand-in never fails, so nothing creates one.
 */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
