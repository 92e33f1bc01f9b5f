package app.cleaner;

import android.view.View;

/**
 * Attaching it makes a view clickable, so taps end here instead of reaching views behind it.
 */
public final class EmptyClickListener implements View.OnClickListener {
    // Consumes the click without any further action
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
