/*
 * Shows the screen built from the storage_write_first XML resource and asks for storage
 * permissions through BaseFragment's getPermissions; every setup hook and onEvent is empty, so the
 * XML and the permission list are all it supplies.
 */
package com.belnofen.search.feedback.ui;

import android.Manifest;

import com.belnofen.search.R;
import com.belnofen.search.common.ui.base.BaseFragment;

import lib.mvp.rx.core.event.Event;

public class StorageWriteFirstPage extends BaseFragment {

    public static StorageWriteFirstPage newInstance(){

        return new StorageWriteFirstPage();
    }

    @Override
    protected int getXmlRes() {
        return R.xml.storage_write_first;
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
        // Write comes before read here, the reverse of both storage-read pages, although the set
        // of permissions is the same.
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void onEvent(Event event) {

    }
}
