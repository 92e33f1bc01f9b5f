/*
 * Click handler class shared by two Bring buttons and chosen by mode: mode 0 closes the screen
 * with finish, and any other mode calls the screen's handleBack.
 */
package app.cleaner;

import android.view.View;

import confine.scream.book.demonstrator.Bring;

import kotlin.jvm.internal.Intrinsics;

public final class BringClickListener implements View.OnClickListener {
    public final int mode;
    public final Bring owner;

    public BringClickListener(Bring bring, int mode) {
        this.mode = mode;
        this.owner = bring;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bring bring = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(bring, "this$0");
                bring.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(bring, "this$0");
                // Every mode other than 0, not only 1, lands here.
                bring.handleBack();
                return;
        }
    }
}
