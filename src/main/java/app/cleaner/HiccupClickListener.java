/*
 * Click handler for a Hiccup screen, chosen by mode: mode 0 finishes the screen and any other mode
 * starts saving the screen's bitmap. The save path disables bait, sets the photo guide image and
 * shows the loading view through showLoadingAd with a CompressResultAction. It then hands the
 * level, bitmap, file path and a HiccupHolder to a BitmapSaver running on a new thread.
 */
package app.cleaner;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import actions.CompressResultAction;

import app.ads.BitmapSaver;
import app.layout.binding.ComfortableBinding;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Hiccup;

import kotlin.jvm.internal.Intrinsics;

public final class HiccupClickListener implements View.OnClickListener {
    public final int mode;
    public final Hiccup owner;

    public HiccupClickListener(Hiccup hiccup, int mode) {
        this.mode = mode;
        this.owner = hiccup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Hiccup hiccup = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(hiccup, "this$0");
                hiccup.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(hiccup, "this$0");
                // With no bitmap the click is ignored and nothing on screen changes.
                if (hiccup.bitmap != null) {
                    ((ComfortableBinding) hiccup.getBinding()).bait.setClickable(false);
                    ((ComfortableBinding) hiccup.getBinding()).unit.guideImage.setImageResource(R.mipmap.icon_photo_guide);
                    ConstraintLayout constraintLayout = ((ComfortableBinding) hiccup.getBinding()).unit.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    ImageView imageView = ((ComfortableBinding) hiccup.getBinding()).unit.teacher;
                    Intrinsics.checkNotNullExpressionValue(imageView, "teacher");
                    TextView textView = ((ComfortableBinding) hiccup.getBinding()).unit.publication;
                    Intrinsics.checkNotNullExpressionValue(textView, "publication");
                    hiccup.showLoadingAd(constraintLayout, imageView, textView, new CompressResultAction(hiccup, 5));
                    String filePath = hiccup.filePath;
                    Bitmap bitmap = hiccup.bitmap;
                    // The field is read again here; if it became null after the check above,
                    // checkNotNull throws a NullPointerException.
                    Intrinsics.checkNotNull(bitmap);
                    int level = hiccup.level;
                    HiccupHolder hiccupHolder = new HiccupHolder(hiccup);
                    // A null filePath throws here, before any thread starts but after the loading
                    // view is already shown.
                    Intrinsics.checkNotNullParameter(filePath, "filePath");
                    // The bitmap is handled off the main thread
                    new Thread(new BitmapSaver(level, hiccup, bitmap, hiccupHolder, filePath)).start();
                    return;
                }
                return;
        }
    }
}
