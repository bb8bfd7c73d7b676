/*
 * Deletes the WebView IndexedDB and Local Storage directories for BrowserPresenter.clearWebStorage
 * and returns a success result with a null payload.
 */
package com.belnofen.search.via.business;

import android.content.Context;
import android.os.Environment;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.core.util.PreferenceChangeEvent;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

class ClearWebStorageTask implements BaseBusiness.Task {
    final BrowserPresenter owner;
    final Context context;

    ClearWebStorageTask(BrowserPresenter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // WebView keeps IndexedDB and Local Storage under the app's data folder
        File dataDirectory = Environment.getDataDirectory();
        // The package name is inserted by String.format, and the result is resolved under the data
        // directory; java.io.File collapses the repeated slashes. For a package p this gives
        // /data/data/p/app_webview/IndexedDB.
        File indexedDbFile = new File(dataDirectory, String.format("//data//%s//app_webview////IndexedDB", context.getPackageName()));
        File localStorageFile = new File(dataDirectory, String.format("//data//%s//app_webview////Local Storage", context.getPackageName()));
        // Unlike ClearCacheTask, no existence or directory check comes before these two calls, so
        // clearDirectory receives both paths as built.
        PreferenceChangeEvent.clearDirectory(indexedDbFile);
        PreferenceChangeEvent.clearDirectory(localStorageFile);

        return new BusinessResult("success", null);
    }
}
