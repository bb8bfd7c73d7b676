package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelTypePresenter.finishModelActivity. It only emits a finishModelActivity result
 * and clears no data.
 */
class FinishModelActivityTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;

    FinishModelActivityTask(ModelTypePresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("finishModelActivity", null);
    }
}
