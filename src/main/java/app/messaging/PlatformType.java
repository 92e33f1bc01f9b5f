/*
 * Enumerates client platforms, each paired with a fixed integer code returned by getNumber.
 */
package app.messaging;

import s9.c_2;

public enum PlatformType implements c_2 {

    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    /**
     * Explicit codes mean WEB reports 3 regardless of declaration order.
     */
    public final int number;

    PlatformType(int value) {
        number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
