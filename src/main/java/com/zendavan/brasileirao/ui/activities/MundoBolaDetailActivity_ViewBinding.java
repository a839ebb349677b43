/*
 * Connects a MundoBolaDetailActivity to its layout: the back button, channel label, WebView and ad
 * view go into the activity's fields, and a tap on back calls menuAction, which closes the screen.
 * unbind clears all of these and detaches the click listener, and a second call throws.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;

public class MundoBolaDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MundoBolaDetailActivity target;

    /**
     * Held so unbind can remove the back button's listener.
     */
    private View btnBackView;

    public MundoBolaDetailActivity_ViewBinding(MundoBolaDetailActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity's hierarchy are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public MundoBolaDetailActivity_ViewBinding(final MundoBolaDetailActivity target, View view) {
        super(target, view);

        this.target = target;

        // Throws if btnBack is absent, naming the field and method in the message.
        View view1 = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'menuAction'");
        target.btnBack = Utils.castView(view1, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuAction();
            }
        });

        target.txtChannel = Utils.findRequiredViewAsType(view, R.id.txtChannel, "field 'txtChannel'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        target.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        MundoBolaDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnBack = null;
        target.txtChannel = null;
        target.webView = null;
        target.adView = null;

        // Removing the listener drops the click handler's hold on the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        super.unbind();
    }
}
