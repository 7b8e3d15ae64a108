/*
 * Handles the request for review info and, when it succeeds, launches the in-app review flow.
 * onComplete stores the ReviewInfo on the ErrorListener owner, then calls launchReviewFlow with
 * the owner's reviewManager and activity. It attaches CallbackAdapter for failure and
 * ReviewResultListener for success and completion. A failed task or a null ReviewInfo returns
 * without launching.
 */
package app.inapp;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import actions.ClickAction;

import java.util.Objects;

import app.imaging.ErrorListener;

import app.callback3.CallbackAdapter;

public final class ReviewTaskListener implements OnFailureListener, OnCompleteListener {
    public final ClickAction callback;
    public final ErrorListener owner;

    public ReviewTaskListener(ErrorListener errorListener, ClickAction clickAction) {
        this.owner = errorListener;
        this.callback = clickAction;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ErrorListener errorListener = this.owner;
        errorListener.getClass();
        ClickAction clickAction = this.callback;
        // The success check comes before getResult, since a failed task would throw from
        // getResult.
        if (!task.isSuccessful()) {
            clickAction.getClass();
            return;
        }
        Objects.toString(task.getResult());
        task.isSuccessful();
        task.isComplete();
        // Stored on the owner first, and the launch below reads it back from there; the owner's
        // reviewManager and activity must already be set, the latter as an Activity.
        errorListener.reviewInfo = (ReviewInfo) task.getResult();
        ReviewInfo reviewInfo = (ReviewInfo) errorListener.reviewInfo;
        if (reviewInfo == null) {
            clickAction.getClass();
        } else {
            reviewInfo.describeContents();
            ((ReviewManager) errorListener.reviewManager).launchReviewFlow((Activity) errorListener.activity, (ReviewInfo) errorListener.reviewInfo).addOnFailureListener(new CallbackAdapter(clickAction, 24)).addOnSuccessListener(new ReviewResultListener(errorListener)).addOnCompleteListener(new ReviewResultListener(errorListener));
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.owner.getClass();
        // Reads the failure message without keeping it; the failure is not passed to the
        // ClickAction.
        exc.getMessage();
        this.callback.getClass();
    }
}
