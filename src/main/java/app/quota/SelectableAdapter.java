/*
 * Shows a single-choice list of Prevalence items, each with a name and a selected or unselected
 * circle icon. selectedIndex tracks the selected row: bind sets it from any item that is already
 * selected, and ClickHandler kind 1 moves it when a row is clicked. selectedItem is written only
 * in bind, so it catches up when the clicked row is redrawn.
 */
package app.quota;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.layout.binding.CreedBinding;
import app.ui.BindingAdapter;
import app.ui.BindingViewHolder;

import com.aaca.secondsclick.app.x.R;

import confine.scream.pole.Prevalence;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SelectableAdapter extends BindingAdapter {
    /**
     * The same list given to the base adapter, kept so ClickHandler can reach the previously
     * selected item by index.
     */
    public final List itemList;
    /**
     * -1 means no row is selected yet.
     */
    public int selectedIndex = -1;
    /**
     * The item of the selected row, written only when a selected item is bound.
     */
    public Prevalence selectedItem;

    public SelectableAdapter(ArrayList arrayList) {
        super(arrayList);
        this.itemList = arrayList;
    }

    @Override
    public final void bind(BindingViewHolder bindingViewHolder, final int position, Object obj) {
        Prevalence prevalence = (Prevalence) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(prevalence, "item");
        CreedBinding creedBinding = (CreedBinding) bindingViewHolder.binding;
        creedBinding.queen.setText(prevalence.getName());
        creedBinding.bin.setImageResource(prevalence.isSelected() ? R.mipmap.icon_xuanzhong_yuan : R.mipmap.icon_weixuan_yuan);
        // The position is fixed at bind time; see the note on ClickHandler.onClick.
        bindingViewHolder.itemView.setOnClickListener(new ClickHandler(this, position, prevalence, 1));
        // Restores the selection from item state when a row is drawn. If several items are marked
        // selected, the last one bound wins.
        if (prevalence.isSelected()) {
            this.selectedIndex = position;
            this.selectedItem = prevalence;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CreedBinding inflate = CreedBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
