/*
 * Holds a mutable Context in either of two shared static instances: the primary one and the
 * fallback.
 */
package app.state;

import android.content.Context;

public final class ContextHolder {

  public static final ContextHolder instance = new ContextHolder();
  public static final ContextHolder fallbackInstance = new ContextHolder();

  public Context context;
}
