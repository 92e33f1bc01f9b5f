/*
 * Shows Deer items in one of two layouts, fixed by the type given at construction. Type 0 uses the
 * attached layout with an icon, name, content and text. Any other type uses the sentence layout
 * with a background, icon and name. createBinding and bindItem switch on the same final type, so
 * the binding bindItem casts is always the one createBinding inflated. Clicks go to
 * ItemClickListener with a kind equal to the type, and that listener reads host.
 */
package app.quota;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.layout.binding.AttachedBinding;
import app.layout.binding.SentenceBinding;
import app.ui.BindingAdapter;
import app.ui.BindingViewHolder;

import confine.scream.pole.Deer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeerAdapter extends BindingAdapter {
    /**
     * Set from outside. ItemClickListener casts it to CongressHolder for type 0 and to TextHolder
     * otherwise. While it is null, clicks do nothing.
     */
    public Object host;
    /**
     * 0 selects the attached layout; any other value selects the sentence layout.
     */
    public final int type;
    public final List itemList;

    public DeerAdapter(ArrayList arrayList, int type) {
        super(arrayList);
        this.type = type;
        this.itemList = arrayList;
    }

    @Override
    public final void bind(BindingViewHolder bindingViewHolder, final int position, Object obj) {
        // Both branches do the same thing; bindItem does the real choice by type.
        switch (this.type) {
            case 0:
                bindItem(bindingViewHolder, (Deer) obj);
                return;
            default:
                bindItem(bindingViewHolder, (Deer) obj);
                return;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                AttachedBinding attachedBinding = AttachedBinding.inflate(layoutInflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(attachedBinding, "inflate(...)");
                return attachedBinding;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                SentenceBinding sentenceBinding = SentenceBinding.inflate(layoutInflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(sentenceBinding, "inflate(...)");
                return sentenceBinding;
        }
    }

    /**
     * The cast to AttachedBinding or SentenceBinding relies on createBinding having inflated that
     * same class for this type.
     */
    public final void bindItem(BindingViewHolder bindingViewHolder, Deer deer) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                Intrinsics.checkNotNullParameter(deer, "item");
                AttachedBinding attachedBinding = (AttachedBinding) bindingViewHolder.binding;
                attachedBinding.local.setImageResource(deer.getIcon());
                attachedBinding.queen.setText(deer.getName());
                attachedBinding.garbage.setText(deer.getContent());
                attachedBinding.exclude.setText(deer.getText());
                // Type 0 takes clicks on the whole row.
                bindingViewHolder.itemView.setOnClickListener(new ItemClickListener(this, deer, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                Intrinsics.checkNotNullParameter(deer, "item");
                SentenceBinding sentenceBinding = (SentenceBinding) bindingViewHolder.binding;
                sentenceBinding.layout.setBackgroundResource(deer.getBackgroundId());
                sentenceBinding.localImage.setImageResource(deer.getIcon());
                sentenceBinding.queenText.setText(deer.getName());
                // Other types take clicks only on the inner layout view, whose background comes
                // from the item.
                sentenceBinding.layout.setOnClickListener(new ItemClickListener(this, deer, 1));
                return;
        }
    }
}
