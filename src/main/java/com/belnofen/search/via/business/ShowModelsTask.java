/*
 * Holds only its ModelsPresenter owner and takes no input, so each run returns an equal signal. It
 * reads no models and writes nothing.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelsPresenter.showModelsFragment. It only emits showModelsFragment and clears
 * nothing.
 */
class ShowModelsTask implements BaseBusiness.Task {
    final ModelsPresenter owner;

    ShowModelsTask(ModelsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("showModelsFragment", null);
    }
}
