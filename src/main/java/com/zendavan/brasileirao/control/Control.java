/*
 * Loads server files by name and caches their parsed results on the device. Both loaders build the
 * URL from the configured web_host plus the filename and send it asynchronously through Retrofit.
 * They report back through the ControlResponseListener, calling success with the parsed object or
 * fail with a shared connection error, and record any exception to Crashlytics first. The offline
 * methods store and read Gson JSON in the app's shared preferences under the filename without its
 * extension, so subclasses pair each download with a saveDataOffline under the same filename.
 */
package com.zendavan.brasileirao.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.common.ApiClient;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.services.Service;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.zip.InflaterOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Generic methods to connect with server to retrieve data
 *
 */

public class Control {

    /**
     * Load a comprressed string by file name.
     *
     * @param filename    The filename
     * @param valueType   The generic class
     * @param responseListener The listener for callbacks
     */
    static void getZippedData(final String filename, final Type valueType, final ControlResponseListener responseListener) {

        // One error instance is built per call and reused by every failure branch below, including
        // the asynchronous callbacks.
        final Error itemError = new Error("N\u00e3o foi poss\u00edvel completar sua requisi\u00e7\u00e3o. Verifique sua internet.");

        try {
            // The filename is appended directly to the host with no separator added, so the host
            // value has to end where a filename can follow.
            String host = ControlConfig.getConfig("web_host").getAsString();

            String url = host + filename;

            Service service = ApiClient.getRetrofitString().create(Service.class);
            Call<String> call = service.getZipped(url);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    // A null or empty body is treated as a failure without decoding. Retrofit
                    // leaves body() null for non-success responses, so those are covered here too.
                    if (response.body() != null && response.body().length() > 0) {

                        try {
                            // The body is Base64 text wrapping zlib-compressed JSON: decode to
                            // bytes, inflate, then read the result as UTF-8.
                            byte[] byteString = Base64.decode(response.body(), Base64.DEFAULT);

                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            OutputStream decompresser = new InflaterOutputStream(outputStream);
                            decompresser.write(byteString);
                            // Closing finishes the inflater and flushes the remaining inflated
                            // bytes into outputStream, so toByteArray must come after it or the
                            // output can be cut short.
                            decompresser.close();
                            byte[] output = outputStream.toByteArray();

                            String decompressedString = new String(output, "UTF-8");



                            // Uses the same date pattern as saveDataOffline and the retrieve
                            // methods, so Date fields written to the cache parse back identically.
                            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

                            // valueType may be a generic Type such as a TypeToken list, so callers
                            // cast the Object they receive.
                            Object returnPojoItems = gson.fromJson(decompressedString, valueType);

                            responseListener.success(returnPojoItems);

                        } catch (Exception e) {
                            // Base64, inflate, encoding and JSON errors all end here and become
                            // the same generic failure.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            responseListener.fail(itemError);
                        }

                    } else {
                        responseListener.fail(itemError);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable error) {
                    // Network-level failures such as no connection or a timeout arrive here rather
                    // than in onResponse.
                    FirebaseCrashlytics.getInstance().recordException(error);

                    responseListener.fail(itemError);
                }
            });
        } catch (Exception e) {
            // Covers synchronous setup errors, such as the config not yet being loaded. In that
            // case the listener fails before this method returns and no request is sent.
            FirebaseCrashlytics.getInstance().recordException(e);

            responseListener.fail(itemError);
        }
    }

    /**
     * Load the not compressed json object by file name
     * @param filename The filename
     * @param responseListener The listener for callbacks
     */
    static void getJsonData(final String filename, final ControlResponseListener responseListener) {

        final Error itemError = new Error("N\u00e3o foi poss\u00edvel completar sua requisi\u00e7\u00e3o. Verifique sua internet.");

        try {
            String host = ControlConfig.getConfig("web_host").getAsString();

            String url = host + filename;

            Service service = ApiClient.getRetrofitString().create(Service.class);
            Call<ResponseBody> call = service.get(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // A null body throws here and is caught below, so it is reported as a
                        // failure just like an empty one.
                        String body = response.body().string();

                        if(body.length() > 0) {

                            // The body is parsed as a raw JsonObject, so the file must hold a JSON
                            // object at its root; an array or a primitive throws and the call
                            // fails.
                            Gson gson = new Gson();
                            JsonObject returnPojoItems = gson.fromJson(body, JsonObject.class);

                            responseListener.success(returnPojoItems);
                        } else {

                            responseListener.fail(itemError);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                        responseListener.fail(itemError);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable error) {
                    FirebaseCrashlytics.getInstance().recordException(error);

                    responseListener.fail(itemError);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            responseListener.fail(itemError);
        }
    }

    /**
     * Save data to offlione persistence, using uncompressed json text
     */
    static void saveDataOffline(Object data, String filename) {

        try {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

            String json = gson.toJson(data);
            // The cache key is the filename up to its last dot, so championships_v3.zip becomes
            // championships_v3. A filename with no dot makes substring throw, which is recorded
            // and nothing is saved.
            String key = filename.substring(0, filename.lastIndexOf('.'));

            SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            editor.putString(key, json);
            // commit writes synchronously, so the data is stored when this returns, at the cost of
            // blocking the calling thread.
            editor.commit();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Recovery data from offline persistence
     */
    static Object retrieveDataOffline(Class valueType, String filename) {
        // Stays null when the key is absent or reading fails, so callers receive null rather than
        // an exception.
        Object result = null;

        try {
            String key = filename.substring(0, filename.lastIndexOf('.'));

            SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

            if(sharedPref.contains(key)) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                // Uses the same key rule and date pattern as saveDataOffline. The empty-string
                // default is never used because contains was checked first.
                result = gson.fromJson(sharedPref.getString(key, ""), valueType);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return result;
    }

    /**
     * Retrieve a generi Array from a offline persistence
     */
    static ArrayList<Object> retrieveArrayDataOffline(Type valueType, String filename) {
        ArrayList<Object> result = null;

        try {
            String key = filename.substring(0, filename.lastIndexOf('.'));

            SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

            if(sharedPref.contains(key)) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

                // Gson builds the collection that valueType describes, for example
                // ArrayList<ChampionshipGroup>. It is returned as ArrayList<Object>, so callers
                // cast each element.
                result = gson.fromJson(sharedPref.getString(key, ""), valueType);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return result;
    }
}
