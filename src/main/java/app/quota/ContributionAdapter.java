/*
 * Shows installed apps as rows, each with a name, an icon and one action button. The uninstalling
 * flag sets the button's label, background and text colour, and it also decides what a click does.
 * The click itself is handled by ClickHandler kind 0, which reads this adapter's activity
 * reference and writes pendingItem and pendingPosition before an uninstall starts. A change to the
 * flag shows only on rows that are bound again.
 */
package app.quota;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.layout.binding.MoralBinding;
import app.ui.BindingAdapter;
import app.ui.BindingViewHolder;

import com.aaca.secondsclick.app.x.R;

import confine.scream.pole.Contribution;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ContributionAdapter extends BindingAdapter {
    /**
     * Weak, so the adapter does not keep the activity reachable. Clicks check it for null.
     */
    public final WeakReference activityRef;
    /**
     * The item whose uninstall was last started; set only by the click handler.
     */
    public Contribution pendingItem;
    /**
     * The list index of pendingItem when its uninstall began, or -1 if it was no longer in the
     * list.
     */
    public Integer pendingPosition;
    public boolean uninstalling;

    public ContributionAdapter(Activity activity) {
        // Starts empty; items are supplied later through the base adapter.
        super(new ArrayList());
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public final void bind(BindingViewHolder bindingViewHolder, int position, Object obj) {
        Contribution contribution = (Contribution) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(contribution, "item");
        MoralBinding moralBinding = (MoralBinding) bindingViewHolder.binding;
        moralBinding.queen.setText(contribution.getAppName());
        moralBinding.local.setImageDrawable(contribution.getIcon());
        // The label, background and colour all follow the same flag, so both modes stay consistent
        // on a rebind.
        moralBinding.hello.setText(this.uninstalling ? R.string.audience : R.string.threaten);
        moralBinding.hello.setBackgroundResource(this.uninstalling ? R.drawable.reluctance : R.drawable.gradually);
        TextView textView = moralBinding.hello;
        textView.setTextColor(this.uninstalling ? textView.getContext().getColor(R.color.inflation) : textView.getContext().getColor(R.color.colorPrimary));
        // Only the button takes clicks, not the whole row. The position passed here is not read by
        // kind 0.
        moralBinding.hello.setOnClickListener(new ClickHandler(this, position, contribution, 0));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        MoralBinding inflate = MoralBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
