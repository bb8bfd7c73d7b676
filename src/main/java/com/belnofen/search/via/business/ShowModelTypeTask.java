package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.q;

import java.io.IOException;

/**
 * Task behind ModelTypePresenter.stop. It emits a showModelTypeFragment result with no payload.
 */
class ShowModelTypeTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;

    ShowModelTypeTask(ModelTypePresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(q<BusinessResult> emitter) throws IOException {
        return new BusinessResult("showModelTypeFragment", null);
    }
}
