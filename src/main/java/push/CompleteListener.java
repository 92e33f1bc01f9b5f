package push;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the topic unsubscribe in Admit.subscribeTopic: only logs the outcome.
 */
public final class CompleteListener implements OnCompleteListener<Void> {
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Void> task) {
        Log.d("Admit", "unsubscribe from topic: " + task.isSuccessful());
    }
}
