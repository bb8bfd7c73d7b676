package com.belnofen.search.via.business;

import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.request.SearchRequest;
import com.belnofen.search.via.business.services.HistoryRequests;

import lib.mvp.rx.core.BaseController;

/**
 * Each SearchRequest method only submits one command or action built from its arguments; the
 * command, not the method name, sets the event type, e.g. cancel gives closeCurrentStack.
 */
public class BusinessController
    extends BaseController<HistoryRequests>
        implements SearchRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void append(String first, String second) {

        submit(new SetTaskDescriptionCommand(this, first, second));
    }

    @Override
    public void cancel(String url) {

        submit(new CloseCurrentStackCommand(this, url));
    }

    @Override
    public void delete(String url) {

        submit(new StopCurrentPagerCommand(this, url));
    }

    @Override
    public void showMessage(String url) {

        submit(new AddStackCommand(this, url));
    }

    @Override
    public void insert(String first, String second) {

        // first is converted by SubmitUrlCommand before it reaches the event; second is passed as
        // is.
        submit(new SubmitUrlCommand(this, first, second));
    }

    @Override
    public void merge(String first, String second) {

        submit(new NotifyPagerStateChangeCommand(this, first, second));
    }

    @Override
    public void select(String shortUrl) {

        submit(new NotifyGetUrlCommand(this, shortUrl));
    }

    @Override
    public void setEntry(String query, ModelType modelType, String tag) {

        // Arguments are reordered: modelType goes first, and tag becomes the textSearch event's
        // title.
        submit(new TextSearchCommand(this, modelType, query, tag));
    }

    @Override
    public void showDialog(String suggest, String modelId) {

        submit(new NotifyTitleChangeCommand(this, suggest, modelId));
    }

    @Override
    public void query(String modelId) {

        submit(new OpenModelCommand(this, modelId));
    }

    @Override
    public void refresh(String url) {

        submit(new ShowMenuDialogCommand(this, url));
    }

    @Override
    public void sync(String url) {

        submit(new ShowCloseAndStopButtonCommand(this, url));
    }

    @Override
    public void toast(String url) {

        submit(new HideCloseAndStopButtonCommand(this, url));
    }

    @Override
    public void setLevel(int level, String id) {

        submit(new SetRecyclerViewPagerAction(this, level, id));
    }

    @Override
    public void replace(String id, String url) {

        submit(new OpenSearchAction(this, id, url));
    }

    @Override
    public void hide() {

        // Submits an action built from this controller alone.
        submit(new AutoSizeAction(this));
    }
}
