/*
 * Sends user feedback to the server. sendFeedback builds the feedback call from ApiService with
 * the title, text and url, and SearchResultObserver turns its success or failure into an event
 * through this business's execute.
 */
package com.belnofen.search.via.business;

import base.mvp.core.business.BaseBusiness;
import base.ring.core.AppPreferences;
import lib.page.core.api.host.PageHost;
import base.ring.core.util.RxLifecycleHelper;
import com.belnofen.search.data.api.ApiService;
import com.belnofen.search.via.business.services.ShareRequests;
import com.belnofen.search.via.business.request.ShareRequest;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class SearchBusiness extends BaseBusiness<ShareRequests> implements ShareRequest {

    @Override
    public void onDestroy() {

    }

    /**
     * The tag travels inside SearchResultObserver to both its result path and its error path.
     */
    @Override
    public void sendFeedback(PageHost provider, final String title, final String text, final String url, final String tag) {
        // The subscription ends at the fragment's DESTROY event, so a later response reaches no
        // observer; tag tags the resulting event.
        AppPreferences.http()
                .request(AppPreferences.http().createService(ApiService.class).feedback(title, text, url),
                        new SearchResultObserver(this, tag),
                        RxLifecycleHelper.bindUntilEvent(provider, FragmentEvent.DESTROY));
    }
}
