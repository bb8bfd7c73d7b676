/*
 * Shows a row title in android.R.id.text1, drawn bold in one color when the passed position equals
 * this holder's adapter position, else in another color with the default typeface.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview.viewhloder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnofen.search.R;

public class ListViewHolder extends BaseViewHolder {

    private TextView titleView;


    /**
     * Both branches set color and typeface, so a recycled holder that was highlighted is reset.
     * For example, bind("x", 2) on the holder at adapter position 2 gives bold text, and at
     * position 3 gives normal text.
     */
    public void bind(String title, int position) {
        //设置标题颜色以及字体
        if (position == getAdapterPosition()) {
            titleView.setTextColor(itemView.getContext().getResources().getColor(R.color.ag));
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            titleView.setTextColor(itemView.getContext().getResources().getColor(R.color.ao));
            titleView.setTypeface(Typeface.DEFAULT);
        }
        titleView.setText(title);
    }

    protected ListViewHolder(View view) {
        super(view);
        titleView = view.findViewById(android.R.id.text1);
    }

}
