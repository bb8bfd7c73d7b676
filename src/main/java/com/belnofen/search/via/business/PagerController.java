/*
 * Offers the single TagRequest call setPagerTitle, which wraps the suggestion and the model id in
 * a SetPagerTitleCommand for the inherited submit; onDestroy has nothing to release.
 */
package com.belnofen.search.via.business;

import com.belnofen.search.via.business.services.HistoryRequests;
import com.belnofen.search.via.business.request.TagRequest;

import lib.mvp.rx.core.BaseController;

public class PagerController
    extends BaseController<HistoryRequests>
        implements TagRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void setPagerTitle(String suggest, String modelId) {

        submit(new SetPagerTitleCommand(this, suggest, modelId));
    }
}
