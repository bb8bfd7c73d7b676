/*
 * Saves one search keyword: call builds a new Tag whose name is the keyword, inserts it through
 * the Tag table's DAO, and then returns null rather than an event.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.db.entity.Tag;
import com.belnofen.search.core.db.dao.TagDao;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class AddKeywordAction implements BaseBusiness.Action {
    final KeywordBusiness business;
    final String keyword;

    AddKeywordAction(KeywordBusiness business, String keyword) {
        this.business = business;
        this.keyword = keyword;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // A fresh Tag carries only the name; its other fields keep their defaults.
        Tag tag = new Tag();
        tag.setName(keyword);
        ((TagDao) AppPreferences.table(Tag.class)).insert(tag);
        return null;
    }
}
