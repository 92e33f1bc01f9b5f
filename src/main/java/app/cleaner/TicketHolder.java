/*
 * Holds one Ticket, set once at construction in a final field.
 */
package app.cleaner;

import confine.scream.book.demonstrator.Ticket;

public final class TicketHolder {
    public final Ticket ticket;

    public TicketHolder(Ticket ticket) {
        this.ticket = ticket;
    }
}
