/*
 * Fetches "mundodabola_v2.zip", decodes it as a list of MundoBolaItem and passes that list, or the
 * fetch error, to the caller's listener.
 */
package com.zendavan.brasileirao.control;

import com.google.gson.reflect.TypeToken;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.MundoBolaItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ControlMundoBola extends Control {
    public static void getMundoBolaZipped(final ControlResponseListener listener) {
        // The TypeToken keeps the list's element type for Gson; without it the items would not be
        // built as MundoBolaItem.
        Type listType = new TypeToken<ArrayList<MundoBolaItem>>(){}.getType();
        getZippedData("mundodabola_v2.zip", listType, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                ArrayList<MundoBolaItem> messages = (ArrayList<MundoBolaItem>)response;
                listener.success(messages);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }
}
