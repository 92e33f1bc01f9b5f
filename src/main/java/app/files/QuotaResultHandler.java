package app.files;

import android.content.Intent;

import com.google.gson.Gson;

import app.ads.PrefsStore;

import confine.scream.announced.hold.trail.Retire;
import confine.scream.file.engineer.Version$onCreateView$1$1$localFile$1;
import confine.scream.pole.Quota;

import ic.m_2;

/**
 * Receives the picker's activity result and turns it into a saved Quota.
 */
public final class QuotaResultHandler implements e.b_2 {
    public final Object fragment;

    public QuotaResultHandler(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object result) {
        // fragment must be a QuotaPickerFragment, or the cast throws.
        QuotaPickerFragment picker = (QuotaPickerFragment) this.fragment;
        e.a_2 activityResult = (e.a_2) result;
        int index = QuotaPickerFragment.DEFAULT_INDEX;
        // Result code -1 carries the picked item as JSON in the "data" extra
        if (activityResult.b == -1) {
            Intent intent = activityResult.c;
            if (intent != null) {
                String json = intent.getStringExtra("data");
                // A null or empty "data" extra adds nothing. Gson throws on malformed JSON.
                if (json != null && json.length() != 0) {
                    Object parsed = new Gson().fromJson(json, new Version$onCreateView$1$1$localFile$1().getType());
                    Quota quota = (Quota) parsed;
                    Retire viewModel = picker.viewModel;
                    if (viewModel == null) {
                        hb.c_2.F("viewModel");
                        throw null;
                    }
                    // Order matters: add the quota, save the whole list under "compression_data",
                    // emit the quota, then refresh the picker so its path is filtered out.
                    viewModel.quotas.add(quota);
                    m_2 prefs = PrefsStore.prefsLazy;
                    String saved = new Gson().toJson(viewModel.quotas);
                    PrefsStore.putValue(saved, "compression_data");
                    viewModel.dataState.e(quota);
                    picker.refreshList();
                }
            }
        }
    }
}
