/*
 * Every activity it builds goes into controllers, so stop() can destroy them newest first and put
 * the real io scheduler back. main holds the main screen start() opens, whose menu openFromMenu
 * taps and whose page 0 loadedOnMainPage reads. The static helpers read a BaseQuickAdapter list's
 * data, find a row's view and click a row or one of its children, idling the main looper after the
 * click.
 */
package com.belnofen.search.via.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the history and model screen tests: the app's start, a screen opened from the
 * main screen's menu, rows of a list, the snackbar's action. Not a test.
 */
class MenuScreens {

    /**
     * Each controller open built, in start order.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The main screen from start(), whose menu and page 0 the other steps use.
     */
    MainActivity main;

    /**
     * The app's start (launcher, first-run setup, main screen), with the businesses' io work run
     * in place.
     */
    void start() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        Intent intent = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();
        main = open(MainActivity.class, intent);
    }

    void stop() {
        // Newest first, so screens opened from the main screen close before it.
        for (int i = controllers.size() - 1; i >= 0; i--) controllers.get(i).pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    /**
     * Taps the given entry of the main screen's menu and opens the screen it starts.
     */
    <T extends Activity> T openFromMenu(int entry, Class<T> type) {
        main.binding.content.menuButton.performClick();
        idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(entry), entry, entry);
        idle();
        // The started intent is consumed, so each call opens what this tap just started.
        return open(type, shadowOf(main).getNextStartedActivity());
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Lets work posted during creation run before the activity is returned.
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static List<?> data(RecyclerView list) {
        // Works only on lists backed by a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so
        // this then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /**
     * The action button of the snackbar the screen shows.
     */
    static View snackbarAction(Activity activity) {
        return activity.findViewById(android.support.design.R.id.snackbar_action);
    }

    String loadedOnMainPage() {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("browserFragment:0");
        // Page 0's WebView, found depth-first in its fragment's view, reports the last URL it
        // loaded.
        return shadowOf(webView(page.getView())).getLastLoadedUrl();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
