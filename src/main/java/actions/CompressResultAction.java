package actions;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import confine.scream.book.demonstrator.Hiccup;
import confine.scream.pole.Quota;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when Hiccup's loading overlay ends. Once the compressed photo is saved, the screen returns
 * it as JSON in the "data" extra (RESULT_OK, state 1 marks it new in the list); then Hiccup closes.
 */
public final class CompressResultAction extends Lambda implements Function0 {
    public final Hiccup owner;
    public final int kind;

    public CompressResultAction(Hiccup hiccup, int kind) {
        super(0);
        this.owner = hiccup;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Hiccup hiccup = this.owner;
        if (hiccup.saved) {
            File file = new File(hiccup.filePath);
            Quota quota = new Quota(file.getName(), file.getPath(), file.length());
            quota.setLastModified(file.lastModified());
            quota.setState(1);
            Intent intent = new Intent();
            intent.putExtra("data", new Gson().toJson(quota));
            hiccup.setResult(Activity.RESULT_OK, intent);
        }
        hiccup.finish();
        return Unit.INSTANCE;
    }
}
