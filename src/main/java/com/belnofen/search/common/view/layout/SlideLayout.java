/*
 * Sorts each gesture in onInterceptTouchEvent by the first move beyond the touch slop. A mostly
 * vertical move toggles the open state and takes the gesture. A horizontal move that began off the
 * ViewPager replays the down event to the pager, and onTouchEvent forwards the rest of the gesture
 * to it. downX, downY, paging and onPager hold one gesture's state and reset on each ACTION_DOWN.
 */
package com.belnofen.search.common.view.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The toolbar's slide area. A vertical slide opens it (upwards) or closes it (downwards); a
 * horizontal slide is handed to its ViewPager child, even when it starts on a clickable child.
 */
public class SlideLayout extends FrameLayout {

    public interface OnSlideLayoutListener {
        void onSlideOpened();

        void onSlideClosed();
    }

    private OnSlideLayoutListener listener;
    /**
     * Changed only by open and close, which also tell the listener.
     */
    private boolean opened;
    private float downX;
    private float downY;
    /**
     * True once this layout has taken a horizontal gesture for the pager.
     */
    private boolean paging;
    /**
     * Whether the gesture began on a ViewPager child, which then gets the touch directly.
     */
    private boolean onPager;
    private final int touchSlop;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The distance in pixels a finger must move before it counts as a slide.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideLayoutListener(OnSlideLayoutListener listener) {
        this.listener = listener;
    }

    public void open() {
        opened = true;
        if (listener != null) listener.onSlideOpened();
    }

    public void close() {
        opened = false;
        if (listener != null) listener.onSlideClosed();
    }

    private ViewPager pager() {
        for (int i = 0; i < getChildCount(); i++) {
            // Returns the first ViewPager child, or null if there is none.
            if (getChildAt(i) instanceof ViewPager) return (ViewPager) getChildAt(i);
        }
        return null;
    }

    private View topChildAt(float x, float y) {
        // Walks the children from last to first because later children draw on top.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Only visible children count; x and y are in this layout's coordinates, as the child
            // bounds are.
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                paging = false;
                onPager = topChildAt(downX, downY) instanceof ViewPager;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Vertical wins only when dy passes the slop and beats dx; for example, dy -20 and
                // dx 5 with slop 8 opens a closed layout.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // Up (negative dy) opens and down closes; a move in the direction of the
                    // current state changes nothing but still takes the gesture.
                    if (dy < 0 && !opened) open();
                    else if (dy > 0 && opened) close();
                    // Returning true takes the gesture from the child, which receives
                    // ACTION_CANCEL.
                    return true;
                }
                ViewPager pager = pager();
                // A gesture that began on the pager is left to the pager, so only gestures that
                // began elsewhere are rerouted.
                if (pager != null && !onPager && Math.abs(dx) > touchSlop) {
                    // The pager missed the down event that went to the child; it gets it now.
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    // The copy is moved to the original down point, so the pager measures the drag
                    // from where the finger first touched.
                    down.setLocation(downX, downY);
                    pager.onTouchEvent(down);
                    // obtain made a pooled copy, so it is recycled once the pager has used it.
                    down.recycle();
                    paging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ViewPager pager = pager();
        // Without paging, every event is consumed here, so touches reaching this layout go no
        // further.
        if (paging && pager != null) return pager.onTouchEvent(ev);
        return true;
    }
}
