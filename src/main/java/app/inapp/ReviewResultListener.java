/*
 * Receives the outcome of the in-app review flow, to which ReviewTaskListener adds it as both
 * success and completion listener. Both callbacks only read the task state and format the result
 * with Objects.toString, so nothing is stored or passed to the ErrorListener owner.
 */
package app.inapp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import app.imaging.ErrorListener;

public final class ReviewResultListener implements OnSuccessListener, OnCompleteListener {
    public final ErrorListener owner;

    public ReviewResultListener(ErrorListener errorListener) {
        this.owner = errorListener;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        this.owner.getClass();
        // The result is read only on success, because Task.getResult throws on a failed task.
        Objects.toString(task.isSuccessful() ? task.getResult() : null);
        task.isComplete();
        task.isSuccessful();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.owner.getClass();
        Objects.toString(result);
    }
}
