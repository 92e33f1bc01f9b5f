/*
 * Parcelable holder for a navigation bar's selected item id and its per-item badge states. The
 * constructor reads fields in the same order writeToParcel writes them: the int first, then the
 * badge parcelable.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.y_2;

public final class NavigationBarState implements Parcelable {
    
    /**
     * Instances are rebuilt from a Parcel through this shared creator.
     */
    public static final Parcelable.Creator<NavigationBarState> CREATOR = new com.google.android.material.datepicker.d_2(2);

    public int selectedId;
    /**
     * Read back with this class's loader; NavigationMenuPresenter treats it as a SparseArray keyed
     * by item view id.
     */
    public y_2 badgeStates;

    NavigationBarState() {
    }

    public NavigationBarState(Parcel input) {
        selectedId = input.readInt();
        badgeStates = (y_2) input.readParcelable(NavigationBarState.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectedId);
        // Written after selectedId; swapping these two writes would break the reading constructor.
        dest.writeParcelable(badgeStates, 0);
    }
}
