package app.cleaner;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import confine.scream.book.demonstrator.Admit;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.book.demonstrator.Text;

/**
 * Types 0 and 1 both open Conclusion through launchNextScreen. Any other value starts Admit
 * through its companion.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Text text;

    public NavClickListener(Text text2, int i) {
        this.type = i;
        this.text = text2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Text text2 = this.text;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(text2, "this$0");
                text2.launchNextScreen(new Intent(text2, Conclusion.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(text2, "this$0");
                text2.launchNextScreen(new Intent(text2, Conclusion.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(text2, "this$0");
                Admit.companion.start(text2);
                return;
        }
    }
}
