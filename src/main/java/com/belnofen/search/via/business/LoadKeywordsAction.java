/*
 * Carries a suggestion response from KeywordsObserver.onResult back out as a "loadKeywords" event,
 * with the ModelGroup as its payload.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import com.belnofen.search.core.bean.ModelGroup;

import java.io.IOException;

import io.reactivex.ObservableEmitter;

class LoadKeywordsAction implements BaseBusiness.Action {
    final KeywordsObserver owner;
    /**
     * The response object exactly as onResult received it; call passes it on without reading it.
     */
    final ModelGroup keywords;

    LoadKeywordsAction(KeywordsObserver owner, ModelGroup keywords) {
        this.owner = owner;
        this.keywords = keywords;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        // The tag is the observer's, which KeywordBusiness.loadKeywords fills with its caller's tag.
        return new BusinessEvent("loadKeywords", keywords, owner.tag);
    }
}
