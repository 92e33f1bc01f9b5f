// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, not
// served here): the interface every generated view binding implements, with its one member.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** Returns the outermost View in the associated layout file. */
    @NonNull
    View getRoot();
}
