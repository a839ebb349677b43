/*
 * Lazily builds one shared Retrofit instance. The base URL and the Basic-auth user and password
 * are read from ControlConfig, and responses are converted as plain strings by the scalars
 * converter. Connect, read and write timeouts are each Constants.DEFAULT_TIMEOUT seconds (40). Any
 * exception during setup is sent to Crashlytics and leaves the instance null, so callers can
 * receive null, and the next call tries the setup again.
 */
package com.zendavan.brasileirao.common;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.zendavan.brasileirao.control.ControlConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;

    private void _initAPIClient() {
        try {
            // Create OkHttpClient builder

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            new GsonBuilder()
                    .setLenient()
                    .create();

            // Create Retrofit Builder
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(ControlConfig.getConfig("web_host").getAsString())
                            .addConverterFactory(ScalarsConverterFactory.create());

            // Credentials.basic folds the user and password into a single Basic header value, and
            // the interceptor receives only that string.
            String credentials = Credentials.basic(ControlConfig.getConfig("web_host_auth_user").getAsString(),
                    ControlConfig.getConfig("web_host_auth_pass").getAsString());

            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(credentials);

            httpClient.connectTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            httpClient.readTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            httpClient.readTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            httpClient.writeTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS);

            // Add interceptor to HttpClient
            httpClient.interceptors().add(interceptor);
            // The client has to be set before build(), which runs only once every step has
            // succeeded.
            builder.client(httpClient.build());

            // If any step above throws, this assignment is skipped and retrofit stays null.
            retrofit = builder.build();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The constructor is private, so it only runs from getRetrofitString. The object keeps no
     * state of its own and exists only to fill the static field.
     */
    private ApiClient() {
        try {
            _initAPIClient();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the cached instance and builds it on the first call. A null result means setup
     * failed, and the following call retries it.
     */
    public static Retrofit getRetrofitString() {
        if (retrofit == null)
            new ApiClient();
        return retrofit;
    }

}
