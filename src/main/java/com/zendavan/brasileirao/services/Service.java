/*
 * Declares Retrofit GET calls to a URL given on each call, returning either the raw body or a
 * String.
 */
package com.zendavan.brasileirao.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface Service {

    @GET
    Call<ResponseBody> get(@Url String url);

    @GET()
    Call<String> getZipped(@Url String url);
}
