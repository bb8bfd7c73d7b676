package com.belnofen.search.common.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the web page and reports a horizontal swipe across a third of its width: to the right
 * goes back, to the left goes forward. Touches still reach the page.
 */
public class MirrorSwipeBackLayout extends FrameLayout {

    private SwipeBackListener swipeBackListener;
    private float downX;
    private float downY;

    public interface SwipeBackListener {
        void goBack();

        void goForward();
    }

    public MirrorSwipeBackLayout(Context context) {
        super(context);
    }

    public MirrorSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeBackListener(SwipeBackListener swipeBackListener) {
        this.swipeBackListener = swipeBackListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeBackListener != null) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 3f && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                if (dx > 0) {
                    swipeBackListener.goBack();
                } else {
                    swipeBackListener.goForward();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
