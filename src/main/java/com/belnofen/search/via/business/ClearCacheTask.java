/*
 * Works on the Context that BrowserPresenter passed in and always returns a fixed success result.
 * Callers therefore cannot tell from the result whether any file was removed.
 */
package com.belnofen.search.via.business;

import android.content.Context;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import com.belnofen.search.agent.AgentHelper;
import com.belnofen.search.core.util.PreferenceChangeEvent;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

/**
 * Task behind BrowserPresenter.clearCache. It clears the app cache directory, then resets
 * AgentHelper state.
 */
class ClearCacheTask implements BaseBusiness.Task {
    final BrowserPresenter owner;
    final Context context;

    ClearCacheTask(BrowserPresenter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        File cache = context.getCacheDir();

        // When no cache directory is available, the null and isDirectory check skips only the
        // clearing step; AgentHelper.reset still runs below.
        if (cache != null && cache.isDirectory()) {
            PreferenceChangeEvent.clearDirectory(cache);
        }

        AgentHelper.reset(context);

        // The payload is null, and the success tag is the same one the cookie and web storage
        // tasks return.
        return new BusinessResult("success", null);
    }
}
