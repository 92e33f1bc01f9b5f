/*
 * Saved state that pairs the superclass state with a Bundle in a Parcel. When no class loader is
 * supplied, reading falls back to this class's own loader.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.z2_2;

public final class NavigationViewSavedState extends w0.b_2 {

    public Bundle bundle;

    /**
     * Restoration uses this creator built with tag 14.
     */
    public static final Parcelable.Creator<NavigationViewSavedState> CREATOR = new z2_2(14);

    public NavigationViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Null loader is replaced by this class's loader, so Bundle contents can still be
        // resolved.
        ClassLoader finalLoader = loader != null ? loader : NavigationViewSavedState.class.getClassLoader();
        bundle = source.readBundle(finalLoader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here, b then the Bundle, must match the reading constructor.
        dest.writeParcelable(b, flags);
        dest.writeBundle(bundle);
    }

}
