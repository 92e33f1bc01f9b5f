/*
 * Holds a single Text reference in a final field that the constructor sets once.
 */
package app.cleaner;

import confine.scream.book.demonstrator.Text;

public final class TextHolder {
    public final Text text;

    public TextHolder(Text text) {
        this.text = text;
    }
}
