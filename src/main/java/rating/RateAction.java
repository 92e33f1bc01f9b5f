/*
 * Opens the running app's Play Store details page with an ACTION_VIEW intent, started from
 * AppInfo's context.
 */
package rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The exit dialog's review button: opens this app's store page.
 */
public final class RateAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The one shared instance; the private constructor stops any others from being made.
     */
    public static final RateAction instance = new RateAction();

    private RateAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Context context = AppInfo.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        // NEW_TASK is needed because the context may not be an activity, and starting an activity
        // from a non-activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
