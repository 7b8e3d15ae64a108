/*
 * Stateless helpers for the app's screens, centred on saved videos: gating features on purchase
 * state and a remote flag, reading option arrays and thumbnail frames, laying out the saved-file
 * list, sharing files and showing the premium dialog. Sharing turns off AppOpenAdsHandler.enabled,
 * a static flag shared with the ad code. It also converts file paths to content URIs through a
 * FileProvider whose authority is the package name plus ".provider". Watermarking runs on an
 * IO-dispatcher coroutine and hands the caller's callback to that coroutine's block instead of
 * returning a value.
 */
package com.pelvalix.recording.utils;

import logging.DebugLogger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.items.SavedFileItem;
import app.media2.DialogOptionClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.Slave;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import helpers.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class VideoUtils {
    /**
     * Features are locked only for a user without a purchase when ETC_3 is "1"; any exception
     * during the check, such as from a null ETC_3, falls through to true.
     */
    public static final boolean canUseFeatures(Context context) {
        try {
            if (!Slave.hasPurchased(context) && Slave.ETC_3.equals("1")) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    public static final boolean deleteFile(Uri uri) {
        // Works only for URIs whose path is a filesystem path; a URI without a path throws from
        // requireNonNull, and a missing file returns false.
        String path = uri.getPath();
        Objects.requireNonNull(path);
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static final String[] getFormatOptions(Context context, Formats formats) {
        // Maps by enum position: 0 bitrates, 1 frame rates, 2 resolutions, so reordering Formats
        // changes which array is returned; any other position throws NoWhenBranchMatchedException.
        int ordinal = formats.ordinal();
        if (ordinal == 0) {
            String[] stringArray = context.getResources().getStringArray(R.array.video_bitrate);
            return stringArray;
        } else if (ordinal == 1) {
            String[] stringArray2 = context.getResources().getStringArray(R.array.video_frame_rate);
            return stringArray2;
        } else if (ordinal == 2) {
            String[] stringArray3 = context.getResources().getStringArray(R.array.video_resolution);
            return stringArray3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final Bitmap getVideoFrame(String str) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Release runs in finally, so the retriever is freed even when setDataSource throws,
            // and errors from release are ignored. getFrameAtTime with no time may return null
            // when no frame can be taken.
            mediaMetadataRetriever.setDataSource(str);
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            return frameAtTime;
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
            }
        }
    }

    // Adds an empty placeholder item after the first two entries, then after every five.
    public static final void insertSpacers(List<SavedFileItem> list, Function1<List<SavedFileItem>, Unit> resultCallback) {
        // Spacers go before an item and never at the end: 10 items give 0, 1, spacer, 2 to 6,
        // spacer, 7 to 9, for 12 entries, while exactly 2 items get none. The input list is not
        // changed; the callback gets the new one.
        List arrayList = new ArrayList();
        int size = list.size();
        boolean firstSpacerAdded = false;
        int i = 0;
        int count = 0;
        while (i < size) {
            SavedFileItem savedFileItem = (SavedFileItem) list.get(i);
            // firstSpacerAdded makes the 2-item gap apply once; after that, count has to reach 5.
            if (count == 2 && !firstSpacerAdded) {
                arrayList.add(new SavedFileItem(null, null, null, null, null, false, null, 0L, 255));
                count = 0;
                firstSpacerAdded = true;
            } else if (count == 5) {
                arrayList.add(new SavedFileItem(null, null, null, null, null, false, null, 0L, 255));
                count = 0;
            }
            arrayList.add(savedFileItem);
            i++;
            count++;
        }
        resultCallback.invoke(arrayList);
    }

    public static final boolean isPackageInstalled(Context context, String str) {
        List installedApplications;
        // A null PackageManager or application list counts as not installed; otherwise the
        // installed apps are scanned for an exact package-name match.
        PackageManager packageManager = context.getPackageManager();
        boolean found = false;
        if (packageManager != null) {
            installedApplications = packageManager.getInstalledApplications(0);
        } else {
            installedApplications = null;
        }
        if (installedApplications == null) {
            return false;
        }
        Iterator it = installedApplications.iterator();
        while (it.hasNext()) {
            if (Objects.equals(((ApplicationInfo) it.next()).packageName, str)) {
                found = true;
                break;
            }
        }
        if (found) {
            return true;
        }
        return false;
    }

    public static final void applyWatermarkToAll(Context context, List<SavedFileItem> list, Function1 callback) {
        ArrayList videoUriList = new ArrayList();
        list.toString();
        // Returns at once: the work runs in ApplyAllFileWaterMarkBlock on an IO-dispatcher
        // coroutine, which receives the items, the empty videoUriList, the context and the
        // callback.
        ViewFinder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ApplyAllFileWaterMarkBlock(list, videoUriList, context, callback, null), 3);
    }

    public static final String formatDuration(long millis) {
        // Uses whole seconds and shows hours only when they are non-zero: 3,725,000 ms is 3,725 s,
        // giving "01:02:05", and 65,000 ms gives "01:05".
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600 % 24;
        String formatted;
        if (hours > 0L) {
            formatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            formatted = String.format("%02d:%02d", minutes, seconds);
        }
        return formatted;
    }

    public static final void shareMultipleVideos(Context context, List<SavedFileItem> list) {
        // Turned off before the chooser opens; nothing in this method turns it back on.
        AppOpenAdsHandler.enabled = false;
        ArrayList arrayList = new ArrayList();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.setType("video/*");
        for (SavedFileItem savedFileItem : list) {
            // Only selected items go into the stream list, each turned into a content URI under
            // the package's ".provider" authority, which must match a FileProvider declared for
            // the app or getUriForFile throws.
            if (savedFileItem.selected) {
                String authority = DebugLogger.concat(context.getPackageName(), ".provider");
                Uri fileUri = savedFileItem.fileUri;
                arrayList.add(FileProvider.getUriForFile(context, authority, new File(fileUri != null ? fileUri.getPath() : null)));
            }
        }
        // The text extra is the sharing message followed by the app's store page address.
        intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.message_for_sharing) + " : " + Html.fromHtml("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        context.startActivity(Intent.createChooser(intent, "Share file"));
    }

    public static final void shareVideo(Context context, Uri uri) {
        AppOpenAdsHandler.enabled = false;
        String authority = DebugLogger.concat(context.getPackageName(), ".provider");
        Uri contentUri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.message_for_sharing) + " : https://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.putExtra("android.intent.extra.STREAM", contentUri);
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share video using"));
    }

    public static final void showPremiumDialog(Context context, Function1<? super Integer, Unit> resultCallback) {
        // Each required view is looked up in turn with i set to the id being checked, so a missing
        // view throws a NullPointerException naming that id's resource.
        View inflate = LayoutInflater.from(context).inflate(R.layout.premium_layout, null, false);
        int i = R.id.cancel_button;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.cancel_button, inflate);
        if (appCompatImageView != null) {
            i = R.id.container;
            if (((LinearLayoutCompat) ViewFinder.findChildView(R.id.container, inflate)) != null) {
                i = R.id.continue_with_limitations;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildView(R.id.continue_with_limitations, inflate);
                if (materialButton != null) {
                    i = R.id.explore_premium;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildView(R.id.explore_premium, inflate);
                    if (materialButton2 != null) {
                        i = R.id.sub_title;
                        TextView textView = (AppCompatTextView) ViewFinder.findChildView(R.id.sub_title, inflate);
                        if (textView != null) {
                            i = R.id.title;
                            TextView textView2 = (AppCompatTextView) ViewFinder.findChildView(R.id.title, inflate);
                            if (textView2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
                                // Not cancelable, so back and outside taps don't close it.
                                materialAlertDialogBuilder.setCancelable(false);
                                materialAlertDialogBuilder.setView(constraintLayout);
                                AlertDialog create = materialAlertDialogBuilder.create();
                                CharSequence string = context.getString(R.string.premium_page_title_2);
                                CharSequence string2 = context.getString(R.string.premium_page_sub_title_2);
                                // The "continue with limitations" option is hidden, so
                                // callbacks 0 and 2 are the reachable ones.
                                materialButton.setVisibility(View.GONE);
                                textView2.setText(string);
                                textView.setText(string2);
                                // Each control reports its own option number through the callback:
                                // 0 for the cancel icon, 1 for continue, 2 for explore premium.
                                appCompatImageView.setOnClickListener(new DialogOptionClickListener(resultCallback, create, 0));
                                materialButton.setOnClickListener(new DialogOptionClickListener(resultCallback, create, 1));
                                materialButton2.setOnClickListener(new DialogOptionClickListener(resultCallback, create, 2));
                                create.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
