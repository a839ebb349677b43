/*
 * Wires an IntroMyTeamActivity to its layout: the constructor looks up each required view by id,
 * stores the typed views in the activity's fields and routes taps on the next, close and clear
 * controls to nextAction, closeAction and clearAction. unbind reverses all of this, may run only
 * once, and leaves no references to the activity or its views.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class IntroMyTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IntroMyTeamActivity target;

    /**
     * Each clickable view is also held here so unbind can remove its listener; btnClear has no
     * activity field, so btnClearView is its only reference.
     */
    private View btnNextView;
    private View btnCloseView;
    private View btnClearView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the activity's
     * whole view hierarchy.
     */
    public IntroMyTeamActivity_ViewBinding(IntroMyTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntroMyTeamActivity_ViewBinding(final IntroMyTeamActivity target, View view) {
        super(target, view);

        this.target = target;

        // A missing id or a view of another type throws at once; the quoted string only names the
        // member in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgBadge = Utils.findRequiredViewAsType(view, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
        target.txtSearch = Utils.findRequiredViewAsType(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);

        View view1 = Utils.findRequiredView(view, R.id.btnNext, "field 'btnNext' and method 'nextAction'");
        target.btnNext = Utils.castView(view1, R.id.btnNext, "field 'btnNext'", ConstraintLayout.class);
        btnNextView = view1;
        // The debouncing listener drops a second tap that arrives before it re-arms, so a quick
        // double tap runs nextAction once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextAction();
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.btnClose, "field 'btnClose' and method 'closeAction'");
        target.btnClose = Utils.castView(view2, R.id.btnClose, "field 'btnClose'", ImageView.class);
        btnCloseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeAction();
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.btnClear, "method 'clearAction'");
        btnClearView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearAction();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target right after this check makes a second unbind throw.
        IntroMyTeamActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.imgBadge = null;
        target.txtSearch = null;
        target.btnNext = null;
        target.btnClose = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnClearView.setOnClickListener(null);
        btnClearView = null;

        // The base binding clears its own bindings last, after this subclass is done.
        super.unbind();
    }
}
