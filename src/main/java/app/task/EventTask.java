/*
 * Holds what a queued event task acts on: the target ids, a JSON payload and the event's
 * timestamp.
 */
package app.task;

import java.util.HashSet;

import journal.JournalStore;

import org.json.JSONObject;

public abstract class EventTask extends QueuedTask {
  public final HashSet ids;
  public final JSONObject payload;
  public final long timestamp;

  public EventTask(final JournalStore settings, final HashSet ids, final JSONObject payload, final long timestamp) {
    super(settings);
    // Copied, so later edits to the caller's set don't change this task's targets.
    this.ids = new HashSet<>(ids);
    this.payload = payload;
    this.timestamp = timestamp;
  }
}
