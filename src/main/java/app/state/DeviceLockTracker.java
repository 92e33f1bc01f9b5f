/*
 * Combines two lock flags and reports each change to every registered session whose view is still
 * alive. It sends "locked" or "unlocked" through ScriptBridge's setDeviceLockState.
 */
package app.state;

import adsession.AdSessionImpl;

import bridge.ScriptBridge;

import session.SessionAgent;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class DeviceLockTracker {

  public static final DeviceLockTracker INSTANCE = new DeviceLockTracker();

  public WeakReference targetRef;
  public boolean locked = false;
  public boolean previouslyLocked = false;

  public final void updateLockState(boolean keyguardLocked, boolean otherLocked) {
    boolean isLocked = otherLocked || keyguardLocked;
    // The overall state is the OR of both flags. For example, if keyguardLocked is already true,
    // also setting otherLocked keeps the state locked, so nothing is sent; only a change of the OR
    // causes a broadcast.
    boolean wasLocked = previouslyLocked || locked;
    locked = keyguardLocked;
    previouslyLocked = otherLocked;
    if (isLocked == wasLocked) {
      return;
    }
    for (AdSessionImpl adSession :
        Collections.<AdSessionImpl>unmodifiableCollection(SessionRegistry.instance.sessions)) {
      SessionAgent adEvents = adSession.adEvents;
      if (adEvents.viewRef.get() != null) {
        String state = otherLocked || keyguardLocked ? "locked" : "unlocked";
        ScriptBridge.instance.invokeMethod(adEvents.getView(), "setDeviceLockState", state);
      }
    }
  }
}
