package app.cleaner;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.GetBinding;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by ListClickListener from the selected quotas and their summed length.
 */
public final class ScanCompletionAction extends Lambda implements Function0 {
    public final Ticket ticket;
    public final List items;
    public final long total;

    public ScanCompletionAction(Ticket ticket, ArrayList arrayList, long length) {
        super(0);
        this.ticket = ticket;
        this.items = arrayList;
        this.total = length;
    }

    @Override
    public final Object invoke() {
        Ticket ticket = this.ticket;
        // Rescans the media files in the background while the loading view is shown
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ticket), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaScanCoroutine(this.items, ticket, null));
        ((GetBinding) ticket.getBinding()).unitBinding.guideImage.setImageResource(R.mipmap.minimum);
        // The rescan is launched first and the loading view is then set up; neither step waits for
        // the other.
        ConstraintLayout constraintLayout = ((GetBinding) ticket.getBinding()).unitBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        ImageView imageView = ((GetBinding) ticket.getBinding()).unitBinding.teacher;
        Intrinsics.checkNotNullExpressionValue(imageView, "teacher");
        TextView textView = ((GetBinding) ticket.getBinding()).unitBinding.publication;
        Intrinsics.checkNotNullExpressionValue(textView, "publication");
        // total is only carried forward to DelayedReveal, which runs after the loading ad.
        ticket.showLoadingAd(constraintLayout, imageView, textView, new DelayedReveal(ticket, this.total));
        return Unit.INSTANCE;
    }
}
