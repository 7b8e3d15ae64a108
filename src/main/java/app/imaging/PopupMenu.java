package app.imaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.hilt.ActivityCImpl;
import app.hilt.ActivityRetainedCImpl;
import app.hilt.SingletonCImpl;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * One name for several small roles, picked by the constructor (the callers use each role apart):
 * - Hilt's activity-component builder of the hand-written graph (ActivityRetainedCImpl);
 * - the in-app update handle: onUpdateDownloaded completes a downloaded flexible update
 *   (InstallStateListener);
 * - the launch-ad holder read by CacheAndTimerTask (adsHandler, activity, callback);
 * - the video-trimmer launch builder (file URI, flag): prepare, then createIntent/buildIntent gives
 *   the intent that opens the trimmer screen on that file;
 * - a drop-down menu inflated from a layout: a tap on an item with an id hands the item to the
 *   click function and closes the menu.
 */
public final class PopupMenu implements ActivityComponentBuilder {
    /** Activity class of the video trimmer (the trimmer library's screen). */
    public static final String TRIMMER_ACTIVITY = "com.gowtham.library.ui.ActVideoTrimmer";
    public static final String TRIM_VIDEO_URI = "trim_video_uri";

    public SingletonCImpl singletonC;
    public ActivityRetainedCImpl activityRetainedC;
    public int kind;
    public Activity hiltActivity;

    public Object appUpdateManager;

    public Object adsHandler;
    public Object activity;
    public Object callback;

    public String videoUri;
    public Boolean flag;
    public Bundle extras;

    public Context context;
    public int layoutId;
    public Function1 onItemClick;
    public PopupWindow window;

    public PopupMenu(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, int kind) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.kind = kind;
    }

    public PopupMenu(Object adsHandler, Object activity, Object callback) {
        this.adsHandler = adsHandler;
        this.activity = activity;
        this.callback = callback;
    }

    public PopupMenu(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    public PopupMenu(String videoUri, Boolean flag) {
        this.videoUri = videoUri;
        this.flag = flag;
    }

    public PopupMenu(Context context, int layoutId, Function1 onItemClick) {
        this.context = context;
        this.layoutId = layoutId;
        this.onItemClick = onItemClick;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.hiltActivity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(hiltActivity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedC);
    }

    /** A flexible update finished downloading: install it (the app restarts). */
    public void onUpdateDownloaded() {
        if (appUpdateManager != null) {
            ((AppUpdateManager) appUpdateManager).completeUpdate();
        }
    }

    /** Checks the trimmer input and packs it; must run before createIntent/buildIntent. */
    public PopupMenu prepare() {
        if (videoUri == null || videoUri.isEmpty()) {
            throw new IllegalArgumentException("video uri is empty");
        }
        extras = new Bundle();
        extras.putString(TRIM_VIDEO_URI, videoUri);
        return this;
    }

    public Intent createIntent(Context context) {
        if (extras == null) {
            prepare();
        }
        Intent intent = new Intent();
        intent.setClassName(context, TRIMMER_ACTIVITY);
        intent.putExtras(extras);
        return intent;
    }

    public Intent buildIntent(Context context) {
        return createIntent(context);
    }

    public void show(View anchor) {
        View content = LayoutInflater.from(context).inflate(layoutId, null, false);
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bindItems(content);
        window.showAsDropDown(anchor);
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    private void bindItems(View view) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(item -> {
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                if (window != null) {
                    window.dismiss();
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindItems(group.getChildAt(i));
            }
        }
    }
}
