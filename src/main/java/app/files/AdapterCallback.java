/*
 * Pairs a fragment with an integer tag, and is set as an ImageAdapter's callback listener.
 */
package app.files;

import androidx.fragment.app.Fragment;

import app.quota.AdapterListener;

public final class AdapterCallback implements AdapterListener {
    public final int index;
    public final Fragment fragment;

    public AdapterCallback(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
