/*
 * Takes the result's path from the intent, plays it in a VideoView, and routes every share button
 * through share. A file ending in .mp4 goes to a bottom sheet whose SaveSheetClickListener choices
 * run a PreviewQualitySave. That save re-encodes to a new path, stores the path in outputPath and
 * then calls shareByType; any other file is shared at once. outputPath starts equal to filePath
 * and is replaced only by a successful save. showLoadingDialog and dismissProgress keep at most
 * one progress dialog in progressDialog.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;

import app.binding.SaveVideoSheetBinding;
import app.click2.MultiClickListener;
import app.listeners2.BottomSheetDismissListener;
import app.listeners2.CompletionListener;
import app.listeners2.ErrorListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.export.ExportPreferences;
import options.SaveOption;

/**
 * The saved result (extra "filePath", a voice or a video): plays it and shares it to YouTube,
 * WhatsApp, Instagram, Facebook or any app. The save sheet's coroutines re-encode it into
 * outputPath first (SaveSheetClickListener).
 */
public class PreviewActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int REQ_CODE_INAPP = 1002;

    public String filePath;
    /** The file the share buttons send. */
    public String outputPath;
    public SaveOption saveOption;
    public ExportPreferences exportPreferences;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        filePath = getIntent().getStringExtra("filePath");
        // Until a save completes, the share buttons send the file exactly as received.
        outputPath = filePath;
        exportPreferences = new ExportPreferences(this);
        // The save option starts at the quality stored in the export preferences, which getFileTag
        // reads back through getSelectedIndex.
        saveOption = new SaveOption(exportPreferences.getExportQuality());

        MaterialToolbar toolbar = findViewById(R.id.saved_toolbar);
        toolbar.setTitle(R.string.voice_changer);
        toolbar.setNavigationIcon(R.drawable.ic_back_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.saved_path)).setText(filePath);
        VideoView player = findViewById(R.id.saved_video);
        player.setOnCompletionListener(new CompletionListener(0));
        player.setOnErrorListener(new ErrorListener(0));
        // A source is set only for an existing file, so a missing path leaves the player without
        // one.
        if (filePath != null && new File(filePath).isFile()) {
            player.setVideoPath(filePath);
        }
        findViewById(R.id.saved_play).setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        findViewById(R.id.saved_share_youtube).setOnClickListener(v -> share("type_youtube"));
        findViewById(R.id.saved_share_whatsapp).setOnClickListener(v -> share("type_whatsapp"));
        findViewById(R.id.saved_share_instagram).setOnClickListener(v -> share("type_instagram"));
        findViewById(R.id.saved_share_facebook).setOnClickListener(v -> share("type_facebook"));
        findViewById(R.id.saved_share_all).setOnClickListener(v -> share("type_share_to_all"));
    }

    /** A video goes through the save sheet first (SaveSheetClickListener); a voice is shared as it is. */
    public void share(String type) {
        // The choice rests only on the .mp4 suffix. A null filePath takes the direct branch, where
        // the null outputPath becomes empty and ends in the failure toast.
        if (filePath != null && filePath.endsWith(".mp4")) {
            showSaveBottomSheet(type);
        } else {
            shareByType(type);
        }
    }

    /** Share as it is (mode 0), compressed (mode 1) or at the chosen quality (mode 2), then to the type's app. */
    public void showSaveBottomSheet(String type) {
        SaveVideoSheetBinding sheetBinding = SaveVideoSheetBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.SheetDialog);
        sheet.setContentView(sheetBinding.root);
        // The three listeners differ only in the order of their constructor arguments, so
        // reordering them changes which save a button runs.
        sheetBinding.btnSaveOriginal.setOnClickListener(new SaveSheetClickListener(sheet, this, type));
        sheetBinding.btnSavedCompressed.setOnClickListener(new SaveSheetClickListener(this, sheet, type));
        sheetBinding.btnSavedWithoutWatermark.setOnClickListener(new SaveSheetClickListener(this, type, sheet));
        sheetBinding.btnCancel.setOnClickListener(new BottomSheetDismissListener(sheet, 0));
        sheet.show();
    }

    public void shareByType(String type) {
        // A null outputPath becomes empty, and the share methods answer an empty path with the
        // failure toast.
        String path = outputPath == null ? "" : outputPath;
        // String.valueOf turns a null type into "null", which falls to the default branch and
        // opens the chooser instead of throwing.
        switch (String.valueOf(type)) {
            case "type_youtube":
                shareToApp("com.google.android.youtube", path);
                break;
            case "type_whatsapp":
                shareToApp("com.whatsapp", path);
                break;
            case "type_instagram":
                shareToApp("com.instagram.android", path);
                break;
            case "type_facebook":
                shareToApp("com.facebook.katana", path);
                break;
            default:
                shareToAll(path);
                break;
        }
    }

    /** The label of the current save quality, used in saved file names. */
    public String getFileTag() {
        // A null saveOption counts as index 0. Index 1 gives "medium", 2 gives "low", and 0 or any
        // other value gives "high".
        int quality = saveOption == null ? 0 : saveOption.getSelectedIndex();
        return quality == 1 ? "medium" : quality == 2 ? "low" : "high";
    }

    private Intent sendIntent(String path) {
        // The authority is the package name plus ".provider", so the manifest's FileProvider must
        // declare that authority and cover the file's folder, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.endsWith(".mp4") ? "video/*" : "audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without needing storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public void shareToApp(String packageName, String path) {
        if (path.isEmpty() || !new File(path).isFile()) {
            showError();
            return;
        }
        Intent intent = sendIntent(path);
        // setPackage restricts the send to that one app; if the app is not installed,
        // startActivity throws and a toast names the package.
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, packageName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareToAll(String path) {
        if (path.isEmpty() || !new File(path).isFile()) {
            showError();
            return;
        }
        startActivity(Intent.createChooser(sendIntent(path), getString(R.string.share)));
    }

    public void showLoadingDialog() {
        // Dismissing first stops a repeated call from leaving an earlier dialog on screen with no
        // reference left to close it.
        dismissProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.vc_saving_wait));
        // The dialog cannot be cancelled, so it stays until dismissProgress runs after the save.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was already gone, so a second call does
        // nothing.
        progressDialog = null;
    }

    /** The premium prompt: upgrade opens billing (MultiClickListener 2), the cross closes it. */
    public void showPremiumDialog() {
        // Any running progress dialog is closed before the prompt appears.
        dismissProgress();
        Dialog dialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.prompt_unlimited_access, null, false);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_upgrade_to_premium).setOnClickListener(new MultiClickListener(2, this, dialog));
        view.findViewById(R.id.ic_cross).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showError() {
        Toast.makeText(this, R.string.vc_failed, Toast.LENGTH_SHORT).show();
    }
}
