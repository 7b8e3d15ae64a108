/*
 * Gathers assorted app helpers in one class: time and color conversion, loading saved screen
 * recordings, update and rate prompts, and lazily created shared preference objects. An instance
 * also acts as a MediaViewListener whose callbacks do nothing, and carries an int mode that only
 * toString reads. The static helpers need no instance, while the synchronized getters create
 * AppSharePreference and ExportPreferences on their first call and return that same static object
 * afterwards. loadRecordings scans the app's ScreenRecording folder, builds one SavedFileItem per
 * readable mp4, sorts the list and passes it to the callback on the calling thread.
 */
package app.overlay2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.helper.ModuleType;
import com.pelvalix.recording.utils.AppSharePreference;
import com.pelvalix.recording.utils.VideoUtils;

import actions.ClickAction;
import app.ads3.RatingChangeListener;
import app.ads3.UpdateDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.DashboardClickListener;
import app.export.ExitDialogClickListener;
import app.export.ExportPreferences;
import file.names.FileUtils;
import app.imaging.ErrorListener;
import app.inapp.ReviewTaskListener;
import app.items.SavedFileItem;


import engine.app.server.v2.Slave;


import compose.snapshot.ItemComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RecordingHelper implements MediaViewListener {
    /**
     * Set by the constructors; the two-argument form keeps only its listed kinds, and toString
     * checks for 25.
     */
    public int mode;

    public RecordingHelper() {
        this(21);
    }

    /**
     * Converts a color to HSL by way of HSV: lightness is V(2-S)/2 and saturation is S·V divided
     * by the smaller of 2L and 2-2L. Example: pure red gives HSV (0, 1, 1), so f12 = 1, saturation
     * 1/1 = 1 and lightness 0.5. The helper argument is only used for its implicit null check.
     */
    public static float[] colorToHsl(RecordingHelper recordingHelper, int i10) {
        recordingHelper.getClass();
        float[] fArr = new float[3];
        Color.colorToHSV(i10, fArr);
        float f6 = fArr[0];
        float f10 = fArr[1];
        float f11 = fArr[2];
        float f12 = (2.0f - f10) * f11;
        float[] fArr2 = new float[3];
        fArr2[0] = f6;
        // Black (f12 = 0) and white (f12 = 2) would divide by zero, so saturation is set to 0 for
        // them.
        fArr2[1] = (f12 <= 0.0f || f12 >= 2.0f) ? 0.0f : (f10 * f11) / (f12 < 1.0f ? f12 : 2.0f - f12);
        fArr2[2] = f12 / 2.0f;
        return fArr2;
    }

    /**
     * Turns milliseconds into H:MM:SS when there is at least one hour, else into MM:SS, dropping
     * any sub-second remainder. Example: 3,725,000 ms is 3725 s, which is 1 hour with 125 s left,
     * so 2 min and 5 s, giving "1:02:05"; 65,000 ms gives "01:05".
     */
    public static String formatDuration(long j10) {
        long j11 = j10 / 1000;
        long j12 = 3600;
        long j13 = j11 / j12;
        long j14 = j11 % j12;
        long j15 = 60;
        long j16 = j14 / j15;
        // Taking seconds from the total gives the same result as taking them from the hour
        // remainder, because 3600 is a multiple of 60.
        long j17 = j11 % j15;
        String format;
        if (j13 > 0) {
            format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j13), Long.valueOf(j16), Long.valueOf(j17)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        } else {
            format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j16), Long.valueOf(j17)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
    }

    /**
     * Returns the installed versionCode as text, or "100" if the package lookup throws.
     */
    public static String getVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode + "";
        } catch (Exception e10) {
            return "100";
        }
    }

    /**
     * Runs synchronously: metadata and a frame are read for every file before the callback fires,
     * so the caller's thread waits for the whole scan.
     */
    public static void loadRecordings(Context context, Function1<List<SavedFileItem>, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        String absolutePath;
        File file = context.getExternalFilesDir("ScreenRecording");
        if (file != null) {
            absolutePath = file.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        // A null external directory becomes an empty path, because passing null to File would
        // throw NullPointerException.
        File file2 = new File(absolutePath == null ? "" : absolutePath);
        if (file2.exists()) {
            File[] listFiles = file2.listFiles();
            // listFiles returns null on an I/O error or for a non-directory; as when the folder is
            // missing, the callback then gets an empty list.
            if (listFiles != null) {
                for (File file3 : listFiles) {
                    if (file3.isFile()) {
                        // Only regular files whose extension equals "mp4" are read.
                        if (Intrinsics.areEqual(FileUtils.extension(file3), "mp4")) {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            try {
                                // setDataSource throws IllegalArgumentException for a path it
                                // cannot open, which sends the file to the catch below and leaves
                                // it out of the list.
                                mediaMetadataRetriever.setDataSource(file3.getPath());
                                // Key 9 is METADATA_KEY_DURATION, in milliseconds; null counts as
                                // 0, and a non-numeric value throws NumberFormatException, a
                                // subclass of IllegalArgumentException, so that file is dropped
                                // too.
                                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                                long parseLong;
                                if (extractMetadata != null) {
                                    parseLong = Long.parseLong(extractMetadata);
                                } else {
                                    parseLong = 0L;
                                }
                                String name = FileUtils.nameWithoutExtension(file3);
                                String source = context.getString(R.string.screen_recorder);
                                Bitmap videoFrame = VideoUtils.getVideoFrame(file3.getPath());
                                try {
                                    mediaMetadataRetriever.release();
                                } catch (java.io.IOException ignored) {
                                    // SDK 29+ declares it; nothing is left to release
                                }
                                arrayList.add(new SavedFileItem(
                                        videoFrame,
                                        name,
                                        formatDuration(parseLong),
                                        source,
                                        Uri.fromFile(file3),
                                        false,
                                        ModuleType.SCREEN_RECORDING,
                                        file3.lastModified(),
                                        256));
                            } catch (IllegalArgumentException unused) {
                                file3.getPath();
                                try {
                                    // The retriever is also released on this failure path,
                                    // matching the release after a successful read.
                                    mediaMetadataRetriever.release();
                                } catch (java.io.IOException ignored) {
                                    // SDK 29+ declares it; nothing is left to release
                                }
                            }
                        }
                    }
                }
            }
        }
        // The list is sorted in place once after the scan, and the callback receives that same
        // list.
        CollectionsKt.sortWith(arrayList, new ItemComparator(8));
        resultCallback.invoke(arrayList);
    }

    /**
     * z10 goes to both button listeners and, when true, makes the dialog non-cancelable, so the
     * back key and outside taps cannot dismiss it.
     */
    public static void showUpdateDialog(Context context, String str, boolean z10) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Update App");
        builder.setIcon((int) R.drawable.app_icon);
        builder.setMessage(str);
        builder.setPositiveButton("UPDATE NOW", new UpdateDialogListener(context, z10));
        builder.setNegativeButton("NO THANKS!", new UpdateDialogListener(z10, context));
        AlertDialog create = builder.create();
        create.show();
        if (z10) {
            create.setCancelable(false);
        } else {
            create.setCancelable(true);
        }
    }

    /**
     * Creates the shared AppSharePreference on first use; the lock is this helper instance, so
     * different helpers do not exclude each other.
     */
    public final synchronized AppSharePreference getRecorderSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (AppSharePreference.instance == null) {
            AppSharePreference.instance = new AppSharePreference(context);
        }
        return AppSharePreference.instance;
    }

    /**
     * Same lazy creation for ExportPreferences: only the first caller's context reaches the
     * constructor, and later contexts are ignored.
     */
    public final synchronized ExportPreferences getAdsManager(Context c10) {
        Intrinsics.checkNotNullParameter(c10, "context");
        if (ExportPreferences.instance == null) {
            ExportPreferences.instance = new ExportPreferences(c10);
        }
        return ExportPreferences.instance;
    }

    /**
     * Every MediaViewListener callback below has an empty body, so media view events are ignored.
     */
    @Override // com.facebook.ads.MediaViewListener
    public final void onComplete(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPause(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPlay(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onVolumeChange(MediaView mediaView, float f6) {
    }

    /**
     * When z10 is true, builds the custom rate dialog, restyled from Slave's static RATE_APP
     * fields; otherwise starts the Play in-app review flow.
     */
    public final void showRateDialog(boolean z10, Activity activity) {
        if (z10) {
            Dialog dialog = new Dialog(activity, R.style.BaseTheme);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
            // setContentView or Android throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.rate_us_layout);
            RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar1);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.parent);
            System.out.println("PromptHander.rateUsDialog 001 " + Slave.RATE_APP_BG_COLOR + " " + Slave.RATE_APP_rateapptext);
            String str = Slave.RATE_APP_BG_COLOR;
            // Each override applies only when its field is non-null and non-empty, so the layout's
            // defaults stay otherwise; Color.parseColor throws IllegalArgumentException on a color
            // string it does not recognise.
            if (str != null && !str.equals("")) {
                // Relies on the layout giving the parent a GradientDrawable background; any other
                // drawable makes this cast throw.
                GradientDrawable gradientDrawable = (GradientDrawable) linearLayout.getBackground();
                gradientDrawable.setColor(Color.parseColor(Slave.RATE_APP_BG_COLOR));
                linearLayout.setBackground(gradientDrawable);
            }
            TextView textView = (TextView) dialog.findViewById(R.id.tvRateDescription);
            String str2 = Slave.RATE_APP_rateapptext;
            if (str2 != null && !str2.equals("")) {
                textView.setText(Slave.RATE_APP_rateapptext);
            }
            TextView textView2 = (TextView) dialog.findViewById(R.id.tv_Header);
            String str3 = Slave.RATE_APP_HEADER_TEXT;
            if (str3 != null && !str3.equals("")) {
                textView2.setText(Slave.RATE_APP_HEADER_TEXT);
            }
            String str4 = Slave.RATE_APP_TEXT_COLOR;
            if (str4 != null && !str4.equals("")) {
                textView2.setTextColor(Color.parseColor(Slave.RATE_APP_TEXT_COLOR));
            }
            String str5 = Slave.RATE_APP_TEXT_COLOR;
            if (str5 != null && !str5.equals("")) {
                textView.setTextColor(Color.parseColor(Slave.RATE_APP_TEXT_COLOR));
            }
            Button button = (Button) dialog.findViewById(R.id.submitlinear);
            Button button2 = (Button) dialog.findViewById(R.id.remindlinear);
            String str6 = Slave.RATE_APP_BUTTON_TEXT;
            if (str6 != null && !str6.isEmpty()) {
                button.setText(Slave.RATE_APP_BUTTON_TEXT);
            }
            // The text color goes to both buttons, while the label and background tint change only
            // the submit button.
            String str7 = Slave.RATE_APP_BUTTON_TEXT_COLOR;
            if (str7 != null && !str7.isEmpty()) {
                button.setTextColor(Color.parseColor(Slave.RATE_APP_BUTTON_TEXT_COLOR));
                button2.setTextColor(Color.parseColor(Slave.RATE_APP_BUTTON_TEXT_COLOR));
            }
            String str8 = Slave.RATE_APP_BUTTON_BG;
            if (str8 != null && !str8.isEmpty()) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Slave.RATE_APP_BUTTON_BG)));
            }
            // The remind button gets ExitDialogClickListener kind 3, submit gets the rating bar
            // and dialog through DashboardClickListener kind 1, and rating changes go to
            // RatingChangeListener together with the submit button.
            button2.setOnClickListener(new ExitDialogClickListener(activity, dialog, 3));
            button.setOnClickListener(new DashboardClickListener(ratingBar, 1, activity, dialog));
            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(button, activity));
            dialog.show();
            return;
        }
        // The ErrorListener holds the activity and stores the ReviewManager. The same
        // ClickAction(this, 21) is passed to both the failure and the completion listener, and a
        // completion listener also fires on failure, so a failed request reaches both.
        ErrorListener errorListener = new ErrorListener(activity);
        ClickAction clickAction = new ClickAction(this, 21);
        ReviewManager create = ReviewManagerFactory.create((Activity) errorListener.activity);
        errorListener.reviewManager = create;
        create.requestReviewFlow().addOnFailureListener(new ReviewTaskListener(errorListener, clickAction)).addOnCompleteListener(new ReviewTaskListener(errorListener, clickAction));
    }

    /**
     * Mode 25 reports "IdentityFunction"; every other mode uses Object's default text.
     */
    public final String toString() {
        int i10 = this.mode;
        if (i10 != 25) {
            return super.toString();
        }
        return "IdentityFunction";
    }

    public RecordingHelper(int i10) {
        this.mode = i10;
    }

    /**
     * i11 is never read; for example, (5, any) gives mode 5, while (8, any) gives 0.
     */
    public RecordingHelper(int i10, int i11) {
        // Only the listed kinds are kept; any other kind falls back to 0
        this.mode = 0;
        switch (i10) {
            case 5:
                this.mode = 5;
                return;
            case 6:
                this.mode = 6;
                return;
            case 7:
                this.mode = 7;
                return;
            case 9:
                this.mode = 9;
                return;
            case 10:
                this.mode = 10;
                return;
            case 11:
                this.mode = 11;
                return;
            case 12:
                this.mode = 12;
                return;
            case 13:
                this.mode = 13;
                return;
            case 14:
                this.mode = 14;
                return;
            case 15:
                this.mode = 15;
                return;
            case 16:
                this.mode = 16;
                return;
            case 18:
                this.mode = 18;
                return;
            case 19:
                this.mode = 19;
                return;
            case 20:
                this.mode = 20;
                return;
            case 27:
                this.mode = 27;
                return;
            case 28:
                this.mode = 28;
                return;
            case 29:
                this.mode = 29;
                return;
            default:
                return;
        }
    }
}
