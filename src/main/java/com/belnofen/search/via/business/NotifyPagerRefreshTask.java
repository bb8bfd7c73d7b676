/*
 * Turns the string given to SearchPagePresenter.notifyPagerRefresh into the third field of a
 * result whose second field is null.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind SearchPagePresenter.notifyPagerRefresh. It only returns a notifyPagerRefresh result
 * carrying the tag.
 */
class NotifyPagerRefreshTask implements BaseBusiness.Task {
    final SearchPagePresenter owner;
    final String tag;

    NotifyPagerRefreshTask(SearchPagePresenter owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // The null-then-string layout matches CleanEditTextTask and SettingsTask, so a listener
        // reads the string from the same slot in all three.
        return new BusinessResult("notifyPagerRefresh", null, tag);
    }
}
