package app.cleaner;

import app.layout.binding.GetBinding;

import com.applovin.impl.TicketResultRunnable;

import confine.scream.book.demonstrator.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedReveal extends Lambda implements Function0 {
    public final Ticket ticket;
    public final long total;

    public DelayedReveal(Ticket ticket, long length) {
        super(0);
        this.ticket = ticket;
        this.total = length;
    }

    @Override
    public final Object invoke() {
        Ticket ticket = this.ticket;
        GetBinding binding = Ticket.bindingOf(ticket);
        // Posted to cleanButton, so the task runs on the main thread 300 ms later with the ticket and
        // total.
        binding.cleanButton.postDelayed(new TicketResultRunnable(ticket, this.total, 3), 300L);
        return Unit.INSTANCE;
    }
}
