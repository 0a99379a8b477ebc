package com.allerix.developeramit.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for Api. The system property "developeramit.api.url" replaces the app's
 * host, so that runs and tests can point it at a server on this machine.
 */
public class RetrofitClient {

    private static final String BASE_URL = "https://apphost.example/OtherApps/AlleRix/api/";
    /**
     * Built once per process, so the URL property is read only by the first getInstance; changing
     * it later has no effect.
     */
    private static RetrofitClient mInstance;
    private Retrofit retrofit;

    private RetrofitClient() {
        // Retrofit rejects a base URL that does not end with '/', so the property value needs one.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("developeramit.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, where the fragments touch their views.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    /**
     * Each call returns a new proxy from the one shared Retrofit.
     */
    public Api getApi() {
        return retrofit.create(Api.class);
    }
}
