/*
 * Backs HistoryBusiness.cleanHistory: when run, the action clears the whole Record table through
 * its DAO and then reports the result as a "cleanHistory" event, which is built only after the
 * delete has returned.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.db.entity.Record;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class CleanHistoryAction implements BaseBusiness.Action {
    final HistoryBusiness owner;

    CleanHistoryAction(HistoryBusiness owner) {
        this.owner = owner;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // Deletes every stored record, then posts an untagged event.
        ((RecordDao) AppPreferences.table(Record.class)).deleteAll();
        return new BusinessEvent("cleanHistory", null);
    }
}
