package com.belnofen.search.core.mvp.view.base;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * The page the view modules build their views and lists for.
 */
public interface BaseView {

    Context getContext();

    Context getHostContext();

    FragmentActivity getHostActivity();
}
