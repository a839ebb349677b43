/*
 * Adds an Authorization header carrying the fixed token to every request that passes through this
 * OkHttp interceptor. The token is sent exactly as given.
 */
package com.zendavan.brasileirao.common;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

    private final String authToken;

    public AuthenticationInterceptor(String token) {
        this.authToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any Authorization value already on the request instead of adding a
        // second one.
        Request request = original.newBuilder()
                .header("Authorization", authToken)
                .build();

        return chain.proceed(request);
    }
}
