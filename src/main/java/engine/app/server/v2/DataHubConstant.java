package engine.app.server.v2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Engine constants and the bundled fallback of the master config (assets/engine_master.json). */
public class DataHubConstant {
    /** Stored in place of a value that was never set. */
    public static final String KEY_NA = "NA";
    public static final String APP_ID = "";
    public static final String ASSET_MASTER = "engine_master.json";
    /** How many times the app was launched, read from DataHubPreference by the splash. */
    public static int APP_LAUNCH_COUNT = 0;

    public final Context context;

    public DataHubConstant(Context context) {
        this.context = context;
    }

    /** The activity of the engine's about page. */
    public Class<?> showAboutUsPage() {
        return engine.app.ui.AboutUsActivity.class;
    }

    /** The bundled master JSON, or KEY_NA when it can't be read. */
    public String parseAssetData() {
        try (InputStream in = context.getAssets().open(ASSET_MASTER)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return KEY_NA;
        }
    }
}
