package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind SearchPagePresenter.openSettings. It does no work itself and returns a settings
 * result carrying the tag.
 */
class SettingsTask implements BaseBusiness.Task {
    final SearchPagePresenter owner;
    final String tag;

    SettingsTask(SearchPagePresenter owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("settings", null, tag);
    }
}
