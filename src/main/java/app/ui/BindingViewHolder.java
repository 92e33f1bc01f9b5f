/*
 * Row holder that keeps the binding whose root becomes its itemView, so bind code reaches row
 * views through it.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BindingViewHolder( ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
