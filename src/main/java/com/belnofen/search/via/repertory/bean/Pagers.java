package com.belnofen.search.via.repertory.bean;

import com.belnofen.search.browser.fragment.WebPageFragment;
import com.belnofen.search.db.entity.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is a list of WebPageFragment,
 * the class can operations pagers, add, truncate, etc.
 */
public class Pagers extends ArrayList<WebPageFragment> {

    /**
     * A new list always holds one page, so index 0 exists for bindItems.
     */
    public Pagers() {
        addPage();
    }

    /**
     * Add 1 page inner memory.
     */
    private void addPage() {
        add(WebPageFragment.newInstance());
    }

    /**
     * Add the given number of WebPageFragment
     */
    public void addPages(int number) {
        for (int i = 0; i < number; i++) {
            addPage();
        }
    }


    /**
     * Remove all elements from the given index on.
     */
    public void truncate(int index) {
        // An index at or past the end leaves the list unchanged. For example, size 5 and
        // truncate(2) keeps pages 0 and 1.
        if (size() <= index) return;
        removeRange(index, size());
    }


    /**
     * Bind the data to the pagers per time.
     * The data must hold at least as many items as the pagers.
     */
    public void bindItems(List<Model> data) {
        // data.get(i) throws if data is shorter than this list. Every page gets its model, but
        // only page 0 loads its URL here.
        for (int i = 0; i < size(); i++) {
            get(i).setModel(data.get(i));
        }
        get(0).loadCurrentUrl();
    }

}
