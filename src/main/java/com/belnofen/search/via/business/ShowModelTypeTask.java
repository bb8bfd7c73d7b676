/*
 * Holds only its ModelTypePresenter owner and takes no arguments, so every run returns an equal
 * signal. It loads no types and changes no rows.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelTypePresenter.showModelTypeFragment. It emits a showModelTypeFragment result
 * with no payload.
 */
class ShowModelTypeTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;

    ShowModelTypeTask(ModelTypePresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("showModelTypeFragment", null);
    }
}
