package com.applovin.impl;

import android.content.Intent;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Congress;
import confine.scream.book.demonstrator.Ticket;

/**
 * The app's own Runnable that DelayedReveal posts once Ticket's clean has run (kind 3): opens the
 * result screen Congress with the freed bytes and Ticket's title, and closes Ticket.
 */
public final class TicketResultRunnable implements Runnable {
    public final Ticket ticket;
    public final long total;
    public final int kind;

    public TicketResultRunnable(Ticket ticket, long total, int kind) {
        this.ticket = ticket;
        this.total = total;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ticket ticket = this.ticket;
        // Congress reads both statics in setupViews, so they are set before it starts.
        Congress.totalBytes = this.total;
        Congress.titleResId = R.string.lay;
        ticket.startActivity(new Intent(ticket, Congress.class));
        ticket.finish();
    }
}
