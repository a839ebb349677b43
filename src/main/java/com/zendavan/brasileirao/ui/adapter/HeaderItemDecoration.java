/*
 * Runs after the rows are drawn in each frame. It takes the adapter position of the topmost child
 * and asks the StickyHeaderInterface for that item's header position and layout. It then draws a
 * detached header view over the top of the list. The view is inflated once per header layout, then
 * rebound and measured to the list's width on every draw. The next visible header sets an upward
 * offset.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of the list over the rows. The next section's header
 * pushes it up as it scrolls in.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderInterface listener;
    /**
     * Detached header view reused across frames. headerLayout is the layout id it was inflated
     * from.
     */
    private View header;
    private int headerLayout;

    public HeaderItemDecoration(RecyclerView recyclerView, @NonNull StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A child that is being removed has no adapter position, so nothing is drawn for that
        // frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int headerPos = listener.getHeaderPositionForItem(topChildPosition);
        int layout = listener.getHeaderLayout(headerPos);
        // Inflates again only when the needed layout differs from the cached one. Binding still
        // runs every frame, because the section can change while the layout stays the same.
        if (header == null || layout != headerLayout) {
            header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        listener.bindHeaderData(header, headerPos);
        // The header is never attached to the list, so it must be measured and laid out here
        // before it can draw.
        fixLayoutSize(parent, header);

        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPos && listener.isHeader(position)) {
                // Example: a header 80 px tall and the next header's top at 50 give an offset of
                // -30, so the header is drawn 30 px higher. At a top of 120 the difference is 40,
                // and min clamps it to 0. Children come in layout order, so the first match is the
                // nearest.
                offset = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }

        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // With match_parent the width becomes exactly the list's width minus its padding. The
        // height is unspecified, so the header takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface StickyHeaderInterface {

        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}
