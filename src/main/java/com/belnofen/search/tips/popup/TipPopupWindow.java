/*
 * Shows a caller-supplied tip view in a full-width popup below an anchor and closes it after three
 * seconds or when the close button is tapped. Tapping the action button passes the tip text to an
 * OnTipActionListener. showTip stores the text, shows the window and starts an AutoDismissTimer,
 * and dismiss cancels that timer, so every way of closing stops the countdown. The content view
 * must contain tip_close and tip_action views, because the constructor sets click listeners on
 * both.
 */
package com.belnofen.search.tips.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnofen.search.R;

public class TipPopupWindow
    extends PopupWindow implements View.OnClickListener {

    private ImageView closeButton;
    private TextView actionButton;

    private String tipText;

    public interface OnTipActionListener {

        void onAction(String tip);
    }

    /**
     * Finishes once after 3000 ms; the tick interval equals the duration, and AutoDismissTimer
     * ignores ticks anyway.
     */
    private CountDownTimer timer =
        new AutoDismissTimer(this, 3000L, 3000L);

    private OnTipActionListener listener;

    public TipPopupWindow(Context context, View contentView) {

        super(contentView);

        initViews(context, contentView);
        bindClickListeners();
    }

    public void setListener(OnTipActionListener listener) {

        this.listener = listener;
    }

    @Override
    public void dismiss() {

        // Cancelling after super.dismiss stops a countdown that is still pending, so a timer
        // started for a tip that was closed early does not run on.
        super.dismiss();

        if(null != timer) {

            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tip_close:
                if(isShowing()) {

                    dismiss();
                }
                break;
            case R.id.tip_action:
                // The tap is ignored unless a listener is set and showTip has stored a non-empty
                // tip. The window closes before the listener runs, and the listener receives the
                // stored text.
                if(null != listener
                        && !TextUtils.isEmpty(tipText)) {

                    if(isShowing()) {

                        dismiss();
                    }

                    listener.onAction(tipText);
                }
                break;
        }
    }

    private void bindClickListeners() {

        closeButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    private void initViews(Context context, View contentView) {

        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout container =
                new RelativeLayout(context);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewGroup.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(layoutParams);
        // Wrapping the content in a RelativeLayout centred horizontally keeps a narrower tip view
        // in the middle of the full-width window.
        container.addView(contentView);
        setContentView(container);

        closeButton =
                container.findViewById(R.id.tip_close);
        actionButton =
                container.findViewById(R.id.tip_action);
    }

    public void showTip(View anchor, String tip, int xOffset, int yOffset) {

        // A call made while the window is showing is dropped, as is a null or empty tip. The timer
        // starts only after a successful show, so each tip shown gets one fresh three-second
        // countdown.
        if(!isShowing()) {

            if(!TextUtils.isEmpty(tip)) { //only show non-empty tip

                tipText = tip;
                super.showAsDropDown(anchor, xOffset, yOffset);
                timer.start();
            }
        }
    }
}
