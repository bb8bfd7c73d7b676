/*
 * Builds its three children in code in the constructor and reads the title and right text from
 * layout attributes. Both buttons share this view as their click listener. onClick tells them
 * apart by identity and passes the click on, doing nothing while no listener is set.
 */
package com.belnofen.search.common.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.search.R;

/**
 * The title bar of the history and model pages: a back button on the left, the title, and a text
 * button on the right (android:title and app:rightText in the layout; no right text, no button).
 */
public class TitleView extends LinearLayout implements View.OnClickListener {

    public interface OnButtonsClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }

    private final ImageButton leftButton;
    private final TextView titleText;
    private final TextView rightButton;
    private OnButtonsClickListener listener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centers the children vertically in the row.
        setGravity(Gravity.CENTER_VERTICAL);
        leftButton = new ImageButton(context);
        leftButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        leftButton.setBackgroundColor(Color.TRANSPARENT);
        leftButton.setOnClickListener(this);
        titleText = new TextView(context);
        // The size is in scaled pixels, the unit setTextSize(float) uses.
        titleText.setTextSize(18);
        titleText.setSingleLine();
        rightButton = new TextView(context);
        // The padding is in raw pixels, so it does not scale with screen density.
        rightButton.setPadding(24, 24, 24, 24);
        rightButton.setOnClickListener(this);
        addView(leftButton);
        // Width 0 with weight 1 lets the title take all the space the buttons leave.
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightButton);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        titleText.setText(a.getText(R.styleable.TitleView_android_title));
        CharSequence right = a.getText(R.styleable.TitleView_rightText);
        // Recycled once both attributes are read, as a TypedArray must be.
        a.recycle();
        rightButton.setText(right);
        // An empty or missing rightText hides the button, and GONE also frees its space for the
        // title.
        rightButton.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setOnButtonsClickListener(OnButtonsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftButton) {
            listener.onLeftClick(v);
        } else {
            listener.onRightClick(v);
        }
    }
}
