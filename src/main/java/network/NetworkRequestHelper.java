/*
 * Runs Retrofit calls behind one shared progress dialog, counting pending requests so overlapping
 * calls share it. showAndEnqueue checks connectivity, raises the count, shows the dialog only if
 * none exists and enqueues the call with a RetrofitCallback. That callback calls dismissProgress
 * on both success and failure, which lowers the count and closes the dialog once it reaches zero.
 * The service is built once, in the static initializer, and shared through ApiClient.apiService.
 */
package network;

import android.app.Dialog;
import android.content.Context;

import com.example.chatgpt.retrofit.interfaces.ApiService;
import com.example.chatgpt.retrofit.interfaces.OnNetworkListener;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import retrofit2.Call;

import admob.AdTimeUtils;

public abstract class NetworkRequestHelper {
    /**
     * Pending requests. A request refused for lack of network never increments it.
     */
    public static int activeCount;
    public static Dialog progressDialog;
    public static final ApiService apiService;

    static {
        // Double-checked creation under the ApiClient class lock, so a service already stored in
        // ApiClient.apiService is reused rather than built again.
        if (ApiClient.apiService == null) {
            synchronized (ApiClient.class) {
                if (ApiClient.apiService == null) {
                    ApiClient.apiService = ApiClient.createApiService();
                }
            }
        }
        apiService = ApiClient.apiService;
    }

    public static ApiService getApiService() {
        return apiService;
    }

    public static void dismissProgress() {
        // Only dismiss the dialog once no request is pending anymore
        int i = activeCount - 1;
        activeCount = i;
        // Example: two calls in flight give a count of 2. The first answer drops it to 1 and
        // returns here; the second drops it to 0 and closes the dialog.
        if (i > 0) {
            return;
        }

        try {
            Dialog dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = progressDialog;
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public static void showAndEnqueue(Context context, Call call, OnNetworkListener listener) {
        if (!AdTimeUtils.isNetworkAvailable(context)) {
            // Offline is reported as code -3 with the literal text "null". It returns before
            // touching the count or the dialog, so no dismissProgress is owed.
            listener.onError(-3, "null");
            return;
        }

        activeCount++;
        // While a dialog is open, another request only bumps the count. If building or showing the
        // dialog throws, the error is printed and the call is still enqueued.
        if (progressDialog == null) {
            try {
                progressDialog = new Dialog(context, R.style.TransDialog);
                Dialog dialog = progressDialog;
                dialog.setTitle("Checking Connection...");
                Dialog dialog2 = progressDialog;
                dialog2.setContentView(R.layout.progress_dialoag_layout);
                Dialog dialog3 = progressDialog;
                dialog3.setCancelable(true);
                Dialog dialog4 = progressDialog;
                dialog4.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        call.enqueue(new RetrofitCallback(listener, context));
    }
}
