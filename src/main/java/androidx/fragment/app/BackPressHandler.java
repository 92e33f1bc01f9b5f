package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.ui.BaseActivity;

/**
 * The app's back handler of every screen: back goes to BaseActivity.handleBack.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final BaseActivity owner;

    public BackPressHandler(BaseActivity owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.handleBack();
    }
}
