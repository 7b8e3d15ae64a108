/*
 * Handles Mobile Ads initialization completion, and the mode passed at construction selects what
 * happens. Modes 0, 1 and 3 return at once. Mode 2 and any other value walk the adapter status map
 * and format one line per adapter with its name, description and latency.
 */
package admob;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class InitLogger implements OnInitializationCompleteListener {
    public final int mode;
    public final Object target;

    public InitLogger(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (this.mode) {
            case 0:
            case 1:
                return;

            case 2: {
                // Each key is the adapter name used in the message, and its value is cast to
                // AdapterStatus.
                Map statusMap = status.getAdapterStatusMap();
                Set<String> keySet = statusMap.keySet();
                Iterator iterator = keySet.iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    AdapterStatus adapterStatus = (AdapterStatus) statusMap.get(key);
                    String.format(
                            "\"NewEngine getNewBannerHeader Mediation Banner adapter Adapter name: %s, Description: %s, Latency: %d",
                            key, adapterStatus.getDescription(), adapterStatus.getLatency());
                }

                return;
            }

            // Mode 3 returns just like modes 0 and 1, so only other values reach default.
            case 3:
                return;
            // Same walk as mode 2, but the message text names getNewNative instead of
            // getNewBannerHeader.
            default: {
                Map statusMap = status.getAdapterStatusMap();
                Set<String> keySet = statusMap.keySet();
                Iterator iterator = keySet.iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    AdapterStatus adapterStatus = (AdapterStatus) statusMap.get(key);
                    String.format(
                            "\"NewEngine getNewNative Mediation Banner adapter Adapter name: %s, Description: %s, Latency: %d",
                            key, adapterStatus.getDescription(), adapterStatus.getLatency());
                }
            }
        }
    }
}
