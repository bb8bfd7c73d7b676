package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ChipsLayoutManager library: lays the chips out left to right, wrapping to a new
 * row when the next chip does not fit the width, and scrolls the rows vertically.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int scrollOffset;
    private int contentHeight;

    /**
     * The context argument is ignored and this Builder offers only build(), so none of the
     * library's builder options, such as child gravity, orientation or views per row, can be set.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        // Every item is fetched, attached and laid out on each pass, off-screen rows included,
        // whereas the library lays out only the rows in view.
        for (int i = 0; i < state.getItemCount(); i++) {
            View chip = recycler.getViewForPosition(i);
            addView(chip);
            measureChildWithMargins(chip, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) chip.getLayoutParams();
            int width = getDecoratedMeasuredWidth(chip) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(chip) + lp.topMargin + lp.bottomMargin;
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(chip, left, top - scrollOffset, left + width, top - scrollOffset + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = top + rowHeight + getPaddingBottom();
        int scrolled = scrollOffset;
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(scrolled - scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    public static class Builder {

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager();
        }
    }
}
