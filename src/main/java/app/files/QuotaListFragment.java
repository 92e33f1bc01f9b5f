/*
 * Shows the shared Retire view model's quotas as a three-column image grid, and switches between
 * an empty layout and the grid. onCreateView inflates the binding. onViewCreated then builds the
 * adapter, gets the activity-scoped Retire and registers two ViewModelObserver instances, both
 * bound to the view lifecycle: tag 0 handles sort-order integers and tag 1 handles newly added
 * quotas. Every field stays null until these callbacks run, and any read of a null field throws
 * UninitializedPropertyAccessException through Intrinsics.
 */
package app.files;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cleaner.CallbackObserver;

import app.layout.binding.SettlementBinding;

import app.ui.BindingAdapter;

import app.quota.ImageAdapter;

import confine.scream.announced.hold.trail.Retire;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuotaListFragment extends Fragment {
    /**
     * Set in onCreateView, so setEmptyState must not be called before the view exists.
     */
    public SettlementBinding binding;
    /**
     * Created in onViewCreated and read by ViewModelObserver, which throws if it is still null.
     */
    public ImageAdapter adapter;
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider.
     */
    public Retire viewModel;

    /**
     * The empty layout and the list are always shown opposite to each other. Throws when binding is unset.
     */
    public final void setEmptyState(boolean isEmpty) {
        SettlementBinding binding = this.binding;
        if (binding != null) {
            binding.lady.root.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding = this.binding;
            int visibility;
            if (binding != null) {
                visibility = isEmpty ? View.GONE : View.VISIBLE;
                binding.possibly.setVisibility(visibility);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      binding = SettlementBinding.inflate(inflater, group, false);
      ConstraintLayout root = binding.root;
      return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageAdapter imageAdapter = new ImageAdapter();
        this.adapter = imageAdapter;
        // The callback carries this fragment with tag 0, while QuotaPickerFragment passes tag 1 to
        // the same kind of adapter.
        imageAdapter.callback = new AdapterCallback(this, 0);
        SettlementBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.possibly.setAdapter(imageAdapter);
            currentBinding = this.binding;
            if (currentBinding != null) {
                // Three thumbnails per row; requireContext throws if the fragment is not attached.
                GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
                currentBinding.possibly.setLayoutManager(manager);
                FragmentActivity activity = requireActivity();
                // Scoped to the activity, so any fragment of the same activity that asks for
                // Retire this way gets this same instance and its quotas list.
                Retire model = new ViewModelProvider(activity).get(Retire.class);
                this.viewModel = model;
                LifecycleOwner owner = getViewLifecycleOwner();
                // Tag 0 makes ViewModelObserver treat each emitted value as an Integer sort order,
                // and it re-sorts only when the order really changes.
                ViewModelObserver indexObserver = new ViewModelObserver(this, 0);
                CallbackObserver indexCallback = new CallbackObserver(2, indexObserver);
                model.primaryIndexView.observe(owner, indexCallback);
                Retire storedModel = this.viewModel;
                if (storedModel != null) {
                    LifecycleOwner stateOwner = getViewLifecycleOwner();
                    // Tag 1 makes ViewModelObserver treat each emitted value as a Quota. It
                    // reloads the whole quotas list in sorted form and hides the empty layout.
                    ViewModelObserver stateObserver = new ViewModelObserver(this, 1);
                    CallbackObserver stateCallback = new CallbackObserver(2, stateObserver);
                    storedModel.dataStateView.observe(stateOwner, stateCallback);
                    storedModel = this.viewModel;
                    if (storedModel != null) {
                        // The first fill passes quotas to setItems as they are, without sortItems;
                        // a later observer event re-sorts them.
                        List quotas = storedModel.quotas;
                        this.setEmptyState(quotas.isEmpty());
                        BindingAdapter currentAdapter = this.adapter;
                        if (currentAdapter != null) {
                            currentAdapter.setItems(quotas);
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
