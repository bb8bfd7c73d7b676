/*
 * Front for the keyword and model-type requests: most methods wrap their arguments in an action
 * and hand it to the inherited execute. loadKeywords instead starts an HTTP request, and its
 * KeywordsObserver feeds the response back through execute.
 */
package com.belnofen.search.via.business;

import com.trello.rxlifecycle2.android.FragmentEvent;

import base.mvp.core.business.BaseBusiness;
import base.ring.core.AppPreferences;
import lib.page.core.api.host.PageHost;
import base.ring.core.util.RxLifecycleHelper;
import com.belnofen.search.data.api.ApiService;
import com.belnofen.search.via.business.services.HistoryRequests;
import com.belnofen.search.via.business.request.RecordRequest;
import com.belnofen.search.db.entity.ModelType;

public class KeywordBusiness extends BaseBusiness<HistoryRequests> implements RecordRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void addKeyword(String text) {
        // AddKeywordAction stores the text as a new Tag row.
        execute(new AddKeywordAction(this, text));
    }

    @Override
    public void cleanEditText(String text) {
        execute(new CleanEditTextTask(this, text));
    }

    @Override
    public void cleanKeywords(String text) {
        // The text becomes the tag of the resulting "cleanKeywords" event.
        execute(new CleanKeywordsAction(this, text));
    }

    @Override
    public void showModelWindow(String text) {
        // Here the text is only the event tag, and the "showModelWindow" event carries no payload.
        execute(new ShowModelWindowAction(this, text));
    }

    @Override
    public void insertEditText(String url, String text) {
        execute(new InsertEditTextTask(this, url, text));
    }

    @Override
    public void loadModelType(ModelType modelType, String tag) {
        // A null type, or one no longer stored, makes LoadModelTypeAction fall back to the first
        // stored type.
        execute(new LoadModelTypeAction(this, modelType, tag));
    }

    @Override
    public void loadKeywords(PageHost provider, final String keyword, final String tag) {
        // Queries suggestions for keyword, but the event is tagged with tag; the request
        // stops at fragment DESTROY.
        AppPreferences.http()
                .request(AppPreferences.http().createService(ApiService.class).getKeywords(keyword),
                        new KeywordsObserver(this, tag),
                        RxLifecycleHelper.bindUntilEvent(provider, FragmentEvent.DESTROY));
    }
}
