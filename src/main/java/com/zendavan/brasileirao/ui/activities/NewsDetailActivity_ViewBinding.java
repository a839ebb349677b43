/*
 * Binds a NewsDetailActivity to its layout: the back button, title and date labels and WebView are
 * stored in the activity's fields, and a tap on back calls menuAction. unbind clears those fields
 * and the listener, and throws if it already ran.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class NewsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewsDetailActivity target;

    private View btnBackView;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
        // Uses the decor view as root, so the whole window is searched for each id.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View view) {
        super(target, view);

        this.target = target;

        View view1 = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'menuAction'");
        target.btnBack = Utils.castView(view1, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view1;
        // The debouncing listener ignores a repeat tap that lands before it re-arms, so a rapid
        // double tap does not call menuAction twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuAction();
            }
        });

        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;
        // Only one unbind is allowed; target is nulled next to enforce it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.webView = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;

        super.unbind();
    }
}
