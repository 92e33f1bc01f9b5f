/*
 * Enumerates message events, each carrying an explicit integer code that getNumber returns.
 */
package app.messaging;

import s9.c_2;

public enum MessageEvent implements c_2 {

    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2);

    /**
     * Codes are set explicitly, so reordering constants leaves them unchanged: MESSAGE_OPEN stays
     * 2.
     */
    public final int number;

    MessageEvent(int value) {
        number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
