package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.ui.BaseActivity;

/**
 * The app's back handler of every screen: back goes to BaseActivity.handleBack.
 */
public final class r0_2 extends OnBackPressedCallback {
    public final BaseActivity owner;

    public r0_2(BaseActivity owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.handleBack();
    }
}
