/*
 * Shows an action row titled with its action key, which posts that key string on EventBus when the
 * row container is tapped. With directAction set, the post happens at once and the icon is shown.
 * Otherwise a Snackbar asks first, and its action button posts the key through
 * OnePreferenceClickListener. Attributes are read in init, and views and the click listener are
 * bound on each bind.
 */
package com.belnofen.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.Snackbar;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.search.R;

import org.greenrobot.eventbus.EventBus;

public class OnePreference extends Preference implements View.OnClickListener {
    private TextView titleView;
    private ImageView iconView;
    private LinearLayoutCompat container;

    /**
     * Read from XML with a default of false; it also decides whether the icon is visible.
     */
    private boolean directAction; //直接触发点击处理

    /**
     * Package-private so OnePreferenceClickListener can read it when its Snackbar action is
     * clicked.
     */
    String key;

    public OnePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public OnePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public OnePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        bindViews(holder.itemView);

        updateViews();

        bindClickListener();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only clicks from the container, the one view given this listener, go on.
        if (id != R.id.d3){
            return;
        }

        if (directAction){
            EventBus.getDefault().post(key);
        } else {
            // The Snackbar is anchored to the container's root view and lasts 3000 ms; the key is
            // formatted into its message.
            Snackbar.make(container.getRootView(),
                    getContext().getString(R.string.be, key),
                    3000)
                    .setAction(getContext().getString(R.string.bi), new OnePreferenceClickListener(this)).show();
        }
    }

    private void init(AttributeSet attrs){
        setLayoutResource(R.layout.bz);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.OnePreference);
        key = typedArray.getString(R.styleable.OnePreference_actionKey);
        directAction = typedArray.getBoolean(R.styleable.OnePreference_directAction, false);
        typedArray.recycle();
    }

    private void updateViews() {
        titleView.setText(key);
        iconView.setVisibility(directAction ? View.VISIBLE : View.GONE);
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.go);
        container = view.findViewById(R.id.d3);
        iconView  = view.findViewById(R.id.cl);
    }

    private void bindClickListener() {
        container.setOnClickListener(this);
    }
}
