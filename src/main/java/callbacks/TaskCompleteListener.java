/*
 * Logs the outcome of a topic subscription task under the tag TaskCompleteListener, naming the
 * topic it was built with.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the result of a Firebase topic subscription.
 */
public final class TaskCompleteListener implements OnCompleteListener<Void> {
    public final String topic;
    public final int kind;

    public TaskCompleteListener(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // isSuccessful is false for a failed task and also for a cancelled one, so this line does
        // not tell the two apart.
        Log.d("TaskCompleteListener", "subscribe " + topic + ": " + task.isSuccessful());
    }
}
