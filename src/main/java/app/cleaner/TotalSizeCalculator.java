/*
 * Sums the byte lengths of Conclusion's selected quotas into totalBytes and then refreshes the
 * size label.
 */
package app.cleaner;

import app.quota.QuotaExpandableAdapter;
import kotlin.jvm.internal.Intrinsics;
import confine.scream.book.demonstrator.Conclusion;

public final class TotalSizeCalculator {
    public final Conclusion activity;

    public TotalSizeCalculator(Conclusion conclusion) {
        this.activity = conclusion;
    }

    public final void calculate() {
        Conclusion conclusion = this.activity;
        QuotaExpandableAdapter quotaExpandableAdapter = conclusion.adapter;
        if (quotaExpandableAdapter != null) {
            // Each quota's length is mapped to a long through QuotaLengthKey, and an empty
            // selection sums to 0. For example, lengths 1024 and 2048 give 3072.
            conclusion.totalBytes = quotaExpandableAdapter.getSelectedQuotas().stream().mapToLong(new LongFunctionAdapter(1, QuotaLengthKey.INSTANCE)).sum();
            conclusion.updateSizeLabel();
            return;
        }
        // Thrown if adapter was never set, leaving totalBytes unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
