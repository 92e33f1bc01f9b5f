/*
 * Receives a loaded native ad and sets it on the cruel view of Ticket's GetBinding, returning Unit
 * as the Kotlin function type requires.
 */
package callbacks;

import app.layout.binding.GetBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import confine.scream.book.demonstrator.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Native ad loaded for Ticket (kind 4): hands it to the screen's Presence view.
 */
public final class TicketNativeAdAction extends Lambda implements Function1 {
    public final Ticket ticket;
    public final int kind;

    public TicketNativeAdAction(Ticket ticket, int kind) {
        super(1);
        this.ticket = ticket;
        this.kind = kind;
    }

    /**
     * The argument is cast unchecked to NativeAd and the binding to GetBinding, so any other
     * object or binding type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((GetBinding) this.ticket.getBinding()).cruel.setNativeAd((NativeAd) obj);
        return Unit.INSTANCE;
    }
}
