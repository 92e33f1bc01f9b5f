/*
 * Receives a value through d; the Continuation lets handling suspend.
 */
package gd;

import kotlin.coroutines.Continuation;

public interface c_2 {
    Object d(Object value, Continuation continuation);
}
