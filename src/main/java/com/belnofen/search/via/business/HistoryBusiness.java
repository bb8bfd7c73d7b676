/*
 * Front for history requests: each method wraps its arguments in one action and passes it to the
 * inherited execute, and the database work happens inside that action's call.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.via.business.services.SearchRequests;
import com.belnofen.search.via.business.request.ModelRequest;

public class HistoryBusiness extends BaseBusiness<SearchRequests> implements ModelRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void deleteHistory(Record entity, String tag) {
        // Only the record is handed on, and DeleteHistoryAction returns null instead of an event.
        execute(new DeleteHistoryAction(this, entity));
    }

    @Override
    public void loadHistory(String tag) {
        execute(new LoadHistoryAction(this, tag));
    }

    @Override
    public void cleanHistory() {
        // Deletes the stored records and posts "cleanHistory".
        execute(new CleanHistoryAction(this));
    }
}
