/*
 * Holds a single Hiccup reference, which is passed to BitmapSaver with the save arguments.
 */
package app.cleaner;

import confine.scream.book.demonstrator.Hiccup;

public final class HiccupHolder {
    public final Hiccup hiccup;

    public HiccupHolder(Hiccup hiccup) {
        this.hiccup = hiccup;
    }
}
