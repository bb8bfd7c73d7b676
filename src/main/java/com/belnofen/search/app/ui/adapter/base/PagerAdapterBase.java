/*
 * Shows one fragment per position of a RecyclerView, using the recycler's item views as fragment
 * containers. Each holder is an empty FrameLayout with a fresh id. When a holder is attached, the
 * fragment for its position is either added into it by a synchronous transaction or, if it is
 * already added, its existing view is moved into it. Binding does nothing, so a fragment is placed
 * only on attach. Subclasses supply getItem and getItemCount.
 */
package com.belnofen.search.app.ui.adapter.base;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belnofen.search.core.ui.base.BaseBindingFragment;

/**
 * A RecyclerView adapter with one fragment per item. Each item is a container; the fragment of a
 * position is added to it under the tag "browserFragment:position" when the item is shown, and a
 * page shown again is asked to load what it still has pending.
 */
public abstract class PagerAdapterBase extends RecyclerView.Adapter<PagerAdapterBase.PageHolder> {

    private final FragmentManager fragmentManager;

    public PagerAdapterBase(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // The unique id lets the fragment transaction name this container as the fragment's
        // parent.
        container.setId(View.generateViewId());
        container.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        int position = holder.getAdapterPosition();
        // Skips a holder that is not yet bound, and one left over at a position that no longer
        // exists after the list shrank.
        if (position == RecyclerView.NO_POSITION || position >= getItemCount()) return;
        FrameLayout container = (FrameLayout) holder.itemView;
        Fragment fragment = getItem(position);
        View page = fragment.getView();
        // Clears views left from another position, but keeps the child when it is already this
        // fragment's view.
        if (container.getChildCount() > 0 && (page == null || container.getChildAt(0) != page)) {
            container.removeAllViews();
        }
        if (!fragment.isAdded()) {
            // commitNow puts the fragment's view in place before returning, and the state-loss
            // variant lets this run after the host has saved its state. The first attach returns
            // here, so loadIfPending runs only when an added page is attached again.
            fragmentManager.beginTransaction()
                    .add(container.getId(), fragment, "browserFragment:" + position)
                    .commitNowAllowingStateLoss();
            return;
        }
        if (page == null) return;
        // A view still held by an older container is removed from it first, because a view may
        // have only one parent.
        if (page.getParent() != container) {
            if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
            container.addView(page);
        }
        if (fragment instanceof BaseBindingFragment) ((BaseBindingFragment) fragment).loadIfPending();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }
}
