package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (code, message, domain). Loads and shows here never
 * fail, so nothing creates one; the type is what the failure callbacks declare.
 */
public class AdError {
    int code;
    String message;
    String domain;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
