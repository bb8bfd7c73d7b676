/*
 * Hides the owning fragment's floating button while the user drags the list and shows it again
 * once scrolling is idle. The settling state after a fling leaves the button as it is.
 */
package com.belnofen.search.browser.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class ModelsScrollListener extends RecyclerView.OnScrollListener {

    final ModelsFragment owner;

    ModelsScrollListener(ModelsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                owner.binding.fab.show();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                owner.binding.fab.hide();
                break;
        }
    }
}
