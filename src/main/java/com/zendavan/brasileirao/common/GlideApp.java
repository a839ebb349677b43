/*
 * Static Glide entry points that return GlideRequests. The cast holds because
 * GeneratedRequestManagerFactory builds every request manager as a GlideRequests.
 */
package com.zendavan.brasileirao.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideApp {
    /**
     * The private constructor blocks instances, since only the static methods are used.
     */
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
