package app.cleaner;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.ActionClickListener;
import app.ads.DismissClickListener;
import app.layout.binding.GetBinding;
import app.quota.MediaExpandableAdapter;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Ticket;
import confine.scream.pole.Quota;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Mode 0 toggles select-all, mode 1 goes back, and any other mode asks the user to confirm before
 * the selected files are handled.
 */
public final class ListClickListener implements View.OnClickListener {
    public final int mode;
    public final Ticket owner;

    public ListClickListener(Ticket ticket, int i) {
        this.mode = i;
        this.owner = ticket;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Ticket ticket = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ticket, "this$0");
                ticket.selectAll = !ticket.selectAll;
                // updateSelection runs after the flag flips, so it sees the new value.
                ticket.updateSelection(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ticket, "this$0");
                ticket.handleBack();
                return;
            default:
                Intrinsics.checkNotNullParameter(ticket, "this$0");
                long j = ticket.selectedSize;
                // Nothing happens while the selected size is zero.
                if (j != 0) {
                    MediaExpandableAdapter mediaExpandableAdapter = ticket.adapter;
                    if (mediaExpandableAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<Quota> selectedQuotas = mediaExpandableAdapter.getSelectedQuotas();
                    // Sum of the selected quota lengths, e.g. 1200 and 800 give 2000, which is
                    // passed on to ScanCompletionAction.
                    long length = 0;
                    for (Quota quota : selectedQuotas) {
                        length += quota.getLength();
                    }
                    TextView textView = ((GetBinding) ticket.getBinding()).cleanButton;
                    Intrinsics.checkNotNullExpressionValue(textView, "curious");
                    ScanCompletionAction scanCompletionAction = new ScanCompletionAction(ticket, selectedQuotas, length);
                    // The trigger stops taking clicks while the dialog is up, so repeated taps
                    // cannot stack more dialogs.
                    textView.setClickable(false);
                    // Confirmation dialog before the selected files are handled
                    AlertDialog.Builder builder = new AlertDialog.Builder(ticket, R.style.lower);
                    builder.setView(R.layout.bless);
                    final AlertDialog create = builder.create();
                    // Back presses and outside touches cannot close the dialog; only the button
                    // handlers dismiss it.
                    create.setCancelable(false);
                    create.setCanceledOnTouchOutside(false);
                    create.show();
                    // findViewById may return null, so each button is wired only if it is found.
                    TextView textView2 = create.findViewById(R.id.highlight);
                    if (textView2 != null) {
                        textView2.setOnClickListener(new DismissClickListener(create, textView));
                    }
                    TextView textView3 = create.findViewById(R.id.thy);
                    if (textView3 != null) {
                        textView3.setOnClickListener(new ActionClickListener(textView3, scanCompletionAction, create));
                    }
                    return;
                }
                return;
        }
    }
}
