/*
 * Click handler for a Ticket list screen, chosen by mode: 0 flips select-all and refreshes the
 * selection, 1 goes back, and any other mode starts cleaning. Cleaning sums the lengths of the
 * adapter's selected quotas and wraps the ticket, quotas and total in a ScanCompletionAction. It
 * then disables the clean button and opens a confirmation dialog that cannot be cancelled. The
 * dialog's cancel button gets a DismissClickListener and its confirm button an ActionClickListener
 * carrying that action.
 */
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

public final class ListClickListener implements View.OnClickListener {
    public final int mode;
    public final Ticket owner;

    public ListClickListener(Ticket ticket, int mode) {
        this.mode = mode;
        this.owner = ticket;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ticket ticket = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ticket, "this$0");
                ticket.selectAll = !ticket.selectAll;
                // The flag is flipped first, so updateSelection reads the new value.
                ticket.updateSelection(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ticket, "this$0");
                ticket.handleBack();
                return;
            default:
                Intrinsics.checkNotNullParameter(ticket, "this$0");
                long selectedSize = ticket.selectedSize;
                // With a selectedSize of 0 the click is ignored and no dialog opens.
                if (selectedSize != 0) {
                    MediaExpandableAdapter mediaExpandableAdapter = ticket.adapter;
                    if (mediaExpandableAdapter == null) {
                        // Throws when the adapter field was never set.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<Quota> selectedQuotas = mediaExpandableAdapter.getSelectedQuotas();
                    // The total comes from the adapter's quotas, not from selectedSize. For
                    // example, two files of length 1500 and 500 give 2000, and that sum goes into
                    // the action.
                    long length = 0;
                    for (Quota quota : selectedQuotas) {
                        length += quota.getLength();
                    }
                    TextView cleanButton = ((GetBinding) ticket.getBinding()).cleanButton;
                    Intrinsics.checkNotNullExpressionValue(cleanButton, "curious");
                    ScanCompletionAction scanCompletionAction = new ScanCompletionAction(ticket, selectedQuotas, length);
                    // The clean button is disabled here, and the same button is handed to the
                    // cancel button's DismissClickListener.
                    cleanButton.setClickable(false);
                    // Confirmation dialog before the selected files are handled
                    AlertDialog.Builder builder = new AlertDialog.Builder(ticket, R.style.lower);
                    builder.setView(R.layout.bless);
                    final AlertDialog dialog = builder.create();
                    // With both cancel routes off, neither back nor an outside touch closes the
                    // dialog; only the handlers on its own buttons can.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // Views are looked up after show(); if a view is missing, that button is left
                    // without a handler.
                    TextView cancelButton = dialog.findViewById(R.id.highlight);
                    if (cancelButton != null) {
                        cancelButton.setOnClickListener(new DismissClickListener(dialog, cleanButton));
                    }
                    TextView confirmButton = dialog.findViewById(R.id.thy);
                    if (confirmButton != null) {
                        confirmButton.setOnClickListener(new ActionClickListener(confirmButton, scanCompletionAction, dialog));
                    }
                    return;
                }
                return;
        }
    }
}
