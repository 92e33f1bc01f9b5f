/*
 * Enumerates message kinds, each with an explicit integer code exposed through getNumber.
 */
package app.messaging;

import s9.c_2;

public enum MessageType implements c_2 {

    UNKNOWN(0),

    DATA_MESSAGE(1),

    TOPIC(2),

    DISPLAY_NOTIFICATION(3);

    /**
     * The code comes from the constructor argument, not the ordinal; DISPLAY_NOTIFICATION always
     * reports 3.
     */
    public final int number;

    MessageType(int value) {
        number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
