package sorting;

import confine.scream.pole.Quota;

import java.util.Comparator;

/**
 * Orders for the photo grid; the kind picks the key. Kind 8 (sort order 0) puts the largest file
 * first; any other kind puts the most recently modified file first.
 */
public final class SortKey implements Comparator {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 8:
                return Long.compare(((Quota) b).getLength(), ((Quota) a).getLength());
            default:
                return Long.compare(((Quota) b).getLastModified(), ((Quota) a).getLastModified());
        }
    }
}
