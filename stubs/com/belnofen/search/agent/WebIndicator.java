/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): WebIndicator, the thin
 * progress bar over the page.
 */
package com.belnofen.search.agent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class WebIndicator extends View {

    private final Paint paint = new Paint();
    private int progress;

    public WebIndicator(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    /**
     * 0 to 100; the bar is hidden at 0 and when the page has loaded.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        setVisibility(progress > 0 && progress < 100 ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
