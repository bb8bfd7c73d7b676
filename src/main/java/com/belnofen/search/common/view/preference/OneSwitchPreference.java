/*
 * Shows a settings row with a title and a switch whose state is stored as a boolean under prefKey.
 * On each bind the switch shows the stored value, or the XML default, and then listeners are
 * attached. Tapping anywhere on the row toggles the switch, and every change is written back and
 * announced with the shared change event.
 */
package com.belnofen.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.app.event.PreferenceChangeEvent;

import settings.storage.core.AppPreferences;

import org.greenrobot.eventbus.EventBus;

public class OneSwitchPreference extends Preference implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private String title; //标题
    private String prefKey;
    /**
     * Used only when nothing is stored under prefKey.
     */
    private boolean defaultValue; //默认值为true还是false

    private TextView titleView; //标题显示
    private Switch switchView;

    public OneSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public OneSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public OneSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayoutResource(R.layout.c5);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.OneSwitchPreference);
        title  = typedArray.getString(R.styleable.OneSwitchPreference_rowTitle);
        prefKey = typedArray.getString(R.styleable.OneSwitchPreference_prefKey);
        defaultValue = typedArray.getBoolean(R.styleable.OneSwitchPreference_switchDefault, false);

        typedArray.recycle();
    }

    private void bindViews(View view) {
        titleView  = view.findViewById(R.id.go);
        switchView = view.findViewById(R.id.fq);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        bindViews(holder.itemView);
        updateViews();
        // The switch's listener is cleared before setChecked and attached after it. On a fresh
        // or a reused view, restoring the stored state therefore neither writes it back nor
        // posts an event.
        bindListeners(holder.itemView);
    }

    private void updateViews() {
        titleView.setText(title);
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(AppPreferences.getInstance().getPreferences().get(prefKey, defaultValue));
    }

    private void bindListeners(View view) {
        switchView.setOnCheckedChangeListener(this);
        // The whole row view gets a click listener, so tapping outside the switch toggles it too.
        view.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every change lands here, whether it comes from the switch itself or from a row tap
        // through onClick.
        AppPreferences.getInstance().getPreferences().put(prefKey, isChecked);
        // Unlike the list row, the event carries the row title rather than prefKey as its key.
        PreferenceChangeEvent.instance.setKey(title);
        EventBus.getDefault().post(PreferenceChangeEvent.instance);
    }

    @Override
    public void onClick(View v) {
        // Flipping the checked state fires onCheckedChanged, which stores and posts the new value;
        // for example, a stored false becomes true and is saved.
        switchView.setChecked(!switchView.isChecked());
    }
}
