/*
 * View holder for the expandable list library that keeps the generated MorselBinding for the row
 * it wraps.
 */
package app.quota;

import app.layout.binding.MorselBinding;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RootHolder extends ExpandableAdapter.ViewHolder {
    public final MorselBinding binding;

    public RootHolder(MorselBinding morselBinding) {
        super(morselBinding.root);
        Intrinsics.checkNotNullExpressionValue(morselBinding.root, "getRoot(...)");
        this.binding = morselBinding;
    }
}
