/*
 * Builds the drawer home on BaseBindingActivity's hooks. getLayoutId picks the layout, initData
 * prepares the update manager and the title, and setupClickListeners wires each tile and row to a
 * MainMenuAction that receives this activity and an action number. Every prompt comes from
 * buildDialog, and its buttons hand control back through MainDialogClickListener or
 * MainDrawerClickListener instances that also receive this activity. The rate prompt depends on a
 * "rate_asked" flag kept in the private "voice_changer" preferences. Each Dialog field holds the
 * most recent prompt of its kind.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GravityCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.binding.DrawerBinding;
import app.listeners2.MainDialogClickListener;
import app.listeners2.MainDrawerClickListener;
import app.listeners2.MainMenuAction;
import base.BaseBindingActivity;
import kotlin.jvm.functions.Function1;

/**
 * The voice changer's own home with a drawer (activity_main): tiles for my voices, recording,
 * opening a file and text to audio (MainMenuAction 0, 6, 7, 8); the drawer's language, policy,
 * rate and share rows (2, 5, 3, 4). Back closes the drawer or asks before leaving (MainDialogClickListener).
 */
public class MainActivity extends BaseBindingActivity {
    public static final int defaultFlag = 0;

    /**
     * Created in initData, so it is null before that hook runs.
     */
    public AppUpdateManager appUpdateManager;
    public int updateRequestCode = 1001;
    public int settingsRequestCode;
    public boolean returnedFromNotificationSettings;
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the result API requires; its result callback does nothing.
     */
    public ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    /**
     * Each of these fields is overwritten by the next prompt of the same kind, so it only ever
     * holds the latest one.
     */
    public Dialog exitDialog;
    public Dialog permissionDialog;
    public Dialog rateDialog;
    public Dialog updateDialog;

    /**
     * Static so that listeners holding the activity can close the start drawer; the cast assumes
     * the layout's binding is a DrawerBinding.
     */
    public static void closeDrawer(MainActivity activity) {
        ((DrawerBinding) activity.getBinding()).drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        DrawerBinding binding = (DrawerBinding) getBinding();
        // activity_main's header (MainBinding.bindToolbar): the menu icon, then the title.
        ((TextView) binding.headerBinding.sideButton).setText(R.string.voice_changer);
    }

    /**
     * Null-safe wiring: a view the layout lacks is skipped rather than throwing. action::invoke
     * passes the clicked View to the Function1 and drops its return value.
     */
    private static void click(View view, Function1 action) {
        if (view != null) {
            view.setOnClickListener(action::invoke);
        }
    }

    @Override
    public void setupClickListeners() {
        DrawerBinding binding = (DrawerBinding) getBinding();
        click(binding.headerBinding.toolbar, new MainMenuAction(this, 1));
        // DrawerBinding's row names hold the home tiles: my voice, open file, record, text audio.
        click(binding.langRow, new MainMenuAction(this, 0));
        click(binding.rateRow, new MainMenuAction(this, 6));
        click(binding.policyRow, new MainMenuAction(this, 7));
        click(binding.shareRow, new MainMenuAction(this, 8));
        // contentBinding can be absent, so the drawer rows and the cancel text are wired only when
        // it exists.
        if (binding.contentBinding != null) {
            click(binding.contentBinding.languageRow, new MainMenuAction(this, 2));
            click(binding.contentBinding.policyRow, new MainMenuAction(this, 5));
            click(binding.contentBinding.rateRow, new MainMenuAction(this, 3));
            click(binding.contentBinding.shareRow, new MainMenuAction(this, 4));
            binding.contentBinding.cancelText.setOnClickListener(new MainDrawerClickListener(this, 0));
        }
    }

    public void openScreen(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /** True once the user has been asked to rate the app (MainDialogClickListener 0 asks only while false). */
    public boolean shouldShowRating() {
        return getSharedPreferences("voice_changer", MODE_PRIVATE).getBoolean("rate_asked", false);
    }

    public void showRateDialog() {
        // The flag is stored before the dialog shows, so the prompt counts as asked even if the
        // user dismisses it without answering; apply writes in the background.
        getSharedPreferences("voice_changer", MODE_PRIVATE).edit().putBoolean("rate_asked", true).apply();
        // Passing null as the negative text leaves the dialog with a single button.
        rateDialog = buildDialog(getString(R.string.vc_rate_question),
                getString(R.string.yes), new MainDialogClickListener(this, 4), null, null);
        rateDialog.show();
    }

    /** A downloaded update waits: restart (complete it) now or later. */
    public void onUpdateDownloaded() {
        updateDialog = buildDialog(getString(R.string.vc_update_ready),
                getString(R.string.vc_restart), new MainDrawerClickListener(this, 3),
                getString(R.string.vc_later), new MainDrawerClickListener(this, 1));
        updateDialog.show();
    }

    public void showPermissionDialog() {
        permissionDialog = buildDialog(getString(R.string.permission_recording_page),
                getString(R.string.vc_settings), new MainDialogClickListener(this, 3),
                getString(R.string.exit), new MainDialogClickListener(this, 2));
        permissionDialog.show();
    }

    /**
     * Builds a vertical box holding the message and the positive button, plus a negative button
     * only when negative is non-null. setPadding takes raw pixels, so 48 is not scaled to screen
     * density.
     */
    private Dialog buildDialog(String message, String positive, View.OnClickListener onPositive,
                               String negative, View.OnClickListener onNegative) {
        Dialog dialog = new Dialog(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        TextView text = new TextView(this);
        text.setText(message);
        box.addView(text);
        Button yes = new Button(this);
        yes.setText(positive);
        yes.setOnClickListener(onPositive);
        box.addView(yes);
        if (negative != null) {
            Button no = new Button(this);
            no.setText(negative);
            no.setOnClickListener(onNegative);
            box.addView(no);
        }
        dialog.setContentView(box);
        return dialog;
    }

    @Override
    public void onBackPressed() {
        DrawerBinding binding = (DrawerBinding) getBinding();
        // Back first closes an open drawer and stops there.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawers();
            return;
        }
        // super.onBackPressed is never called, so leaving depends on the exit dialog's listeners;
        // each press builds and shows a fresh dialog.
        exitDialog = buildDialog(getString(R.string.vc_exit_question),
                getString(R.string.yes), new MainDialogClickListener(this, 1),
                getString(R.string.no), new MainDialogClickListener(this, 0));
        exitDialog.show();
    }
}
