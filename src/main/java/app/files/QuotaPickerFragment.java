/*
 * Lets the user choose from selectedFiles, and hides every file whose path is already in the
 * shared Retire quotas. onCreateView inflates the binding and registers resultLauncher with a
 * QuotaResultHandler. onViewCreated attaches a tag-1 ImageAdapter in a three-column grid, gets the
 * activity-scoped Retire, observes primaryIndexView through SortOrderObserver, shows the empty
 * layout and launches PickerLaunchLambda on the IO dispatcher. refreshList rebuilds the visible
 * items. QuotaResultHandler calls it after adding a quota, and RefreshSuspendLambda calls it as
 * well. All fields are null until the view callbacks run, and any read of a null field throws
 * through Intrinsics.
 */
package app.files;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cleaner.CallbackObserver;

import app.layout.binding.PickerBinding;

import app.quota.ImageAdapter;

import app.ui.BindingAdapter;

import callbacks.SortOrderObserver;

import confine.scream.announced.hold.trail.Retire;
import confine.scream.pole.Quota;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class QuotaPickerFragment extends Fragment {
    /**
     * Set in onCreateView before the launcher is registered, and read by setEmptyState and
     * onViewCreated.
     */
    public PickerBinding binding;
    public ImageAdapter adapter;
    public Retire viewModel;
    public ActivityResultLauncher resultLauncher;
    /**
     * Starts empty; refreshList casts every element to Quota, so any other element type fails with
     * ClassCastException.
     */
    public List selectedFiles = new ArrayList();

    /**
     * Uses the same opposite-visibility rule as QuotaListFragment, with emptyLayout and
     * recyclerView in place of the list fragment's views.
     */
    public final void setEmptyState(boolean isEmpty) {
        PickerBinding binding = this.binding;
        if (binding != null) {
            binding.emptyLayout.root.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding = this.binding;
            int visibility;
            if (binding != null) {
                visibility = isEmpty ? View.GONE : View.VISIBLE;
                binding.recyclerView.setVisibility(visibility);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Computes selectedFiles minus every file whose path occurs among the paths in
     * viewModel.quotas. For example, if the quotas have paths a and b and selectedFiles has a, c
     * and d, the grid shows c and d. It throws if viewModel or adapter is still unset.
     */
    public final void refreshList() {
        Retire model = this.viewModel;
        Collection paths;
        if (model != null) {
            Iterable quotas = model.quotas;
            // collectionSizeOrDefault presizes the list to the size of quotas when it is a
            // Collection, and to 10 otherwise.
            paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(quotas, 10));
            for (Object item : quotas) {
                Quota quota = (Quota) item;
                paths.add(quota.getPath());
            }

            // Keep only files whose path is not already in the view model's list
            Iterable files = this.selectedFiles;
            Collection remaining = new ArrayList();
            for (Object item : files) {
                Quota quota = (Quota) item;
                if (!paths.contains(quota.getPath())) {
                    remaining.add(item);
                }
            }

            // Copies the filtered list, so the adapter gets a list that is separate from the
            // working collection.
            List visible = CollectionsKt.toList(remaining);
            // The empty state follows the filtered list, not selectedFiles. The list is shown in
            // the adapter's sort order.
            this.setEmptyState(visible.isEmpty());
            BindingAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.setItems(this.adapter.sortItems(visible));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      this.binding = PickerBinding.inflate(inflater, group, false);
      // onCreateView runs before the fragment reaches STARTED. Registering here keeps within the
      // rule that registerForActivityResult throws IllegalStateException once the fragment is
      // started.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuotaResultHandler(this));
      this.resultLauncher = launcher;
      PickerBinding currentBinding = this.binding;
      if (currentBinding != null) {
         ConstraintLayout root = currentBinding.root;
         return root;
      }

      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageAdapter imageAdapter = new ImageAdapter();
        this.adapter = imageAdapter;
        // Tag 1 tells this callback apart from the one QuotaListFragment creates with tag 0.
        imageAdapter.callback = new AdapterCallback(this, 1);
        PickerBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.recyclerView.setAdapter(imageAdapter);
            currentBinding = this.binding;
            if (currentBinding != null) {
                // Three thumbnails per row; requireContext throws if the fragment is not attached.
                GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 3);
                currentBinding.recyclerView.setLayoutManager(manager);
                FragmentActivity activity = this.requireActivity();
                // The Retire instance comes from the activity, so QuotaResultHandler's additions
                // go to the same quotas list that QuotaListFragment reads.
                Retire model = new ViewModelProvider(activity).get(Retire.class);
                this.viewModel = model;
                LifecycleOwner owner = this.getViewLifecycleOwner();
                // Observes the same primaryIndexView that QuotaListFragment uses for sort order,
                // but the handling here belongs to SortOrderObserver.
                SortOrderObserver callback = new SortOrderObserver(this, 5);
                CallbackObserver observer = new CallbackObserver(3, callback);
                model.primaryIndexView.observe(owner, observer);
                // The empty layout is shown first and stays until refreshList finds at least one
                // file to display.
                this.setEmptyState(true);
                // Runs in the fragment's lifecycleScope, not the view's, so the coroutine is
                // cancelled when the fragment is destroyed rather than when its view is.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PickerLaunchLambda(this, null));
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
