/*
 * One Runnable class serves three UI jobs, chosen by type, with owner and data cast differently in
 * each case. Types 0 and 1 fill up to three saved-video thumbnail slots from a list of
 * SavedFileItem, on a MediaPreviewWindow or a ScreenShotPreviewActivity. Any other type forwards a
 * time string to a CountdownController's callback. Each case null-checks its owner and data before
 * touching views, so a wrong pairing of type and objects fails with ClassCastException or
 * NullPointerException.
 */
package app.recorder2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.pelvalix.recording.services.MediaPreviewWindow;
import com.pelvalix.recording.services.ScreenShotPreviewActivity;
import com.pelvalix.recording.utils.VideoUtils;

import java.util.Iterator;
import java.util.List;

import app.items.SavedFileItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewUpdateRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object data;

    /**
     * Pairs that work: type 0 with MediaPreviewWindow and a List, type 1 with
     * ScreenShotPreviewActivity and a List, any other type with CountdownController and a String.
     */
    public PreviewUpdateRunnable(final int type, final Object owner, final Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object data = this.data;
        Object owner = this.owner;
        String path;
        switch (type) {
            case 0:
                MediaPreviewWindow mediaPreviewWindow = (MediaPreviewWindow) owner;
                List list = (List) data;
                Intrinsics.checkNotNullParameter(mediaPreviewWindow, "this$0");
                Intrinsics.checkNotNullParameter(list, "$dataList");
                View seeAllView = mediaPreviewWindow.getBinding().sellAllVideos;
                Intrinsics.checkNotNullExpressionValue(seeAllView, "sellAllVideos");
                // See-all is shown before the loop, so it appears even when the list is empty.
                seeAllView.setVisibility(View.VISIBLE);
                Iterator it = list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // The index only counts up from 0 and turns negative only on int overflow,
                    // which makes throwIndexOverflow throw; throw null is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Uri uri = ((SavedFileItem) it.next()).fileUri;
                    // A null URI or path becomes the empty string, which is still passed to
                    // getVideoFrame.
                    if (uri == null || (path = uri.getPath()) == null) {
                        path = "";
                    }
                    // The frame is fetched before the index is checked, so the fourth item's frame
                    // is also fetched before the return.
                    Bitmap videoFrame = VideoUtils.getVideoFrame(path);
                    // Only the first three items get a thumbnail
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Returning ends run at index 3, so later items are never read; a
                                // list of five fills slots 1 to 3 and stops.
                                return;
                            }
                            mediaPreviewWindow.getBinding().savedVideoThumbnail3.setImageBitmap(videoFrame);
                            View thirdThumbnail = mediaPreviewWindow.getBinding().savedVideoThumbnail3;
                            Intrinsics.checkNotNullExpressionValue(thirdThumbnail, "savedVideoThumbnail3");
                            // A slot is made visible only when filled, so with one item, slots 2
                            // and 3 keep whatever visibility they already had.
                            thirdThumbnail.setVisibility(View.VISIBLE);
                        } else {
                            mediaPreviewWindow.getBinding().savedVideoThumbnail2.setImageBitmap(videoFrame);
                            View secondThumbnail = mediaPreviewWindow.getBinding().savedVideoThumbnail2;
                            Intrinsics.checkNotNullExpressionValue(secondThumbnail, "savedVideoThumbnail2");
                            secondThumbnail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mediaPreviewWindow.getBinding().savedVideoThumbnail1.setImageBitmap(videoFrame);
                        View firstThumbnail = mediaPreviewWindow.getBinding().savedVideoThumbnail1;
                        Intrinsics.checkNotNullExpressionValue(firstThumbnail, "savedVideoThumbnail1");
                        firstThumbnail.setVisibility(View.VISIBLE);
                    }
                    index = nextIndex;
                }
                return;
            case 1:
                // The same steps as case 0, applied to the activity's binding, which uses the same
                // view ids.
                ScreenShotPreviewActivity previewActivity = (ScreenShotPreviewActivity) owner;
                List dataList = (List) data;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                Intrinsics.checkNotNullParameter(dataList, "$dataList");
                View seeAllButton = previewActivity.getBinding().sellAllVideos;
                Intrinsics.checkNotNullExpressionValue(seeAllButton, "sellAllVideos");
                seeAllButton.setVisibility(View.VISIBLE);
                Iterator iterator = dataList.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Uri fileUri = ((SavedFileItem) iterator.next()).fileUri;
                    if (fileUri == null || (path = fileUri.getPath()) == null) {
                        path = "";
                    }
                    Bitmap frame = VideoUtils.getVideoFrame(path);
                    // Positions 0, 1 and 2 fill slots 1 to 3, and position 3 returns, as in case
                    // 0.
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                return;
                            }
                            previewActivity.getBinding().savedVideoThumbnail3.setImageBitmap(frame);
                            View thumbnail3 = previewActivity.getBinding().savedVideoThumbnail3;
                            Intrinsics.checkNotNullExpressionValue(thumbnail3, "savedVideoThumbnail3");
                            thumbnail3.setVisibility(View.VISIBLE);
                        } else {
                            previewActivity.getBinding().savedVideoThumbnail2.setImageBitmap(frame);
                            View thumbnail2 = previewActivity.getBinding().savedVideoThumbnail2;
                            Intrinsics.checkNotNullExpressionValue(thumbnail2, "savedVideoThumbnail2");
                            thumbnail2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        previewActivity.getBinding().savedVideoThumbnail1.setImageBitmap(frame);
                        View thumbnail1 = previewActivity.getBinding().savedVideoThumbnail1;
                        Intrinsics.checkNotNullExpressionValue(thumbnail1, "savedVideoThumbnail1");
                        thumbnail1.setVisibility(View.VISIBLE);
                    }
                    position = nextPosition;
                }
                return;
            default:
                CountdownController countdownController = (CountdownController) owner;
                String str = (String) data;
                Intrinsics.checkNotNullParameter(countdownController, "this$0");
                Intrinsics.checkNotNullParameter(str, "$time");
                // When no callback is set, the time string is dropped.
                Function1 resultCallback = countdownController.callback;
                if (resultCallback != null) {
                    resultCallback.invoke(str);
                }
                return;
        }
    }
}
