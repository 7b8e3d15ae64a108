package engine.app.fcm;

import android.app.Activity;
import android.os.Bundle;

/**
 * The engine's full-screen notification page. The app only names it (app-open ads are never shown
 * over it); nothing in this build opens it, so it just closes.
 */
public class NotificationTypeFour extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
