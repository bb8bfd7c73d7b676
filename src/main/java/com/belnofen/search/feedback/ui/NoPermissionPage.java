/*
 * Shows the screen built from the no_permission XML resource and nothing more: every setup hook of
 * BaseFragment is empty, getPermissions returns null so no runtime permission is asked for, and
 * onEvent ignores every event.
 */
package com.belnofen.search.feedback.ui;

import com.belnofen.search.R;
import com.belnofen.search.common.ui.base.BaseFragment;

import lib.mvp.rx.core.event.Event;

public class NoPermissionPage extends BaseFragment{

    public static NoPermissionPage newInstance(){

        return new NoPermissionPage();
    }

    @Override
    protected int getXmlRes() {
        return R.xml.no_permission;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void setupAdapter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    public void onEvent(Event event) {

    }
}
