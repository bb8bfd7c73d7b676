/*
 * Drives the history screen, opened through MenuScreens from entry 0 of the main screen's menu,
 * after inserting records straight through the Record DAO. Checks compare the list's adapter data
 * with what the database still holds, read back by id descending so the newest insert comes first.
 * Tapping a row shows a snackbar whose action loads that record's URL on the main screen's page 0
 * and finishes the history screen.
 */
package com.belnofen.search.via.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.db.entity.Record;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import toolkit.framework.app.AppPreferences;

import static com.belnofen.search.via.ui.activity.MenuScreens.click;
import static com.belnofen.search.via.ui.activity.MenuScreens.data;
import static com.belnofen.search.via.ui.activity.MenuScreens.idle;
import static com.belnofen.search.via.ui.activity.MenuScreens.row;
import static com.belnofen.search.via.ui.activity.MenuScreens.snackbarAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The history screen as the main screen's menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Each record's URL is this prefix plus its title, so a loaded URL names the record it came
     * from.
     */
    private static final String PAGE = "file:///android_asset/index.html#";

    private final MenuScreens screens = new MenuScreens();
    private HistoryActivity history;

    @Before
    public void setUp() {
        screens.start();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void listShowsStoredRecordsNewestFirstOrTheEmptyView() {
        open();
        // With no records, the adapter's first item is the empty view rather than a row.
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, list().getAdapter().getItemViewType(0));
        history.finish();

        open("a", "b", "c");
        assertEquals("c b a", titles());
        assertEquals("c", ((TextView) row(list(), 0).findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void deletingOneRemovesThatRecord() {
        open("a", "b", "c");
        // Rows read c, b, a, so position 1 is "b"; its R.id.ck child deletes it from both the list
        // and the database.
        click(list(), 1, R.id.ck);
        assertEquals("c a", titles());
        assertEquals(2, stored().size());
        assertEquals("c", stored().get(0).getTitle());
        assertEquals("a", stored().get(1).getTitle());
    }

    @Test
    public void openingOneLoadsItInTheMainScreenUnlessTheListWasEmptied() {
        open("a", "b");
        click(list(), 1, 0);
        snackbarAction(history).performClick();
        idle();
        assertEquals(PAGE + "a", screens.loadedOnMainPage());
        assertTrue(history.isFinishing());

        // the action opens the tapped record even after an earlier row was deleted
        open("c");
        // In c, b, a position 1 is "b"; row 0 ("c") is deleted before the captured action runs.
        click(list(), 1, 0);
        View openAction = snackbarAction(history);
        click(list(), 0, R.id.ck);
        openAction.performClick();
        idle();
        assertEquals(PAGE + "b", screens.loadedOnMainPage());

        // With d, b, a stored, row 0 is "d"; once every record is cleared its captured action
        // loads nothing, so page 0 still shows "b" and this screen stays open.
        open("d");
        click(list(), 0, 0);
        openAction = snackbarAction(history);
        clearAll();
        openAction.performClick();
        idle();
        assertEquals(PAGE + "b", screens.loadedOnMainPage());
        assertFalse(history.isFinishing());
    }

    @Test
    public void clearingAllLeavesNoRecordStored() {
        open("a", "b");
        clearAll();
        assertEquals(0, stored().size());
        assertEquals(0, data(list()).size());
    }

    @Test
    public void leftButtonClosesTheScreen() {
        open();
        history.binding.titleView.getChildAt(0).performClick();
        assertTrue(history.isFinishing());
    }

    private void open(String... titles) {
        // Inserts in argument order with the current time, so the last title given lists first.
        for (String title : titles) {
            dao().insert(new Record(null, title, PAGE + title, System.currentTimeMillis()));
        }
        history = screens.openFromMenu(0, HistoryActivity.class);
    }

    private void clearAll() {
        // The title view's third child asks to clear everything; the snackbar action confirms it.
        history.binding.titleView.getChildAt(2).performClick();
        idle();
        snackbarAction(history).performClick();
        idle();
    }

    private RecyclerView list() {
        return history.findViewById(R.id.recyclerView);
    }

    private String titles() {
        StringBuilder titles = new StringBuilder();
        // Joins titles with single spaces and trims the leading one, so three rows give "c b a".
        for (Object record : data(list())) titles.append(' ').append(((Record) record).getTitle());
        return titles.toString().trim();
    }

    private static RecordDao dao() {
        return (RecordDao) AppPreferences.get(Record.class);
    }

    private static List<Record> stored() {
        return dao().getDao().queryBuilder().orderDesc(com.belnofen.search.common.db.dao.HistoryTableDao.Properties.id).list();
    }
}
