/*
 * Holds the two strings given to BrowserPresenter.findTextNext and returns them in argument order
 * when executed. The task itself searches nothing and touches no WebView.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind BrowserPresenter.findTextNext. It passes key and value through unchanged in a
 * findTextNext result.
 */
class FindTextNextTask implements BaseBusiness.Task {
    final BrowserPresenter owner;
    final String key;
    final String value;

    FindTextNextTask(BrowserPresenter owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // Key goes first and value second. Both are plain strings, so swapping them here would
        // compile but reverse what every findTextNext listener reads.
        return new BusinessResult("findTextNext", key, value);
    }
}
