package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits a cleanEditText result with a null first field and the key second, the same layout as the
 * url-only tasks.
 */
class CleanEditTextTask implements BaseBusiness.Task {
    final KeywordBusiness owner;
    final String key;

    CleanEditTextTask(KeywordBusiness owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("cleanEditText", null, key);
    }
}
