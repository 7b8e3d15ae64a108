/*
 * Builds and shows a bottom sheet in onCreate; the activity sets no layout of its own, so its life
 * is tied to the sheet. Dismissing the sheet finishes the activity, and destroying the activity
 * closes the sheet. The exit button resets the navigation and session counters and closes every
 * screen of the app.
 */
package engine.app.exitapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import admob.AdTimeUtils;
import app.minenor.MineNorClickListener;
import engine.app.adshandler.AdsHandler;
import engine.app.server.v2.Slave;

/**
 * Exit page for exit types 2 and 3 (extra "ExitPageType"): a bottom sheet with the exit-page game
 * entry of the config (MineNorClickListener 0), more apps (1), exit and cancel (2).
 */
public class ExitAdsType2Activity extends AppCompatActivity {
    public String exitPageType;
    public BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitPageType = getIntent().getStringExtra("ExitPageType");
        // Called before Slave.game_ads_responce_title is read below.
        AdsHandler.loadExitPageConfig();
        dialog = new BottomSheetDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.exit_ads_type2_sheet, null, false);
        TextView title = sheet.findViewById(R.id.exit_title);
        title.setText(R.string.exit_app_question);
        Button game = sheet.findViewById(R.id.exit_game);
        String gameTitle = Slave.game_ads_responce_title;
        // The game entry shows only when the title is non-null and non-empty; otherwise it is
        // GONE, so it takes no space in the sheet.
        if (gameTitle != null && !gameTitle.isEmpty()) {
            game.setText(gameTitle);
            game.setOnClickListener(new MineNorClickListener(this, 0));
        } else {
            game.setVisibility(View.GONE);
        }
        Button more = sheet.findViewById(R.id.exit_more_apps);
        more.setOnClickListener(new MineNorClickListener(this, 1));
        Button exit = sheet.findViewById(R.id.exit_yes);
        exit.setOnClickListener(v -> {
            // Both counters go back to 0 before finishAffinity, as ExitAdsActivity.exitApp does.
            AdTimeUtils.setNavigationCount(this, 0);
            AdTimeUtils.setSessionCount(this, 0);
            finishAffinity();
        });
        Button cancel = sheet.findViewById(R.id.exit_no);
        cancel.setOnClickListener(new MineNorClickListener(this, 2));
        dialog.setContentView(sheet);
        dialog.setOnDismissListener(d -> {
            // The isFinishing check avoids a second finish when the sheet closes because the
            // activity is already ending.
            if (!isFinishing()) finish();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            // The listener is removed first, so closing the sheet during destruction does not call
            // finish again; dismissing a showing dialog before the activity goes also avoids
            // leaking its window.
            dialog.setOnDismissListener(null);
            if (dialog.isShowing()) dialog.dismiss();
        }
        super.onDestroy();
    }
}
