/*
 * Source that delivers values to a c_2 collector; the Continuation lets the call suspend.
 */
package gd;

import kotlin.coroutines.Continuation;

public interface b_2 {
    Object a(c_2 collector, Continuation continuation);
}
