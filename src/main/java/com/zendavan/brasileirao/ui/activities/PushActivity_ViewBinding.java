/*
 * Binds a PushActivity to its layout: the title label goes into the activity's field, and taps on
 * the back button call menuAction. unbind clears both and throws if called twice.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class PushActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PushActivity target;

    private View btnBackView;

    public PushActivity_ViewBinding(PushActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushActivity_ViewBinding(final PushActivity target, View view) {
        super(target, view);

        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);

        // The back button has no activity field, so this binding keeps its only reference for
        // unbind.
        View view2 = Utils.findRequiredView(view, R.id.btnBack, "method 'menuAction'");
        btnBackView = view2;
        // Debounced so a quick double tap calls menuAction once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuAction();
            }
        });
    }

    @Override
    public void unbind() {
        PushActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTitle = null;

        // Detaching the listener drops the click handler's hold on the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        super.unbind();
    }
}
