/*
 * Click handler for the Text screen. Types 0 and 1 both pass an Intent for Conclusion to
 * launchNextScreen, and any other type starts Admit through its companion.
 */
package app.cleaner;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import confine.scream.book.demonstrator.Admit;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.book.demonstrator.Text;

public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Text text;

    public NavClickListener(Text text, int type) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // text is the captured screen, and a null value throws before any navigation.
                Intrinsics.checkNotNullParameter(text, "this$0");
                text.launchNextScreen(new Intent(text, Conclusion.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(text, "this$0");
                text.launchNextScreen(new Intent(text, Conclusion.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "this$0");
                // Unlike the other branches, this one builds no Intent here; Admit's companion
                // start is given the Text screen.
                Admit.companion.start(text);
                return;
        }
    }
}
