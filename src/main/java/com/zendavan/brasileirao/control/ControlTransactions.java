/*
 * Fetches "transactions.zip", decodes it as a list of Transaction and forwards the list, or the
 * fetch error, to the caller's listener.
 */
package com.zendavan.brasileirao.control;

import com.google.gson.reflect.TypeToken;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Transaction;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ControlTransactions extends Control {

    public static void getTransactions(final ControlResponseListener listener) {
        // The TypeToken keeps the Transaction element type, which Java erases from the generic
        // list.
        Type listType = new TypeToken<ArrayList<Transaction>>(){}.getType();
        getZippedData("transactions.zip", listType, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                ArrayList<Transaction> transactions = (ArrayList<Transaction>)response;
                listener.success(transactions);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }
}
