/*
 * Shared StateObserver that reports foreground or background changes to every registered session
 * whose view is still alive. It sends "foregrounded" or "backgrounded", along with the session id,
 * through ScriptBridge's setState. It also tells whether any active session's tracked view has
 * window focus.
 */
package app.state;

import android.view.View;

import adsession.AdSessionImpl;

import bridge.ScriptBridge;

import observer.StateObserver;

import session.SessionAgent;

import java.util.Collection;
import java.util.Collections;

public final class ForegroundObserver extends StateObserver {
  public static final ForegroundObserver INSTANCE = new ForegroundObserver();

  public ForegroundObserver() {
    super(1);
  }

  @Override
  public final void notifyForeground(boolean isForeground) {
    // Goes over all registered sessions, not just the active ones that isWindowFocused checks.
    for (AdSessionImpl adSession :
        Collections.<AdSessionImpl>unmodifiableCollection(SessionRegistry.instance.sessions)) {
      SessionAgent adEvents = adSession.adEvents;
      if (adEvents.viewRef.get() != null) {
        // Delegate state update message to ScriptBridge
        String state = isForeground ? "foregrounded" : "backgrounded";
        ScriptBridge.instance.invokeMethod(adEvents.getView(), "setState", state, adEvents.sessionId);
      }
    }
  }

  @Override
  public final boolean isWindowFocused() {
    for (AdSessionImpl adSession :
        (Collection<AdSessionImpl>) SessionRegistry.instance.getActiveSessions()) {
      View view = (View) adSession.trackedView.get();
      if (view != null && view.hasWindowFocus()) {
        return true;
      }
    }
    return false;
  }
}
