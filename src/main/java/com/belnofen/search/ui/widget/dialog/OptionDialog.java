/*
 * Shows a list of strings as single-choice rows. setOptions fills the list, setSelectedIndex
 * records which row to mark, and show, or a direct refresh, checks that row. A tap is passed to
 * the listener by position. When the dialog is built with hasInput, the last row goes to a
 * separate custom callback.
 */
package com.belnofen.search.ui.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * 选项对话框: a single-choice list with the selected option marked. With hasInput the last option
 * is the custom one and goes to onCustomOptionSelected.
 */
public class OptionDialog extends AppCompatDialog implements AdapterView.OnItemClickListener {

    public interface OptionListener {
        void onOptionSelected(int selectedOption);

        void onCustomOptionSelected(int selectedOption);
    }

    private final boolean hasInput;
    private final ListView listView;
    /**
     * Starts at 0, so without setSelectedIndex the first row is checked when the dialog is shown.
     */
    private int selectedIndex;
    private OptionListener optionListener;

    public OptionDialog(Context context, boolean hasInput) {
        super(context);
        this.hasInput = hasInput;
        listView = new ListView(context);
        listView.setId(android.R.id.list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    public void setOptions(List<String> options) {
        listView.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_single_choice, options));
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * Only marks the row in the list; the listener is not told.
     */
    public void refresh() {
        listView.setItemChecked(selectedIndex, true);
    }

    @Override
    public void show() {
        // The stored index is applied before the window appears, so a value set since the last
        // show takes effect.
        refresh();
        super.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With hasInput and 4 options, count - 1 is 3, so position 3 goes to
        // onCustomOptionSelected and positions 0 to 2 go to onOptionSelected.
        if (hasInput && position == parent.getCount() - 1) {
            optionListener.onCustomOptionSelected(position);
        } else {
            optionListener.onOptionSelected(position);
        }
    }
}
