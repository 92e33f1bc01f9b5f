/*
 * One listener type serves three click targets, chosen by mode. Modes 0 and 1 recolor two popup
 * entries on a Despair screen so that the chosen one takes the primary color, set the view model
 * page to 0 or 1, and dismiss the popup. Mode 2 stores the score when it is 5, opens a store VIEW
 * intent built from the context's package name, re-enables the opener view and dismisses the
 * dialog.
 */
package app.cleaner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.PrefsStore;

import com.aaca.secondsclick.app.x.R;

import confine.scream.announced.hold.trail.Retire;
import confine.scream.book.demonstrator.Despair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Click handler shared by the two popup entries (modes 0 and 1) and the rating dialog button (mode 2).
 */
public final class RatingClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The four fields mean different things by mode. For modes 0 and 1 they hold the size entry,
     * the Despair screen, the date entry and the popup. For mode 2 they hold the score holder, the
     * opener view, the context and the dialog.
     */
    public final Object first;
    public final KeyEvent.Callback second;
    public final Object third;
    public final Object fourth;

    /**
     * Popup entry constructor; mode must be 0 or 1, because any other value reaches the rating
     * branch, whose casts do not match these types.
     */
    public RatingClickListener(TextView bySize, Despair despair, TextView byDate, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.first = bySize;
        this.second = despair;
        this.third = byDate;
        this.fourth = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextView bySize = (TextView) this.first;
                Despair despair = (Despair) this.second;
                TextView byDate = (TextView) this.third;
                PopupWindow popupWindow = (PopupWindow) this.fourth;
                Intrinsics.checkNotNullParameter(despair, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                bySize.setTextColor(despair.getColor(R.color.colorPrimary));
                byDate.setTextColor(despair.getColor(R.color.inflation));
                // A view model that was never set throws here, after the colors have already
                // changed and with the popup still open.
                Retire retire = despair.viewModel;
                if (retire != null) {
                    retire.setPage(0);
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                TextView sizeEntry = (TextView) this.first;
                Despair activity = (Despair) this.second;
                TextView dateEntry = (TextView) this.third;
                PopupWindow sortPopup = (PopupWindow) this.fourth;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sortPopup, "$popupWindow");
                // Mode 1 mirrors mode 0 with the two colors swapped and page 1 instead of 0.
                sizeEntry.setTextColor(activity.getColor(R.color.inflation));
                dateEntry.setTextColor(activity.getColor(R.color.colorPrimary));
                Retire viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.setPage(1);
                    sortPopup.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                Ref.IntRef score = (Ref.IntRef) this.first;
                Context context = (Context) this.third;
                View opener = (View) this.second;
                AlertDialog alertDialog = (AlertDialog) this.fourth;
                Intrinsics.checkNotNullParameter(score, "$score");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // Only a score of exactly 5 is saved, under the "score" key. Any other score
                // leaves the stored value untouched, but the store page still opens.
                if (score.element == 5) {
                    PrefsStore.putValue(score.element, "score");
                }
                // Opens this app's store page
                StringBuilder sb = new StringBuilder();
                sb.append("https://play.google.com/store/apps/details?id=");
                String packageName = context.getPackageName();
                sb.append(packageName);
                // If no app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException, and then the opener stays unclickable and the dialog
                // stays open.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                // opener may be null; if present it is made clickable before the dialog closes.
                if (opener != null) {
                    opener.setClickable(true);
                }
                alertDialog.dismiss();
                return;
        }
    }

    /**
     * Mode 2 constructor. second is declared as KeyEvent.Callback because both the Despair
     * argument of the other constructor and this View are assigned to it.
     */
    public RatingClickListener(Ref.IntRef score, Context context, View view, AlertDialog alertDialog) {
        this.mode = 2;
        this.first = score;
        this.third = context;
        this.second = view;
        this.fourth = alertDialog;
    }
}
