/*
 * Reads the stored search history for HistoryBusiness.loadHistory and posts it as a "loadHistory"
 * event, with the record list as payload and the caller's string as tag.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.common.db.dao.HistoryTableDao;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.db.entity.Record;

import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;

class LoadHistoryAction implements BaseBusiness.Action {
    final HistoryBusiness owner;
    final String tag;

    LoadHistoryAction(HistoryBusiness owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // Sorted by id descending with no limit, so the row with the highest id comes first and
        // every record is returned.
        List<Record> records = ((RecordDao) AppPreferences.table(Record.class)).getDao().queryBuilder()
                .orderDesc(HistoryTableDao.Properties.id).build().list();
        return new BusinessEvent("loadHistory", records, tag);
    }
}
