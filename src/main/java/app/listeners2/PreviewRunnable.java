/*
 * Dismisses the preview activity's progress indicator when run; kind only decides whether a Kotlin
 * null check runs first, and every branch ends in dismissProgress.
 */
package app.listeners2;

import com.norlenix.voiceavatar.changer.activity.PreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewRunnable implements Runnable {
  public final PreviewActivity preview;
  public final int kind;

  public PreviewRunnable(PreviewActivity previewActivity, int i) {
    this.kind = i;
    this.preview = previewActivity;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // Kinds 0 and 1 call dismissProgress directly, so a null preview fails on the call itself.
        preview.dismissProgress();
        return;
      case 1:
        preview.dismissProgress();
        return;
      case 2:
        // Kinds 2 and above fail first in the Kotlin null check, which names the parameter in its
        // message.
        Intrinsics.checkNotNullParameter(preview, "this$0");
        preview.dismissProgress();
        return;
      case 3:
        Intrinsics.checkNotNullParameter(preview, "this$0");
        preview.dismissProgress();
        return;
      case 4:
        Intrinsics.checkNotNullParameter(preview, "this$0");
        preview.dismissProgress();
        return;
      case 5:
        Intrinsics.checkNotNullParameter(preview, "this$0");
        preview.dismissProgress();
        return;
      default:
        Intrinsics.checkNotNullParameter(preview, "this$0");
        preview.dismissProgress();
        return;
    }
  }
}
