/*
 * Function0 for a Ticket screen; invoke forwards to setupStatusBar and returns Unit. Mode 0 exits
 * through Ticket.callSuperExit. Any other mode hides the overlay reached through Ticket.bindingOf
 * and recolors the status bar with the primary color, removing the light status bar style.
 */
package app.cleaner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TicketStatusBar extends Lambda implements Function0 {
    public final int mode;
    public final Ticket ticket;

    public TicketStatusBar(Ticket ticket, int mode) {
        super(0);
        this.mode = mode;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        setupStatusBar();
        return Unit.INSTANCE;
    }

    public final void setupStatusBar() {
        Ticket ticket = this.ticket;
        switch (this.mode) {
            case 0:
                // Mode 0 only exits, and the window keeps its current colors.
                Ticket.callSuperExit(ticket);
                return;
            default:
                // The overlay is gone, so it stops taking layout space.
                Ticket.bindingOf(ticket).unitBinding.root.setVisibility(View.GONE);
                int color = ticket.getColor(R.color.colorPrimary);
                Window window = ticket.getWindow();
                // setStatusBarColor needs this flag.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                // The current bits are read first, so the masked write keeps every system UI flag
                // except the light status bar one.
                View decorView = window.getDecorView();
                // Clears the light status bar flag
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
        }
    }
}
