/*
 * Handles Despair's toolbar clicks by kind: 0 calls handleBack, and every other kind builds a sort
 * popup in code. The popup is a vertical white LinearLayout holding two padded text rows, coloured
 * from the view model's primaryIndex. Each row gets a RatingClickListener carrying both rows, the
 * activity and the popup, with index 0 for the size row and 1 for the date row.
 */
package cleaner;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cleaner.RatingClickListener;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Despair;

/**
 * Despair's toolbar clicks: kind 0 is back, kind 1 (the right button) opens the sort popup whose
 * two entries set the photo order through RatingClickListener (0 by size, 1 by date).
 */
public final class DespairClickListener implements View.OnClickListener {
    public final Despair despair;
    public final int kind;

    public DespairClickListener(Despair despair, int kind) {
        this.despair = despair;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Despair despair = this.despair;
        switch (this.kind) {
            case 0:
                despair.handleBack();
                return;
            default:
                // Converts 16 dp to pixels; at density 2.0 the padding is 32 px, and the int cast
                // truncates any fraction.
                int padding = (int) (16 * despair.getResources().getDisplayMetrics().density);
                LinearLayout layout = new LinearLayout(despair);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundColor(Color.WHITE);
                TextView bySize = new TextView(despair);
                bySize.setText(R.string.sort_size);
                bySize.setPadding(padding, padding, padding, padding);
                TextView byDate = new TextView(despair);
                byDate.setText(R.string.sort_date);
                byDate.setPadding(padding, padding, padding, padding);
                layout.addView(bySize);
                layout.addView(byDate);
                // The current order is drawn in the primary colour, the other in inflation.
                Integer order = (Integer) despair.viewModel.primaryIndex.getValue();
                // A null primaryIndex counts as not sorted by size, so the date row is highlighted
                // before any order has been set.
                boolean bySizeNow = order != null && order.intValue() == 0;
                bySize.setTextColor(despair.getColor(bySizeNow ? R.color.colorPrimary : R.color.inflation));
                byDate.setTextColor(despair.getColor(bySizeNow ? R.color.inflation : R.color.colorPrimary));
                // Sized to its content; passing true makes the popup focusable, so it takes key
                // input such as back while shown.
                PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                bySize.setOnClickListener(new RatingClickListener(bySize, despair, byDate, popupWindow, 0));
                byDate.setOnClickListener(new RatingClickListener(bySize, despair, byDate, popupWindow, 1));
                // Anchored below the clicked toolbar view.
                popupWindow.showAsDropDown(view);
                return;
        }
    }
}
