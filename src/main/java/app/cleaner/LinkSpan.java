/*
 * Clickable text span for Security. It opens its url with an ACTION_VIEW intent and draws the link
 * underlined in colorPrimary on a transparent background.
 */
package app.cleaner;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.internal.Intrinsics;
import confine.scream.book.demonstrator.Security;

public final class LinkSpan extends ClickableSpan {
    public final Security security;
    public final String url;

    public LinkSpan(Security security, String url) {
        this.security = security;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        // startActivity throws ActivityNotFoundException when no app handles the URI, and this
        // method does not catch it.
        this.security.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super applies the default link colour and underline first, and the lines below then
        // override the colour and background.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.security.getColor(R.color.colorPrimary));
        textPaint.setUnderlineText(true);
        textPaint.bgColor = Color.TRANSPARENT;
    }
}
