/*
 * Records two visits through a fresh WebPageFragment, then asks for the history and reads the
 * reply from the event hub, expecting the later visit first. The io scheduler is swapped for
 * trampoline so storing and loading run on the calling thread. The main looper is drained so the
 * reply is posted before it is read.
 */
package com.belnofen.search.via.business;

import com.belnofen.search.browser.fragment.WebPageFragment;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.via.business.services.SearchRequests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;

import static org.junit.Assert.assertEquals;

/**
 * Pages record their visits through WebPageFragment.onHistoryItem; the history screen loads them
 * through HistoryBusiness, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryRecordTest {

    private final List<HubEvent> events = new ArrayList<>();
    /**
     * Every event the hub posts ends up in this list, in arrival order.
     */
    private final EventHub.Receiver receiver = events::add;
    private final HistoryBusiness business = new HistoryBusiness();

    @After
    public void tearDown() {
        EventHub.unregister(receiver);
        EventHub.unregister(business);
        // Puts the real io scheduler back for later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void recordedPagesAreLoadedNewestFirst() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WebPageFragment page = WebPageFragment.newInstance();
        page.onHistoryItem("First", "https://first.example/");
        page.onHistoryItem("Second", "https://second.example/");

        EventHub.register(business);
        EventHub.register(receiver);
        SearchRequests.getModelRequest().loadHistory("history");
        ShadowLooper.idleMainLooper();

        // The reply is the newest event posted, so it is read from the end; each record's URL
        // comes back through getBody.
        HubEvent loaded = events.get(events.size() - 1);
        assertEquals("loadHistory", loaded.getKey());
        List<Record> records = (List<Record>) loaded.getData();
        assertEquals(2, records.size());
        assertEquals("Second", records.get(0).getTitle());
        assertEquals("https://first.example/", records.get(1).getBody());
    }
}
