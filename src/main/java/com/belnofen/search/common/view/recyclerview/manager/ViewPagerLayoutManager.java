/*
 * A RecyclerView layout manager that acts like a pager. Scrolling is blocked in both directions
 * until setScrollEnabled(true) is called. When scrolling settles, the position of the view the
 * PagerSnapHelper snaps to is reported to a listener as the selected page.
 */
package com.belnofen.search.common.view.recyclerview.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled; //是否可以滚动
    private PagerSnapHelper snapHelper; //限制滚动每次是一页
    private PageSelectedListener pageListener; //页面选中监听器


    public interface PageSelectedListener {
        void onRecyclerPageSelected(int position);//RecyclerView当前选中页
    }

    public ViewPagerLayoutManager(Context context, int orientation, PagerSnapHelper snapHelper) {
        super(context, orientation, false);
        // Starts locked, so a list using this manager does not scroll until it is enabled.
        scrollEnabled = false;

        this.snapHelper = snapHelper;
    }

    public void setPageSelectedListener(PageSelectedListener listener) {
        this.pageListener = listener;
    }

    @Override
    public boolean canScrollHorizontally() {
        if (!scrollEnabled) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (!scrollEnabled) {
            return false;
        }
        return super.canScrollVertically();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止
            // findSnapView gives the view the snap helper aligns to; when it returns null, nothing
            // is reported.
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                int count = getChildCount();
                // The page is reported only when at most two children are laid out and a listener
                // is set.
                if (pageListener != null && count <= 2) {
                    pageListener.onRecyclerPageSelected(position);
                }
            }
        }
    }

    public void setScrollEnabled(boolean enable) {
        scrollEnabled = enable;
    }
}
