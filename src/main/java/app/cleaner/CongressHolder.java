/*
 * Holds one Congress reference in a final field set by the constructor, and has no other
 * behaviour.
 */
package app.cleaner;

import confine.scream.book.demonstrator.Congress;

public final class CongressHolder {
    public final Congress congress;

    public CongressHolder(Congress congress) {
        this.congress = congress;
    }
}
