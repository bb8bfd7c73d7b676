/*
 * Holds only its owner and reads no input, so each execution returns an equal result. That result
 * works as a plain signal with nothing to check, and no database or view is touched here.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.result.BusinessResult;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Task behind ModelTypePresenter.dismissModelTypeDialog. It emits a dismissModelTypeDialog result
 * with no payload.
 */
class DismissModelTypeDialogTask implements BaseBusiness.Task {
    final ModelTypePresenter owner;

    DismissModelTypeDialogTask(ModelTypePresenter owner) {
        this.owner = owner;
    }

    @Override
    public BusinessResult execute(ObservableEmitter<BusinessResult> emitter) throws IOException {
        return new BusinessResult("dismissModelTypeDialog", null);
    }
}
