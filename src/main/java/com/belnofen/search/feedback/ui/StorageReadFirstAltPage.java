/*
 * Shows the screen built from the storage_read_first_alt XML resource and asks for storage
 * permissions through BaseFragment's getPermissions; every setup hook and onEvent is empty, so the
 * page does nothing beyond its XML and that permission list.
 */
package com.belnofen.search.feedback.ui;

import android.Manifest;

import com.belnofen.search.R;
import com.belnofen.search.common.ui.base.BaseFragment;

import lib.mvp.rx.core.event.Event;

public class StorageReadFirstAltPage extends BaseFragment{

    public static StorageReadFirstAltPage newInstance(){

        return new StorageReadFirstAltPage();
    }

    @Override
    protected int getXmlRes() {
        return R.xml.storage_read_first_alt;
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
        // Read is listed before write, the same order as StorageReadFirstPage and the reverse of
        // StorageWriteFirstPage.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onEvent(Event event) {

    }
}
