/*
 * Shows a settings row whose value is picked from a list in an option dialog, optionally with a
 * last custom entry that opens a text input dialog. Entries, values, icon, default index and keys
 * come from XML attributes in init; each bind finds the row's views, restores the saved index and
 * attaches listeners. Picking an option stores its index under the preference's own key and its
 * value under prefKey, updates the row, closes the dialog and posts the shared change event on
 * EventBus.
 */
package com.belnofen.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.app.event.PreferenceChangeEvent;
import com.belnofen.search.ui.widget.dialog.InputDialog;
import com.belnofen.search.ui.widget.dialog.OptionDialog;
import com.belnofen.search.via.business.services.HistoryRequests;

import org.greenrobot.eventbus.EventBus;

import settings.storage.core.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带有选项对话框的Preference
 */
public class OneListPreference extends Preference implements Preference.OnPreferenceClickListener, OptionDialog.OptionListener, InputDialog.InputListener {
    private String listTitle; //对话框抬头
    private String prefKey; //Preference的key
    /**
     * Index into entries; starts as the XML default and is replaced on each bind by the stored
     * index.
     */
    private int selectedIndex; //选中的选项
    private List<String> entries; //选项显示文字
    private List<String> values; //选项对应值

    /**
     * When true, init appends one extra custom entry, so entries is one item longer than values.
     */
    private boolean hasInput; //是否有自定义选项
    private int iconResId; //图标资源ID

    private OptionDialog optionDialog; //选项对话框
    private InputDialog inputDialog; //自定义选项输入框

    private TextView summaryView; //文本显示资源
    private TextView valueView; //选中值显示
    private ImageView iconView; //图标显示

    public OneListPreference(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hasInput = false;
        init(context, attrs);
    }

    public OneListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        hasInput = false;
        init(context, attrs);
    }

    public OneListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hasInput = false;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayoutResource(R.layout.c0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OneListPreference);
        prefKey   = typedArray.getString(R.styleable.OneListPreference_prefKey);
        iconResId = typedArray.getResourceId(R.styleable.OneListPreference_listIcon, R.drawable.ic_next);
        selectedIndex = typedArray.getInt(R.styleable.OneListPreference_selectedIndex, 0);
        hasInput = typedArray.getBoolean(R.styleable.OneListPreference_hasInput, false);

        // Entries and values fall back to the same array resource when their attribute is missing,
        // so their positions line up by default.
        int entryResId = typedArray.getResourceId(R.styleable.OneListPreference_listEntries, R.array.a);
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // custom entry may be added next.
        entries  = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(entryResId)));
        if (hasInput) {
            listTitle = typedArray.getString(R.styleable.OneListPreference_listTitle);
            // For example, entries A and B become A, B and the custom label, and choosing the
            // label later saves index 2.
            entries.add(context.getResources().getString(R.string.bp));
        }

        //值选项
        int valueResId = typedArray.getResourceId(R.styleable.OneListPreference_listValues, R.array.a);
        values = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(valueResId)));

        optionDialog = new OptionDialog(context, hasInput);

        typedArray.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        bindViews(holder.itemView);
        updateViews();
        bindListeners();
    }

    private void bindViews(View view) {
        if (hasInput) {
            // A new input dialog is built on every bind while hasInput is set; bindListeners
            // attaches the listener to this newest one.
            inputDialog = new InputDialog(getContext(), listTitle);
        }

        summaryView = view.findViewById(R.id.go);
        valueView   = view.findViewById(R.id.gq);
        iconView    = view.findViewById(R.id.cl);
    }

    private void updateViews() {
        //适配器更新
        optionDialog.setOptions(entries);
        optionDialog.setTitle(prefKey);

        //上次选择的值
        selectedIndex = AppPreferences.getInstance().getPreferences().get(getKey(), selectedIndex);
        optionDialog.setSelectedIndex(selectedIndex);

        //文本显示
        summaryView.setText(getSummary());
        iconView.setImageResource(iconResId);
        valueView.setText(entries.get(selectedIndex));
    }

    private void bindListeners() {
        setOnPreferenceClickListener(this);
        optionDialog.setOptionListener(this);
        if (hasInput) {
            inputDialog.setInputListener(this);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        HistoryRequests.getSearchRequest().autoSize();
        optionDialog.show();
        return true;
    }

    @Override
    public void onOptionSelected(int selectedOption) {
        saveSelection(selectedOption);
        // Each pick writes two values: the index under getKey() in saveSelection, and the string
        // at the same position in values under prefKey, so values must be at least as long as the
        // normal entries.
        AppPreferences.getInstance().getPreferences().put(prefKey, values.get(selectedOption));
        // PreferenceChangeEvent.instance is one shared object, so its key is set immediately
        // before each post and any later setKey overwrites it.
        PreferenceChangeEvent.instance.setKey(prefKey);
        EventBus.getDefault().post(PreferenceChangeEvent.instance);
    }

    /**
     * Persists the index, shows the chosen entry text on the row, and syncs, refreshes and closes
     * the option dialog; valueView comes from bindViews, so this needs a prior bind.
     */
    private void saveSelection(int selectedOption) {
        AppPreferences.getInstance().getPreferences().put(getKey(), selectedOption);
        valueView.setText(entries.get(selectedOption));

        optionDialog.setSelectedIndex(selectedOption);
        optionDialog.refresh();
        optionDialog.dismiss();
    }

    @Override
    public void onCustomOptionSelected(int selectedOption) {
        HistoryRequests.getSearchRequest().autoSize();
        optionDialog.dismiss();
        inputDialog.show();
    }

    @Override
    public void onInputSubmitted(String text) {
        // The input dialog is closed first, then the custom entry, always the last item in
        // entries, is saved as selected.
        cancel();
        saveSelection(entries.size() - 1);
        // The typed text is stored with listTitle as its key, while prefKey only appears in the
        // change event; nothing from values is written for the custom choice.
        AppPreferences.getInstance().getPreferences().put(listTitle, text);
        PreferenceChangeEvent.instance.setKey(prefKey);
        EventBus.getDefault().post(PreferenceChangeEvent.instance);
    }

    @Override
    public void cancel() {
        if (inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
    }
}
