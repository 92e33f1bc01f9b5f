/*
 * Holds one AtomicReference, starting at null, so a value can be read and swapped atomically
 * across threads.
 */
package gd;

import java.util.concurrent.atomic.AtomicReference;

public final class p_2 extends hd.c_2 {
    public final AtomicReference a = new AtomicReference<>(null);
}
