package engine.app.exitapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import admob.AdTimeUtils;
import engine.app.adshandler.AdsHandler;

/**
 * Exit page for exit types 4 to 6 (extra "ExitPageType"): a large native ad slot and the exit /
 * cancel buttons. Exit closes every screen of the app and resets the navigation and session
 * counters, as the double-back exit does.
 */
public class ExitAdsActivity extends AppCompatActivity {
    public String exitPageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_ads);
        exitPageType = getIntent().getStringExtra("ExitPageType");
        TextView title = findViewById(R.id.exit_title);
        title.setText(R.string.exit_app_question);
        LinearLayout adContainer = findViewById(R.id.exit_ad_container);
        adContainer.addView(AdsHandler.getInstance().getNativeLargeView(this, "EXIT_PAGE"));
        Button exit = findViewById(R.id.exit_yes);
        exit.setOnClickListener(v -> exitApp());
        Button cancel = findViewById(R.id.exit_no);
        cancel.setOnClickListener(v -> finish());
    }

    public void exitApp() {
        AdTimeUtils.setNavigationCount(this, 0);
        AdTimeUtils.setSessionCount(this, 0);
        finishAffinity();
    }

    /** Shows the placeholder picture when a promoted app's image can't be loaded. */
    public void showPlaceholder(ImageView imageView, int placeholderRes) {
        if (imageView != null) {
            imageView.setImageResource(placeholderRes);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
