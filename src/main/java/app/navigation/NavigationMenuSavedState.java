/*
 * Saved-state wrapper that carries a Bundle after the superclass state in a Parcel. Both the
 * constructor and writeToParcel handle the superclass state first and the Bundle second.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.z2_2;

public final class NavigationMenuSavedState extends w0.b_2 {

    /**
     * Restoration goes through this creator with tag 15.
     */
    public static final Parcelable.Creator<NavigationMenuSavedState> CREATOR = new z2_2(15);
    public Bundle bundle;

    public NavigationMenuSavedState(Parcel readableParcel, ClassLoader loader) {
        super(readableParcel, loader);
        // The loader is passed through unchanged, including null.
        bundle = readableParcel.readBundle(loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the field b first to mirror the super constructor's read, then the Bundle.
        dest.writeParcelable(b, flags);
        dest.writeBundle(bundle);
    }
}
