/*
 * Turns Retrofit's answer into OnNetworkListener calls after releasing the shared progress count.
 * A transport failure becomes onError(-1, message). A successful HTTP code becomes onSuccess with
 * the code and body. Any other code becomes onError with the code and the error body parsed as
 * ErrorResponse.
 */
package network;

import android.content.Context;
import android.widget.Toast;

import com.example.chatgpt.retrofit.interfaces.OnNetworkListener;
import com.example.chatgpt.retrofit.responce.ErrorResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetrofitCallback implements Callback {
    public final OnNetworkListener listener;
    public final Class errorType;
    public final Context context;

    public RetrofitCallback(OnNetworkListener onNetworkListener, Context context) {
        this.listener = onNetworkListener;
        this.errorType = ErrorResponse.class;
        this.context = context;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Both callbacks release the count first, so every finished request lowers it exactly
        // once.
        NetworkRequestHelper.dismissProgress();
        String message = th.getMessage();
        this.listener.onError(-1, message);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        Object fromJson;
        NetworkRequestHelper.dismissProgress();
        boolean isSuccessful = response.isSuccessful();
        OnNetworkListener onNetworkListener = this.listener;
        if (isSuccessful) {
            onNetworkListener.onSuccess(response.code(), response.body());
            return;
        }
        // Parse the error body into the error type; null when it cannot be read
        try {
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody();
            // An absent body gives Gson a null string, which parses to null. string() consumes the
            // body, so it is read only this once.
            fromJson = gson.fromJson(errorBody != null ? errorBody.string() : null, this.errorType);
        } catch (Exception e) {
            e.printStackTrace();
            fromJson = null;
        }
        // Only 500, 502 and 403 show a long toast. A 404, for example, skips it, but every
        // unsuccessful code still reaches onError below.
        if (response.code() == 500 || response.code() == 502 || response.code() == 403) {
            Toast.makeText(this.context, "Internal Server Issue", Toast.LENGTH_LONG).show();
        }
        onNetworkListener.onError(response.code(), fromJson);
    }
}
