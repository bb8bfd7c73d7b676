/*
 * Action behind KeywordBusiness.cleanKeywords that removes every stored Tag row and then posts a
 * "cleanKeywords" event.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.db.entity.Tag;
import com.belnofen.search.core.db.dao.TagDao;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class CleanKeywordsAction implements BaseBusiness.Action {
    final KeywordBusiness business;
    final String tag;

    CleanKeywordsAction(KeywordBusiness business, String tag) {
        this.business = business;
        this.tag = tag;
    }

    @Override
    public final BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        ((TagDao) AppPreferences.table(Tag.class)).deleteAll();
        // The string given to cleanKeywords comes back as the event's tag, not as its payload,
        // which is null.
        return new BusinessEvent("cleanKeywords", null, tag);
    }
}
