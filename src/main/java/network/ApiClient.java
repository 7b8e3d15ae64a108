package network;

import com.example.chatgpt.retrofit.interfaces.ApiService;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import config.ApiTimeouts;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
    public static ApiService apiService;

    /** Name of the setting (system property) that replaces the AI server's base URL. */
    public static final String BASE_URL_PROPERTY = "chat.api.base.url";

    /** The AI server's base URL: the setting when given, else the app's own address. */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://backend.example/chatbotapi//api/");
    }

    /**
     * Builds the Retrofit service. All three ApiTimeouts values are read as milliseconds, and
     * OkHttp retries failed connections. NetworkRequestHelper calls this under a lock on
     * ApiClient.
     */
    public static ApiService createApiService() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(ApiTimeouts.connectTimeout, unit)
                        .readTimeout(ApiTimeouts.readTimeout, unit)
                        .writeTimeout(ApiTimeouts.writeTimeout, unit)
                        .retryOnConnectionFailure(true)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                // Answers on the main thread (RetrofitCallback shows toasts), as Retrofit does on
                // Android, also where it does not detect Android (a JVM with Robolectric).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        Object create = retrofit.create(ApiService.class);
        return (ApiService) create;
    }
}
