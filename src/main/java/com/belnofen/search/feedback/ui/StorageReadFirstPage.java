/*
 * Shows the screen built from the storage_read_first XML resource and asks for storage permissions
 * through BaseFragment's getPermissions; every setup hook and onEvent is empty, so the XML and the
 * permission list are all it supplies.
 */
package com.belnofen.search.feedback.ui;

import android.Manifest;

import com.belnofen.search.R;
import com.belnofen.search.common.ui.base.BaseFragment;

import lib.mvp.rx.core.event.Event;

public class StorageReadFirstPage extends BaseFragment{

    public static StorageReadFirstPage newInstance(){

        return new StorageReadFirstPage();
    }

    @Override
    protected int getXmlRes() {
        return R.xml.storage_read_first;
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
        // Same two permissions in the same order as StorageReadFirstAltPage; only the XML resource
        // differs between the two pages.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onEvent(Event event) {

    }
}
