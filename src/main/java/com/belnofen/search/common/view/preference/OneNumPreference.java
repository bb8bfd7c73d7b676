/*
 * Shows a read-only settings row with a title from XML and a number read from app preferences.
 * init reads the title and storage key attributes, and each bind finds the two text views and
 * fills them, so the number reflects storage as of the last bind.
 */
package com.belnofen.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.R;

import settings.storage.core.AppPreferences;

public class OneNumPreference extends Preference {
    private String title; //Preference标题
    private String prefKey;

    private TextView titleView; //标题显示
    private TextView valueView; //数值显示

    public OneNumPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public OneNumPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public OneNumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayoutResource(R.layout.c3);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OneNumPreference);
        title   = typedArray.getString(R.styleable.OneNumPreference_rowTitle);
        // Key for the stored integer; when nothing is stored, the row shows 0.
        prefKey = typedArray.getString(R.styleable.OneNumPreference_prefKey);

        typedArray.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        bindViews(holder.itemView);
        updateViews();
    }

    private void updateViews() {
        titleView.setText(title);
        // Formatted with String.valueOf, so a stored 42 shows as "42" and a missing key shows "0".
        valueView.setText(String.valueOf(AppPreferences.getInstance().getPreferences().get(prefKey, 0)));
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.g6);
        valueView = view.findViewById(R.id.gc);
    }
}
