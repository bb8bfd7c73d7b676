package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind BrowserPresenter.share. It passes key and value through unchanged in a share
 * result.
 */
class ShareTask implements BaseBusiness.Task {
    final BrowserPresenter owner;
    final String key;
    final String value;

    ShareTask(BrowserPresenter owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("share", key, value);
    }
}
