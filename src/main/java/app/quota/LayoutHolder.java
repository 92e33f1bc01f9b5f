/*
 * View holder for the expandable list library that keeps the generated OriginalBinding, so bind
 * code reads the row's views from the binding.
 */
package app.quota;

import app.layout.binding.OriginalBinding;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutHolder extends ExpandableAdapter.ViewHolder {
    public final OriginalBinding binding;

    public LayoutHolder(OriginalBinding originalBinding) {
        super(originalBinding.root);
        Intrinsics.checkNotNullExpressionValue(originalBinding.root, "getRoot(...)");
        this.binding = originalBinding;
    }
}
