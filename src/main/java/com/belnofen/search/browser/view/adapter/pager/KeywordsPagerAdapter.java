package com.belnofen.search.browser.view.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belnofen.search.browser.fragment.ModelTabFragment;
import com.belnofen.search.browser.fragment.PagerTitleFragment;

/**
 * The bar above the pages: item 0 is the page title (an opened URL), item 1 the tabs of a query's
 * models.
 */
public class KeywordsPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] items;

    public KeywordsPagerAdapter(FragmentManager manager, ModelTabFragment tabFragment) {
        super(manager);
        items = new Fragment[]{PagerTitleFragment.newInstance(), tabFragment};
    }

    @Override
    public Fragment getItem(int position) {
        return items[position];
    }

    @Override
    public int getCount() {
        return items.length;
    }
}
