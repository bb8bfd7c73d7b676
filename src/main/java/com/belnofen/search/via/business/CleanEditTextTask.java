package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits a cleanEditText result with a null first field and the tag second, the same layout as the
 * url-only tasks.
 */
class CleanEditTextTask implements BaseBusiness.Task {
    final KeywordBusiness owner;
    final String tag;

    CleanEditTextTask(KeywordBusiness owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("cleanEditText", null, tag);
    }
}
