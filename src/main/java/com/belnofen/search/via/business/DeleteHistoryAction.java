/*
 * Removes one history record: call hands the Record it was built with to the Record DAO's delete
 * and returns null rather than an event.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.core.db.dao.RecordDao;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class DeleteHistoryAction implements BaseBusiness.Action {
    final HistoryBusiness owner;
    final Record history;

    DeleteHistoryAction(HistoryBusiness owner, Record history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        ((RecordDao) AppPreferences.table(Record.class)).delete(history);
        // Unlike CleanHistoryAction, no completion event is built here.
        return null;
    }
}
