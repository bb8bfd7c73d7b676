/*
 * Turns each SearchRequest call into a BaseController command or action object and hands it to the
 * inherited submit; no other work is done here. A command's event has a type string and two
 * payload slots. Two-string calls fill both slots, the single-string commands leave the first slot
 * null and put their argument second, and SubmitUrlCommand converts its first argument when it
 * runs. onDestroy is empty because the controller keeps no state of its own.
 */
package com.belnofen.search.via.business;

import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.via.business.request.SearchRequest;
import com.belnofen.search.via.business.services.HistoryRequests;

import lib.mvp.rx.core.BaseController;

/**
 * Each SearchRequest method only submits the command or action it is named after, built from its
 * arguments; the command sets the event type.
 */
public class BusinessController
    extends BaseController<HistoryRequests>
        implements SearchRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void setTaskDescription(String first, String second) {

        submit(new SetTaskDescriptionCommand(this, first, second));
    }

    @Override
    public void closeCurrentStack(String url) {

        submit(new CloseCurrentStackCommand(this, url));
    }

    @Override
    public void stopCurrentPager(String url) {

        submit(new StopCurrentPagerCommand(this, url));
    }

    @Override
    public void addStack(String url) {

        submit(new AddStackCommand(this, url));
    }

    @Override
    public void submitUrl(String first, String second) {

        submit(new SubmitUrlCommand(this, first, second));
    }

    @Override
    public void notifyPagerStateChange(String first, String second) {

        submit(new NotifyPagerStateChangeCommand(this, first, second));
    }

    @Override
    public void notifyGetUrl(String shortUrl) {

        submit(new NotifyGetUrlCommand(this, shortUrl));
    }

    /**
     * The resulting event carries modelType's models, each retagged with query, rather than the
     * query itself; tag fills the last slot.
     */
    @Override
    public void textSearch(String query, ModelType modelType, String tag) {

        // Arguments are reordered: modelType goes first.
        submit(new TextSearchCommand(this, modelType, query, tag));
    }

    @Override
    public void notifyTitleChange(String suggest, String modelId) {

        submit(new NotifyTitleChangeCommand(this, suggest, modelId));
    }

    @Override
    public void openModel(String modelId) {

        submit(new OpenModelCommand(this, modelId));
    }

    @Override
    public void showMenuDialog(String url) {

        submit(new ShowMenuDialogCommand(this, url));
    }

    @Override
    public void showCloseAndStopButton(String url) {

        submit(new ShowCloseAndStopButtonCommand(this, url));
    }

    @Override
    public void hideCloseAndStopButton(String url) {

        submit(new HideCloseAndStopButtonCommand(this, url));
    }

    @Override
    public void setRecyclerViewPager(int level, String id) {

        submit(new SetRecyclerViewPagerAction(this, level, id));
    }

    @Override
    public void openSearch(String id, String url) {

        submit(new OpenSearchAction(this, id, url));
    }

    @Override
    public void autoSize() {

        submit(new AutoSizeAction(this));
    }
}
