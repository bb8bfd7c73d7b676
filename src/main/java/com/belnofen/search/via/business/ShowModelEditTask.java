/*
 * Holds only its ModelEditPresenter owner and needs no input, so every run returns an equal result
 * that serves as a plain show signal. Nothing is read from or written to storage.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelEditPresenter.showModelEditFragment. It emits a showModelEditFragment result
 * with no payload.
 */
class ShowModelEditTask implements BaseBusiness.Task {
    final ModelEditPresenter owner;

    ShowModelEditTask(ModelEditPresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("showModelEditFragment", null);
    }
}
