/*
 * AsyncTask base that chains tasks through a TaskQueue. When a task finishes, onPostExecute hands
 * its String result to runNext, which starts the queue's next pending task on the queue's
 * executor.
 */
package app.task;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

import journal.JournalStore;

import queue.TaskQueue;

public abstract class QueuedTask extends AsyncTask {
  /**
   * Null means the task is not in a queue, so runNext starts nothing.
   */
  public TaskQueue pool;
  public final JournalStore settings;

  public QueuedTask(final JournalStore settings) {
    this.settings = settings;
  }

  // Clears the queue's current task and starts the next pending one, if any.
  public void runNext(final String result) {
    final TaskQueue pool = this.pool;
    if (pool != null) {
      pool.current = null;

      final QueuedTask task = (QueuedTask) ((ArrayDeque) pool.pending).poll();
      pool.current = task;
      if (task != null) {
        task.executeOnExecutor((ThreadPoolExecutor) pool.executor);
      }
    }
  }

  @Override
  public void onPostExecute(final Object object) {
    runNext((String) object);
  }
}
