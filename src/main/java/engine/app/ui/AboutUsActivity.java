/*
 * Builds the about page from the app label, the installed version and the privacy-policy URL held
 * in Slave, with a close button that finishes the activity.
 */
package engine.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.rest.rest_utils.RestUtils;
import engine.app.server.v2.Slave;

/** The engine's about page (DataHubConstant.showAboutUsPage): app name, version, privacy policy. */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView name = findViewById(R.id.about_app_name);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        TextView version = findViewById(R.id.about_version);
        // RestUtils.getVersion returns "NA" when the version can't be read, so the line shows "NA"
        // rather than failing.
        version.setText(getString(R.string.about_version, RestUtils.getVersion(this)));
        Button privacy = findViewById(R.id.about_privacy);
        String url = Slave.ABOUTDETAIL_PRIVACYPOLICY;
        // ABOUTDETAIL_PRIVACYPOLICY starts empty and only gets a value once a master config with
        // that key is parsed. If the page opens before then, the button is hidden.
        if (url == null || url.isEmpty()) {
            privacy.setVisibility(View.GONE);
        } else {
            privacy.setOnClickListener(v -> {
                // Opening the link can throw when no app handles the URL, and catching it keeps
                // the page open.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        findViewById(R.id.about_close).setOnClickListener(v -> finish());
    }
}
