/*
 * Echoes a key and value, given by its KeywordBusiness owner, back as an insertEditText
 * BusinessResult without touching any edit text itself.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class InsertEditTextTask implements BaseBusiness.Task {
    final KeywordBusiness owner;
    final String key;
    final String value;

    InsertEditTextTask(KeywordBusiness owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        // Both strings go through unchanged, including null, with key first.
        return new BusinessResult("insertEditText", key, value);
    }
}
