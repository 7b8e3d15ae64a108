package network;

import com.example.chatgpt.retrofit.interfaces.ApiService;

import java.util.concurrent.TimeUnit;

import config.ApiTimeouts;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
    public static ApiService apiService;

    /**
     * Builds the Retrofit service. All three ApiTimeouts values are read as milliseconds, and
     * OkHttp retries failed connections. NetworkRequestHelper calls this under a lock on
     * ApiClient.
     */
    public static ApiService createApiService() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/chatbotapi//api/")
                .client(new OkHttpClient.Builder()
                        .connectTimeout(ApiTimeouts.connectTimeout, unit)
                        .readTimeout(ApiTimeouts.readTimeout, unit)
                        .writeTimeout(ApiTimeouts.writeTimeout, unit)
                        .retryOnConnectionFailure(true)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Object create = retrofit.create(ApiService.class);
        return (ApiService) create;
    }
}
