/*
 * Opens a feature screen when a DeerAdapter row is clicked, choosing the screen by comparing the
 * item's name resource id with a fixed set of string ids. Kind 0 uses the host as a
 * CongressHolder: it starts the screen through its companion and then finishes the host activity.
 * Other kinds use the host as a TextHolder and start the screen either through a companion or
 * through the host's launchNextScreen. If the adapter's host is null, nothing happens.
 */
package app.quota;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.cleaner.CongressHolder;
import app.cleaner.TextHolder;
import app.ui.BindingAdapter;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Bring;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.book.demonstrator.Despair;
import confine.scream.book.demonstrator.News;
import confine.scream.book.demonstrator.Planet;
import confine.scream.book.demonstrator.Spill;
import confine.scream.book.demonstrator.Text;
import confine.scream.book.demonstrator.Ticket;
import confine.scream.pole.Deer;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Equals the DeerAdapter type that created the listener, so the host cast matches the screen
     * that set it.
     */
    public final int kind;
    public final BindingAdapter adapter;
    public final Deer item;

    public ItemClickListener(BindingAdapter bindingAdapter, Deer deer, int kind) {
        this.kind = kind;
        this.adapter = bindingAdapter;
        this.item = deer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Deer deer = this.item;
        BindingAdapter bindingAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                DeerAdapter deerAdapter = (DeerAdapter) bindingAdapter;
                Intrinsics.checkNotNullParameter(deerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deer, "$item");
                CongressHolder holder = (CongressHolder) deerAdapter.host;
                if (holder != null) {
                    int name = deer.getName();
                    Activity activity = holder.congress;
                    if (name == R.string.peace) {
                        Conclusion.companion.start(activity);
                    } else if (name == R.string.lay) {
                        Ticket.companion.start(activity);
                    } else if (name == R.string.uninstall_app) {
                        Spill.companion.start(activity);
                    } else if (name == R.string.shaking) {
                        Planet.companion.start(activity);
                    } else if (name == R.string.recent_apps) {
                        Bring.companion.start(activity);
                    } else if (name == R.string.whatsapp_clean) {
                        News.companion.start(activity);
                    } else if (name == R.string.photo_compressor) {
                        Despair.companion.start(activity);
                    }
                    // The activity is finished even when the name matches no branch, so a click on
                    // an unknown item just closes the screen.
                    activity.finish();
                    return;
                }
                return;
            // Unlike kind 0, this branch never finishes the host. A name with no match does
            // nothing.
            default:
                DeerAdapter textAdapter = (DeerAdapter) bindingAdapter;
                Intrinsics.checkNotNullParameter(textAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deer, "$item");
                TextHolder textHolder = (TextHolder) textAdapter.host;
                if (textHolder != null) {
                    int name = deer.getName();
                    Text text = textHolder.text;
                    if (name == R.string.recent_apps) {
                        Bring.companion.start(text);
                        return;
                    } else if (name == R.string.shaking) {
                        Planet.companion.start(text);
                        return;
                    } else if (name == R.string.uninstall_app) {
                        Spill.companion.start(text);
                        return;
                    } else if (name == R.string.lay) {
                        // These three screens are started through the host's launchNextScreen with
                        // an explicit intent. The other three are started through a companion.
                        text.launchNextScreen(new Intent(text, Ticket.class));
                        return;
                    } else if (name == R.string.photo_compressor) {
                        text.launchNextScreen(new Intent(text, Despair.class));
                        return;
                    } else if (name == R.string.whatsapp_clean) {
                        text.launchNextScreen(new Intent(text, News.class));
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
