/*
 * Routes Android callbacks to the screen or action object they belong to: activity results, popup
 * menu clicks, a task failure, and a splash start-up routine. The constructor fixes a numeric kind
 * and a target object. onActivityResult switches on the kind and casts the target to the screen
 * type that branch expects, so a kind must be paired with a matching target or the first result
 * fails with a ClassCastException. onMenuItemClick always treats the target as a
 * PlaySavedAudioFragment, onFailure as a ClickAction, and startSplash as a SplashActivity. None of
 * these three reads the kind.
 */
package app.callback3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;


import params.AdLayoutParams;

import adscallbacks.AdsCallback;

import ads.BannerAdLoader;

import app.inapp.InAppBillingManager;
import app.inapp.PurchaseHandler;

import binding.ScreenBinding;





import util.Preconditions2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.gson.Gson;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.services.RecordingService;
import com.pelvalix.recording.services.RecordingServiceController;
import com.pelvalix.recording.ui.BaseFragment;
import com.pelvalix.recording.ui.activity.ProjectionActivity;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.activity.SplashActivity;
import com.pelvalix.recording.ui.fragment.HomeFragment;
import com.pelvalix.recording.ui.fragment.MoreFragment;
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment;
import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment;
import com.pelvalix.recording.utils.AppSharePreference;
import com.pelvalix.recording.utils.VideoUtils;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.fragments.AIScripFragment;
import com.tools.prompter.fragments.EditScripFragment;
import com.tools.prompter.fragments.TextScripFragment;
import com.tools.prompter.fragments.VoiceScriptFragment;

import common.LaunchAction;
import app.imaging.PopupMenu;
import common.ProductBuilder;

import actions.ClickAction;

import com.pelvalix.recording.databinding.FragmentPlaySavedAudioBinding;
import databinding.SplashBinding;

import app.ads3.BannerAdCallback;
import engine.app.server.v2.DataHubHandler;

import launch.DeferredAction;

import dialogs.DeleteConfirmDialog;

import app.dispatch2.DispatchRunnable;

import engine.app.adshandler.AdsHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.rest.rest_utils.RestUtils;
import engine.app.server.v2.Billing;
import engine.app.server.v2.BillingResponseHandler;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubPreference;
import engine.app.server.v2.Slave;

import app.floatingwindow.FloatingWindowBinding;


import kotlin.jvm.internal.Intrinsics;






import layouts.SplashLayout;

import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener;


import app.recorder2.RecorderController;

import androidx.activity.result.ActivityResultCallback;


import views.ViewFinder;

import java.io.File;
import java.util.ArrayList;

public final class CallbackAdapter implements ActivityResultCallback, OnMenuItemClickListener, OnFailureListener {
    /**
     * Only onActivityResult reads this value. Both fields are final, so an instance serves one
     * kind and one target for its whole life.
     */
    public final int kind;
    /**
     * Each method casts this to the type it needs; its static type is Object, so a wrong type is
     * not caught until a callback arrives.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Any result code other than Activity.RESULT_OK, such as a cancel, leaves the screen
     * unchanged, except in kind 11, which ends its task either way. Kinds not listed below,
     * including 13, 16 and 20, fall to the default branch, which expects a VoiceScriptFragment.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // These two locals are shared between branches: stringExtra is used by kind 12, and data
        // by kinds 11 and 15.
        String stringExtra;
        Uri data;
        int kind = this.kind;
        // Starts false and is set to true only by kinds 19, 21 and 22 and the default branch, each
        // of which switches on this value and nothing else.
        boolean resultOk = false;
        Object owner = this.target;
        switch (kind) {
            case 10:
                BaseFragment baseFragment = (BaseFragment) owner;
                ActivityResult activityResult = (ActivityResult) obj;
                // Kotlin's checkNotNullParameter throws at once if the argument is null, so a null
                // target or result stops here before any navigation.
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // The result must carry trimmed_video_path. A missing data intent or extra
                    // leaves this null, and new File then throws NullPointerException.
                    String stringExtra2 = intent != null ? intent.getStringExtra("trimmed_video_path") : null;
                    File file = new File(stringExtra2);
                    Bundle bundle = new Bundle();
                    // The preview screen gets the full path and the bare file name. For example,
                    // /storage/clips/a.mp4 gives fileUri "/storage/clips/a.mp4" and fileTitle
                    // "a.mp4".
                    bundle.putString("fileUri", file.getAbsolutePath());
                    bundle.putString("fileTitle", file.getName());
                    ViewFinder.findNavController(baseFragment).navigate(R.id.savedItemPreviewFragment, bundle, null);
                    return;
                }
                return;
            case 11:
                ProjectionActivity projectionActivity = (ProjectionActivity) owner;
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(projectionActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // The code is kept in a local because it is passed on to startRecording together
                // with the result intent.
                int resultCode = activityResult2.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent2 = activityResult2.getData();
                    if (intent2 != null) {
                        data = intent2.getData();
                    } else {
                        data = null;
                    }
                    // The URI is only printed. A null intent or a null URI prints as "null" rather
                    // than throwing.
                    System.out.println((Object) Intrinsics.stringPlus("ProjectionActivity.hello data ononon>>> ", data));
                    // When delayStart is set, the same result is handed to a DispatchRunnable of
                    // kind 23 on the main looper after 300 ms. This branch then returns without
                    // starting recording or finishing the task.
                    if (projectionActivity.delayStart) {
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(23, projectionActivity, activityResult2), 300L);
                        return;
                    }
                    RecorderController recorder = RecordingService.recorder;
                    // Recording starts from the projection grant right away. finishAndRemoveTask
                    // then closes this activity and removes its task.
                    RecordingServiceController.startRecording(resultCode, projectionActivity, intent2);
                    projectionActivity.finishAndRemoveTask();
                    return;
                }
                projectionActivity.finishAndRemoveTask();
                return;
            case 12:
                ScreenRecordingActivity screenRecordingActivity = (ScreenRecordingActivity) owner;
                ActivityResult activityResult3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(screenRecordingActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult3, "result");
                if (activityResult3.getResultCode() == Activity.RESULT_OK) {
                    Intent intent4 = activityResult3.getData();
                    if (intent4 != null) {
                        stringExtra = intent4.getStringExtra("trimmed_video_path");
                    } else {
                        stringExtra = null;
                    }
                    // As in kind 10, a missing trimmed_video_path extra makes this constructor
                    // throw NullPointerException.
                    File file2 = new File(stringExtra);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("fileUri", file2.getAbsolutePath());
                    bundle2.putString("fileTitle", file2.getName());
                    // The activity's navController must already be set. A null value is reported
                    // as an uninitialised property, and that call throws, so the later throw null
                    // is never reached.
                    NavController navController = screenRecordingActivity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.savedItemPreviewFragment, bundle2, null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                return;
            case 14:
                HomeFragment homeFragment = (HomeFragment) owner;
                ActivityResult activityResult4 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                // The code is kept because it is passed to startRecording once the grant has been
                // saved.
                int homeResultCode = activityResult4.getResultCode();
                if (homeResultCode == Activity.RESULT_OK) {
                    AppSharePreference appSharePreference = homeFragment.settings;
                    Intent intent5 = activityResult4.getData();
                    String str = null;
                    if (appSharePreference != null) {
                        // Gson turns a null intent into the text "null", so this key always
                        // receives a string when settings exist.
                        String json = new Gson().toJson(intent5);
                        SharedPreferences.Editor editor = appSharePreference.editor;
                        if (editor != null) {
                            // apply writes asynchronously. Each editor is null-checked because
                            // settings may exist without an editor.
                            editor.putString("KEY_SCREEN_RECORDER_INTENT", json);
                        }
                        if (editor != null) {
                            editor.apply();
                        }
                    }
                    AppSharePreference appSharePreference2 = homeFragment.settings;
                    if (appSharePreference2 != null) {
                        if (intent5 != null) {
                            // The intent is also stored in URI form. With a null intent, str stays
                            // null, and putString with null removes the key under the
                            // SharedPreferences contract.
                            str = intent5.toUri(0);
                        }
                        SharedPreferences.Editor editor3 = appSharePreference2.editor;
                        if (editor3 != null) {
                            editor3.putString("recordingIntent", str);
                        }
                        if (editor3 != null) {
                            editor3.apply();
                        }
                    }
                    RecorderController recorder2 = RecordingService.recorder;
                    Context requireContext = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // Recording starts only after both stored copies have been queued, and the
                    // record button is then refreshed to show the new state.
                    RecordingServiceController.startRecording(homeResultCode, requireContext, intent5);
                    homeFragment.updateRecordButtonStatus();
                    if (intent5 != null) {
                        intent5.toUri(0);
                    }
                    return;
                }
                return;
            case 15:
                MoreFragment moreFragment = (MoreFragment) owner;
                ActivityResult activityResult5 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult5, "result");
                if (activityResult5.getResultCode() == Activity.RESULT_OK) {
                    Intent intent6 = activityResult5.getData();
                    if (intent6 != null) {
                        data = intent6.getData();
                    } else {
                        data = null;
                    }
                    System.out.println((Object) Intrinsics.stringPlus("MoreFragment.startEditModule sghsajkgah", data));
                    // A result with no URI becomes the text "null" here, and that text is passed
                    // on to the helper.
                    String uriString = String.valueOf(data);
                    Boolean flag = Boolean.FALSE;
                    PopupMenu helper = new PopupMenu(uriString, flag);
                    FragmentActivity activity = moreFragment.getActivity();
                    // The helper is prepared before its intent is built. The intent goes through
                    // the fragment's permissionLauncher, so its result returns to whatever
                    // callback that launcher was registered with.
                    helper.prepare();
                    Intent editIntent = helper.createIntent(activity);
                    moreFragment.permissionLauncher.launch(editIntent);
                    return;
                }
                return;
            case 17:
                SavedItemPreviewFragment savedItemPreviewFragment = (SavedItemPreviewFragment) owner;
                ActivityResult activityResult6 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(savedItemPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult6, "result");
                if (activityResult6.getResultCode() == Activity.RESULT_OK) {
                    Intent intent7 = activityResult6.getData();
                    String stringExtra3 = intent7 != null ? intent7.getStringExtra("trimmed_video_path") : null;
                    File file3 = new File(stringExtra3);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("fileUri", file3.getAbsolutePath());
                    bundle3.putString("fileTitle", file3.getName());
                    // The current preview is popped before the trimmed file's preview is pushed,
                    // so Back does not return to the untrimmed copy.
                    ViewFinder.findNavController(savedItemPreviewFragment).popBackStack();
                    ViewFinder.findNavController(savedItemPreviewFragment).navigate(R.id.savedItemPreviewFragment, bundle3, null);
                    return;
                }
                return;
            case 18:
                MainActivity mainActivity = (MainActivity) owner;
                ActivityResult activityResult7 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Unlike kinds 19 to 22, this branch has no null check on the result object before
                // reading its code.
                if (activityResult7.getResultCode() == Activity.RESULT_OK) {
                    Intent intent8 = activityResult7.getData();
                    if (intent8 != null) {
                        String stringExtra4 = intent8.getStringExtra("permission_type");
                        if (stringExtra4 != null) {
                            // areEqual is a null-safe, case-sensitive equals. Only "Text" and
                            // "Voice" navigate; any other permission_type returns with no
                            // navigation, ad or event.
                            if (Intrinsics.areEqual(stringExtra4, "Text")) {
                                ViewFinder.findNavController(mainActivity).navigate(R.id.textFragment, null, null);
                                // The main ad is shown and an event is logged after navigating,
                                // and the same pair runs for the voice branch with its own event
                                // name.
                                mainActivity.showMainAd();
                                Preconditions2.logEvent(mainActivity, "DASHBOARD_TEXT_SCRIPT");
                                return;
                            } else if (Intrinsics.areEqual(stringExtra4, "Voice")) {
                                ViewFinder.findNavController(mainActivity).navigate(R.id.voiceFragment, null, null);
                                mainActivity.showMainAd();
                                Preconditions2.logEvent(mainActivity, "DASHBOARD_VOICE_SCRIPT");
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 19:
                AIScripFragment aIScripFragment = (AIScripFragment) owner;
                ActivityResult activityResult8 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(aIScripFragment, "this$0");
                // A null result counts as not OK, so the getData call below only runs on a
                // non-null result.
                if (activityResult8 != null && activityResult8.getResultCode() == Activity.RESULT_OK) {
                    resultOk = true;
                }
                if (resultOk) {
                    Intent intent9 = activityResult8.getData();
                    if (intent9 != null) {
                        ArrayList<String> stringArrayListExtra = intent9.getStringArrayListExtra("android.speech.extra.RESULTS");
                        // While the fragment's busy flag is set, recognised speech is dropped. The
                        // list must hold at least one entry, because get(0) takes the first
                        // candidate.
                        if (stringArrayListExtra != null && !aIScripFragment.busy) {
                            ScreenBinding scriptEditBinding = aIScripFragment.binding;
                            AppCompatEditText appCompatEditText = null;
                            if (scriptEditBinding != null) {
                                appCompatEditText = (AppCompatEditText) scriptEditBinding.editText;
                            }
                            Editable text = appCompatEditText != null ? appCompatEditText.getText() : null;
                            // The new words are appended after a space. For example, "Hello" plus
                            // the result "world" gives "Hello world", and an empty field gives "
                            // world".
                            String currentText = String.valueOf(text);
                            ScreenBinding scriptEditBinding2 = aIScripFragment.binding;
                            if (scriptEditBinding2 != null) {
                                AppCompatEditText appCompatEditText2 = (AppCompatEditText) scriptEditBinding2.editText;
                                if (appCompatEditText2 != null) {
                                    appCompatEditText2.setText(currentText + " " + stringArrayListExtra.get(0));
                                }
                            }
                            ScreenBinding scriptEditBinding3 = aIScripFragment.binding;
                            if (scriptEditBinding3 != null) {
                                AppCompatEditText appCompatEditText3 = (AppCompatEditText) scriptEditBinding3.editText;
                                if (appCompatEditText3 != null) {
                                    CharSequence text2 = appCompatEditText3.getText();
                                    Integer length = text2 != null ? Integer.valueOf(text2.length()) : null;
                                    // The cursor goes to the end so that typing continues after
                                    // the inserted words; checkNotNull throws if the field has no
                                    // text.
                                    Intrinsics.checkNotNull(length);
                                    appCompatEditText3.setSelection(length.intValue());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Same flow as kind 19, for the edit screen's editor.
            case 21:
                EditScripFragment editScripFragment = (EditScripFragment) owner;
                ActivityResult activityResult9 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(editScripFragment, "this$0");
                if (activityResult9 != null && activityResult9.getResultCode() == Activity.RESULT_OK) {
                    resultOk = true;
                }
                if (resultOk) {
                    Intent intent10 = activityResult9.getData();
                    if (intent10 != null) {
                        ArrayList<String> stringArrayListExtra2 = intent10.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra2 != null && !editScripFragment.busy) {
                            ScreenBinding scriptEditBinding4 = editScripFragment.binding;
                            AppCompatEditText appCompatEditText4 = null;
                            if (scriptEditBinding4 != null) {
                                appCompatEditText4 = (AppCompatEditText) scriptEditBinding4.editText;
                            }
                            Editable text3 = appCompatEditText4 != null ? appCompatEditText4.getText() : null;
                            String currentText2 = String.valueOf(text3);
                            ScreenBinding scriptEditBinding5 = editScripFragment.binding;
                            if (scriptEditBinding5 != null) {
                                AppCompatEditText appCompatEditText5 = (AppCompatEditText) scriptEditBinding5.editText;
                                if (appCompatEditText5 != null) {
                                    appCompatEditText5.setText(currentText2 + " " + stringArrayListExtra2.get(0));
                                }
                            }
                            ScreenBinding scriptEditBinding6 = editScripFragment.binding;
                            if (scriptEditBinding6 != null) {
                                AppCompatEditText appCompatEditText6 = (AppCompatEditText) scriptEditBinding6.editText;
                                if (appCompatEditText6 != null) {
                                    CharSequence text4 = appCompatEditText6.getText();
                                    Integer length2 = text4 != null ? Integer.valueOf(text4.length()) : null;
                                    Intrinsics.checkNotNull(length2);
                                    appCompatEditText6.setSelection(length2.intValue());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Same append flow as kind 19, except that this binding's editText already has the
            // AppCompatEditText type, so no cast is needed.
            case 22:
                TextScripFragment textScripFragment = (TextScripFragment) owner;
                ActivityResult activityResult10 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(textScripFragment, "this$0");
                if (activityResult10 != null && activityResult10.getResultCode() == Activity.RESULT_OK) {
                    resultOk = true;
                }
                if (resultOk) {
                    Intent intent11 = activityResult10.getData();
                    if (intent11 != null) {
                        ArrayList<String> stringArrayListExtra3 = intent11.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra3 != null && !textScripFragment.busy) {
                            ScreenBinding screenBinding = textScripFragment.binding;
                            AppCompatEditText appCompatEditText7 = null;
                            if (screenBinding != null) {
                                appCompatEditText7 = screenBinding.editText;
                            }
                            Editable text5 = appCompatEditText7 != null ? appCompatEditText7.getText() : null;
                            String currentText3 = String.valueOf(text5);
                            ScreenBinding screenBinding2 = textScripFragment.binding;
                            if (screenBinding2 != null) {
                                AppCompatEditText appCompatEditText8 = screenBinding2.editText;
                                if (appCompatEditText8 != null) {
                                    appCompatEditText8.setText(currentText3 + " " + stringArrayListExtra3.get(0));
                                }
                            }
                            ScreenBinding screenBinding3 = textScripFragment.binding;
                            if (screenBinding3 != null) {
                                AppCompatEditText appCompatEditText9 = screenBinding3.editText;
                                if (appCompatEditText9 != null) {
                                    CharSequence text6 = appCompatEditText9.getText();
                                    Integer length3 = text6 != null ? Integer.valueOf(text6.length()) : null;
                                    Intrinsics.checkNotNull(length3);
                                    appCompatEditText9.setSelection(length3.intValue());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Unlike kinds 19 to 22, this branch has no busy check, and it replaces the
                // field's text instead of appending to it.
                VoiceScriptFragment voiceScriptFragment = (VoiceScriptFragment) owner;
                ActivityResult activityResult11 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(voiceScriptFragment, "this$0");
                if (activityResult11 != null && activityResult11.getResultCode() == Activity.RESULT_OK) {
                    resultOk = true;
                }
                if (resultOk) {
                    Intent intent12 = activityResult11.getData();
                    if (intent12 != null) {
                        ArrayList<String> stringArrayListExtra4 = intent12.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra4 != null) {
                            FloatingWindowBinding floatingWindowBinding = voiceScriptFragment.binding;
                            AppCompatImageView appCompatImageView = null;
                            if (floatingWindowBinding != null) {
                                // Before the text is set, moreToolsButton is marked selected,
                                // buttonContainer is shown and timerTextView is hidden. Each step
                                // is skipped if the binding or view is null.
                                appCompatImageView = (AppCompatImageView) floatingWindowBinding.moreToolsButton;
                            }
                            if (appCompatImageView != null) {
                                appCompatImageView.setSelected(true);
                            }
                            FloatingWindowBinding floatingWindowBinding2 = voiceScriptFragment.binding;
                            AppCompatButton appCompatButton = null;
                            if (floatingWindowBinding2 != null) {
                                appCompatButton = (AppCompatButton) floatingWindowBinding2.buttonContainer;
                            }
                            if (appCompatButton != null) {
                                appCompatButton.setVisibility(View.VISIBLE);
                            }
                            FloatingWindowBinding floatingWindowBinding3 = voiceScriptFragment.binding;
                            View timerView = null;
                            if (floatingWindowBinding3 != null) {
                                timerView = floatingWindowBinding3.timerTextView;
                            }
                            if (timerView != null) {
                                timerView.setVisibility(View.GONE);
                            }
                            FloatingWindowBinding floatingWindowBinding4 = voiceScriptFragment.binding;
                            AppCompatEditText appCompatEditText10 = null;
                            if (floatingWindowBinding4 != null) {
                                appCompatEditText10 = (AppCompatEditText) floatingWindowBinding4.startPlayPauseButton;
                            }
                            if (appCompatEditText10 != null) {
                                // For example, a first candidate of "start" makes the field read
                                // exactly "start", whatever it held before.
                                appCompatEditText10.setText(stringArrayListExtra4.get(0));
                            }
                            FloatingWindowBinding floatingWindowBinding5 = voiceScriptFragment.binding;
                            if (floatingWindowBinding5 != null) {
                                AppCompatEditText appCompatEditText11 = (AppCompatEditText) floatingWindowBinding5.startPlayPauseButton;
                                if (appCompatEditText11 != null) {
                                    CharSequence text7 = appCompatEditText11.getText();
                                    Integer length4 = text7 != null ? Integer.valueOf(text7.length()) : null;
                                    Intrinsics.checkNotNull(length4);
                                    appCompatEditText11.setSelection(length4.intValue());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Runs a SplashActivity's start-up sequence. It first records the splash class name, the app
     * label and the launch count. It then resets cached ad data after a version change, starts two
     * data fetches and queries billing products. Finally it loads the ads, fills the ad container
     * and, unless this is the first run, schedules launchRunnable.
     */
    public void startSplash() {
        SplashActivity splashActivity = (SplashActivity) this.target;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        AdsHandler adsHandler = AdsHandler.getInstance();
        // Kind 0 of this deferred action wraps the activity. It is handed to the first data fetch
        // below through a LaunchAction.
        DeferredAction onDataLoaded = new DeferredAction(splashActivity, 0);
        adsHandler.getClass();
        new GCMPreferences(splashActivity).setSplashName(SplashActivity.class.getName());
        DataHubPreference preference = new DataHubPreference(splashActivity);
        PackageManager packageManager = splashActivity.getPackageManager();
        ApplicationInfo info = null;
        try {
            info = packageManager.getApplicationInfo(splashActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the default app name below is used instead
        }
        // The installed package's label is used when the lookup succeeded; otherwise a fixed
        // default name is used.
        preference.setAppName((String) (info != null ? packageManager.getApplicationLabel(info) : "Dear"));
        // The stored launch count must parse as a decimal integer, or parseInt throws
        // NumberFormatException.
        DataHubConstant.APP_LAUNCH_COUNT = Integer.parseInt(preference.getAppLaunchCount());
        DataHubHandler dataHubHandler = new DataHubHandler(splashActivity);
        DataHubPreference savedPreference = dataHubHandler.preference;
        // A stored version equal to KEY_NA means no version has been saved yet, and the comparison
        // is skipped.
        if (savedPreference != null && !savedPreference.getAppVersion().equalsIgnoreCase(DataHubConstant.KEY_NA)) {
            String appVersion = savedPreference.getAppVersion();
            Context context = dataHubHandler.context;
            // a new app version resets the stored ads response
            if (!appVersion.equalsIgnoreCase(RestUtils.getVersion(context))) {
                // The ads response is rebuilt from the bundled asset data, and the cdo count is
                // cleared with it.
                savedPreference.setAdsResponse(new DataHubConstant(context).parseAssetData());
                savedPreference.setCdoCount(0);
            }
        }
        // Two fetches start in this order: the false one reports through a LaunchAction of kind 26
        // that carries onDataLoaded, and the true one through an AdsCallback of kind 13.
        dataHubHandler.fetchData(false, new LaunchAction(adsHandler, 26, splashActivity, onDataLoaded));
        dataHubHandler.fetchData(true, new AdsCallback(adsHandler, 13));
        PurchaseHandler purchaseHandler = new PurchaseHandler(splashActivity);
        ArrayList<Billing> billingResponse = BillingResponseHandler.getInstance().getBillingResponse();
        ArrayList inAppProducts = new ArrayList<>();
        ArrayList subscriptions = new ArrayList<>();
        // A null or empty billing response skips all product queries.
        if (billingResponse != null && billingResponse.size() > 0) {
            for (int i = 0; i < billingResponse.size(); i++) {
                String product_id = billingResponse.get(i).product_id;
                String billing_type = billingResponse.get(i).billing_type;
                // Products are split by billing_type, compared case-insensitively. For example,
                // types "PRO" and "monthly" put the first into inAppProducts as "inapp" and the
                // second into subscriptions as "subs". A null billing_type throws here.
                if (billingResponse.get(i).billing_type.equalsIgnoreCase("pro")) {
                    ProductBuilder builder = new ProductBuilder();
                    builder.productId = billingResponse.get(i).product_id;
                    builder.productType = "inapp";
                    inAppProducts.add(builder.build());
                } else {
                    ProductBuilder builder = new ProductBuilder();
                    builder.productId = billingResponse.get(i).product_id;
                    builder.productType = "subs";
                    subscriptions.add(builder.build());
                }
            }
            int size = inAppProducts.size();
            Context billingContext = purchaseHandler.context;
            // Each product type gets its own InAppBillingManager, and a query is issued only when
            // its list is non-empty.
            if (size > 0) {
                new InAppBillingManager(billingContext, purchaseHandler).queryProducts("inapp", inAppProducts, true);
            }
            if (subscriptions.size() > 0) {
                new InAppBillingManager(billingContext, purchaseHandler).queryProducts("subs", subscriptions, true);
            }
        }
        // The full-screen ad for the "SPLASH" placement is loaded only while no purchase is
        // recorded, using provider index 0.
        if (!Slave.hasPurchased(splashActivity)) {
            AdLayoutParams fullAdParams = new AdLayoutParams(2, 0);
            fullAdParams.providerIndex = 0;
            adsHandler.loadFullAd(splashActivity, "SPLASH", fullAdParams);
        }
        // The inflated loader is stored in adsHandler.adLayout before ll_progress_layout is looked
        // up inside it, and the banner load below reuses that same layout.
        LinearLayout layout = (LinearLayout) (adsHandler.adLayout = (FrameLayout) LayoutInflater.from(splashActivity)
                .inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false))
                .findViewById(R.id.ll_progress_layout);
        // The minimum height comes from native_rect_height so the loader keeps its size while the
        // ad loads.
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumHeight(adsHandler.getNativeHeight(splashActivity, R.dimen.native_rect_height));
        AdLayoutParams bannerParams = new AdLayoutParams(2, 0);
        bannerParams.providerIndex = 0;
        FrameLayout loaderLayout = adsHandler.adLayout;
        BannerAdLoader bannerLoader = BannerAdLoader.getInstance();
        // The provider index 0 set just above becomes the banner's position, and loaded banners
        // are cached under the "bannerCaching_" key.
        int position = bannerParams.providerIndex;
        BannerAdCallback listener = new BannerAdCallback(splashActivity, loaderLayout, bannerParams, adsHandler, "bannerCaching_");
        bannerLoader.getClass();
        BannerAdLoader.loadBanner(splashActivity, "bannerCaching_", position, listener);
        // The bottom banner is wrapped in a SplashLayout. The container is emptied first so that a
        // repeated call replaces the banner instead of stacking a second one.
        ViewGroup group = new SplashLayout(splashActivity, splashActivity);
        group.addView(AdsHandler.getInstance().getBottomBanner(splashActivity, "SPLASH", splashActivity));
        ((SplashBinding) splashActivity.getBinding()).adContainer.removeAllViews();
        ((SplashBinding) splashActivity.getBinding()).adContainer.addView(group);
        // If gcmPreferences is null or this is not the first run, launchRunnable is posted to run
        // after 6000 ms. The handler is kept on the activity; on a first run nothing is scheduled
        // here.
        GCMPreferences gcmPreferences = splashActivity.gcmPreferences;
        if (!(gcmPreferences != null && gcmPreferences.isFirsttime())) {
            (splashActivity.handler = new Handler(Looper.getMainLooper())).postDelayed(splashActivity.launchRunnable, 6000L);
        }
    }

    /**
     * Beyond casting the target to ClickAction, the exception is not used; no logging or retry
     * happens.
     */
    @Override
    public void onFailure(Exception e) {
        ((ClickAction) this.target).getClass();
    }

    /**
     * Returning true marks the click as handled. Ids other than share and delete return false, so
     * the popup menu's normal handling goes on.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PlaySavedAudioFragment fragment = (PlaySavedAudioFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = item.getItemId();
        if (itemId == R.id.share) {
            // Playback and the Lottie animation are paused only while playing, so sharing an idle
            // item leaves both untouched.
            if (fragment.playing) {
                MediaPlayer mediaPlayer = fragment.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                LottieAnimationView animationView = ((FragmentPlaySavedAudioBinding) fragment.getBinding()).lottieAnim;
                if (animationView != null) {
                    animationView.pauseAnimation();
                }
            }
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Uri audioUri = fragment.getAudioUri();
            // The fragment must have an audio URI; checkNotNull throws before sharing if it is
            // null.
            Intrinsics.checkNotNull(audioUri);
            VideoUtils.shareVideo(context, audioUri);
        } else {
            if (itemId != R.id.delete) {
                return false;
            }
            // Deleting needs confirmation first: the dialog receives a DeferredAction of kind 3 on
            // the fragment. That action is what runs once the user confirms.
            DeleteConfirmDialog dialog = new DeleteConfirmDialog(new DeferredAction(fragment, 3));
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            dialog.show(context);
        }
        return true;
    }
}
