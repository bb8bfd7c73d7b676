/*
 * Builds a small text-input dialog in code, with no layout file. The constructor stacks an edit
 * field, an OK button and a cancel button in a vertical layout. Every button click comes to
 * onClick, which tells the buttons apart by id and forwards the result to the listener.
 * setInputListener has to be called before a button is pressed.
 */
package com.belnofen.search.ui.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 自定义选项输入框: one text field under the title, OK hands the text to onInputSubmitted and
 * cancel asks the listener to close.
 */
public class InputDialog extends AppCompatDialog implements View.OnClickListener {

    public interface InputListener {
        void onInputSubmitted(String text);

        void cancel();
    }

    private final EditText input;
    private InputListener inputListener;

    public InputDialog(Context context, String title) {
        super(context);
        setTitle(title);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(context);
        // Framework ids let onClick tell the buttons apart: button1 is OK and button2 is cancel.
        input.setId(android.R.id.edit);
        layout.addView(input);
        layout.addView(button(context, android.R.id.button1, android.R.string.ok));
        layout.addView(button(context, android.R.id.button2, android.R.string.cancel));
        setContentView(layout);
    }

    private Button button(Context context, int id, int text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(this);
        return button;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == android.R.id.button1) {
            // The text is passed as typed; the dialog does not close itself, so the listener
            // decides what follows.
            inputListener.onInputSubmitted(input.getText().toString());
        } else {
            inputListener.cancel();
        }
    }
}
