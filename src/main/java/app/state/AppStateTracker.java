package app.state;

import adsession.AdSessionImpl;

import observer.StateObserver;

import session.SessionAgent;

import timing.Clock;

import java.util.Collection;
import java.util.Date;

/**
 * Observes app foreground/background transitions.
 */
public final class AppStateTracker implements ForegroundListener {

  /**
   * Shared tracker used by the whole process; it reports time updates to the sessions in
   * SessionRegistry.
   */
  public static final AppStateTracker instance = new AppStateTracker(new StateObserver(1));

  public final Clock monitor = new Clock(0);
  public final StateObserver callback;
  public Date lastTime;
  public boolean hasListeners;
  public boolean foreground;

  public AppStateTracker(StateObserver callback) {
    this.callback = callback;
  }

  @Override
  public final void setForeground(boolean foreground) {
    // Only handle app going from background to foreground
    if (!this.foreground && foreground) {
      Date now = new Date();

      // Only record a time later than the previously recorded one
      if (lastTime == null || now.after(lastTime)) {
        lastTime = now;
        if (hasListeners) {
          // Hand a copy of the new time to every active session
          for (AdSessionImpl adSession : (Collection<AdSessionImpl>) SessionRegistry.instance.getActiveSessions()) {
            SessionAgent adEvents = adSession.adEvents;
            // Each session gets its own clone, so changing that Date cannot alter lastTime.
            // lastTime is never null here.
            adEvents.onTimeUpdated(lastTime != null ? (Date) lastTime.clone() : null);
          }
        }
      }
    }
    // Stored on every call. Only a false-to-true change records a time, so repeated true calls or
    // a move to background send nothing.
    this.foreground = foreground;
  }
}
