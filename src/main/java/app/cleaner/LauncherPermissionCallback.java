package app.cleaner;

import confine.scream.book.demonstrator.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Actions of the home screen. Kind 1: file access is granted, so the pending screen opens
 * (onPermissionGranted). Kind 0: the exit dialog's exit button closes the home screen.
 */
public final class LauncherPermissionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Text text;
    public final int kind;

    public LauncherPermissionCallback(Text text, int kind) {
        super(0);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                text.finish();
                break;
            default:
                text.onPermissionGranted();
                break;
        }
        return Unit.INSTANCE;
    }
}
