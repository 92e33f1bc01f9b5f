/*
 * Queued task that sends a JSON view hierarchy, as a string, to each registered session whose id
 * is in the task's ids. doInBackground builds the string off the main thread, and onPostExecute
 * hands it to runNext, which dispatches it and then lets the queue start its next task. Mode 0
 * always sends the payload. Other modes first compare it with the stored journal, hand a changed
 * payload to settings.update, and send nothing when it is unchanged.
 */
package app.task;

import android.text.TextUtils;

import bridge.MonopolyBinding;

import java.util.Collections;
import java.util.HashSet;

import journal.JournalStore;

import jsonutil.JsonUtils;

import org.json.JSONObject;

import registry.SessionRegistry;

import session.Session;

import tracking.SessionState;

public final class HierarchyTask extends EventTask {
  /**
   * Only 0 is told apart; every other value takes the same default branches.
   */
  public final int mode;

  public HierarchyTask(final JournalStore settings, final HashSet ids, final JSONObject payload, final long timestamp, final int mode) {
    super(settings, ids, payload, timestamp);
    this.mode = mode;
  }

  @Override
  public final void runNext(final String result) {
    switch (mode) {
      case 0: {
        // Sent without an empty check, since mode 0 always builds a string from the payload.
        dispatch(result);
        super.runNext(result);
        return;
      }
      default: {
        // A null result means buildPayload found no change, so only the queue advances. Example: a
        // payload equal to the journal gives null, no dispatch, and then super.runNext starts the
        // next task.
        if (!TextUtils.isEmpty(result)) {
          dispatch(result);
        }
        // Reached whether or not anything was sent, so a skipped send does not stall the queue.
        super.runNext(result);
      }
    }
  }

  // Returns null when the payload matches the stored journal, so nothing is sent again.
  public final String buildPayload() {
    switch (mode) {
      case 0: {
        return payload.toString();
      }
      default: {
        final JSONObject payload = this.payload;
        final JournalStore settings = this.settings;
        JSONObject current;
        // Both kinds read the same journal, so kind makes no difference here.
        switch (settings.kind) {
          case 0:
            current = settings.journal;
            break;
          default:
            current = settings.journal;
            break;
        }
        final boolean unchanged = JsonUtils.isSame(payload, current);
        String result;
        if (unchanged) {
          result = null;
        }
        else {
          // Only a changed payload reaches settings.update; an unchanged one returns null instead.
          settings.update(payload);
          result = payload.toString();
        }
        return result;
      }
    }
  }

  // Mode 0 sends the hierarchy once per session (state 3); other modes send it each time (state 2).
  public final void dispatch(final String hierarchy) {
    final MonopolyBinding monopolyBinding = MonopolyBinding.instance;
    final HashSet ids = this.ids;
    final int mode = this.mode;
    final long timestamp = this.timestamp;
    switch (mode) {
      case 0: {
        final SessionRegistry instance = SessionRegistry.instance;
        // With no registry there are no sessions; break leaves the switch, and with it the method.
        if (instance == null) {
          break;
        }
        for (final Object item : Collections.unmodifiableCollection(instance.sessions)) {
          final Session session = (Session) item;
          if (ids.contains(session.id)) {
            final SessionState state = session.state;
            // Events older than the session's state are skipped. Example: a task stamped 1000
            // against a session stamped 1200 sends nothing, while 1200 against 1200 passes.
            if (timestamp >= state.timestamp && state.hierarchyState != 3) {
              state.hierarchyState = 3;
              monopolyBinding.sendCommand(state.getTarget(), "setNativeViewHierarchy", hierarchy, state.sessionId);
            }
          }
        }
        return;
      }
      default: {
        final SessionRegistry instance2 = SessionRegistry.instance;
        if (instance2 == null) {
          break;
        }
        for (final Object item : Collections.unmodifiableCollection(instance2.sessions)) {
          final Session session = (Session) item;
          if (ids.contains(session.id)) {
            final SessionState state = session.state;
            // Unlike mode 0, state 2 does not block later sends, so each newer event is sent
            // again.
            if (timestamp >= state.timestamp) {
              state.hierarchyState = 2;
              monopolyBinding.sendCommand(state.getTarget(), "setNativeViewHierarchy", hierarchy, state.sessionId);
            }
          }
        }
        return;
      }
    }
  }

  @Override
  public final Object doInBackground(Object[] vArray) {
    // Runs on AsyncTask's background thread; both modes call buildPayload, which picks its own
    // branch by mode.
    switch (mode) {
      case 0:
        return this.buildPayload();
      default:
        return this.buildPayload();
    }
  }

  @Override
  public final void onPostExecute(final Object object) {
    // Runs on the main thread; the cast holds because buildPayload returns a String or null.
    switch (mode) {
      case 0:
        runNext((String) object);
        return;
      default:
        runNext((String) object);
        return;
    }
  }
}
