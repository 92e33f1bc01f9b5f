/*
 * Handles the result of the activity started through QuotaPickerFragment's launcher. On RESULT_OK
 * with a non-empty "data" extra, it parses one Quota with Gson and appends it to the shared Retire
 * quotas. It then stores the whole list as JSON under "compression_data", posts the quota to
 * dataState and refreshes the picker. A cancelled result, a missing intent or an empty extra
 * leaves everything unchanged.
 */
package app.files;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ads.PrefsStore;

import confine.scream.announced.hold.trail.Retire;
import confine.scream.pole.Quota;

import kotlin.jvm.internal.Intrinsics;

public final class QuotaResultHandler implements ActivityResultCallback {
    /**
     * Typed as Object but cast to QuotaPickerFragment on every result, so any other type fails
     * with ClassCastException.
     */
    public final Object fragment;

    public QuotaResultHandler(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        QuotaPickerFragment picker = (QuotaPickerFragment) this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        // RESULT_OK carries the picked item as JSON in the "data" extra
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                String json = intent.getStringExtra("data");
                if (json != null && json.length() != 0) {
                    // The anonymous TypeToken subclass captures the Quota type for Gson.
                    Quota quota = new Gson().fromJson(json, new TypeToken<Quota>() {
                    }.getType());
                    Retire viewModel = picker.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.quotas.add(quota);
                    // The full list is serialized, not only the new quota, so the stored JSON
                    // always holds every quota added so far.
                    String saved = new Gson().toJson(viewModel.quotas);
                    PrefsStore.putValue(saved, "compression_data");
                    viewModel.dataState.setValue(quota);
                    // Runs after the add, so the new quota's path is now in quotas and refreshList
                    // removes that file from the picker grid.
                    picker.refreshList();
                }
            }
        }
    }
}
