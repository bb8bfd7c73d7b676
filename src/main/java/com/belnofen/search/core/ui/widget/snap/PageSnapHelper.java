/*
 * Wraps the support library's page snapping and adds its own scroll listener to the same
 * RecyclerView, so a caller who registers an OnPageSnapListener hears every scroll state change
 * while pages snap.
 */
package com.belnofen.search.core.ui.widget.snap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Snaps the attached RecyclerView one page at a time and reports its scroll state to the listener.
 */
public class PageSnapHelper extends PagerSnapHelper {

    public interface OnPageSnapListener {
        void onPageScrollStateChanged(int state);
    }

    private OnPageSnapListener listener;

    /**
     * Reads the listener field on each callback, so a listener set after attaching still gets
     * states; with none set, changes are dropped.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (listener != null) listener.onPageScrollStateChanged(newState);
        }
    };

    public void setOnPageSnapListener(OnPageSnapListener listener) {
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Super runs first: if it throws IllegalStateException, no scroll listener is added, and a
        // null recycler detaches without adding anything.
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) recyclerView.addOnScrollListener(scrollListener);
    }
}
