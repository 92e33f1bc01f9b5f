/*
 * RecyclerView adapter base that inflates one view binding per holder through createBinding and
 * passes each row's item to bind. Subclasses supply only those two methods.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BindingAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<BindingViewHolder> {

    public List<T> items;

    public BindingAdapter( List<T> items) {

        this.items = items;

    }

    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void bind(BindingViewHolder bindingViewHolder,int position, T item);



    /**
     * Keeps the given list itself, and redraws every row because no difference between the lists
     * is computed.
     */
    public final void setItems(List<T> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // items must not be null, or counting rows throws.
        return this.items.size();
    }


    @Override
    public final void onBindViewHolder( BindingViewHolder holder, int position) {
        this.bind(holder, position, this.items.get(position));
    }


    @Override
    public final BindingViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new BindingViewHolder(this.createBinding(layoutInflater, parent));
    }

}
