/*
 * Boots the app end to end under Robolectric against a local ApiServer, then prints the visible
 * view tree of the screen the launcher activity opens.
 */
package com.belnofen.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.search.server.ApiServer;
import com.belnofen.search.via.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, as the README says: not a test (surefire's default includes leave it
 * out), run with -Dtest=AppStart. Launches the launcher activity as Android's launcher would, lets
 * first-run setup finish, opens the activity it starts and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        System.out.println("API server: " + server.start());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Polls up to 100 times, 50 ms apart (about five seconds). Each pass drains the main
        // looper so work the splash screen posted can run, and stops once a started activity is
        // recorded. The sleep gives wall-clock time between drains.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the launcher activity opened no screen");
        // The next screen is built from the class named in the recorded intent and receives that
        // intent, as the system would hand it over.
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Twenty more drains, about one second, let the screen finish its loading before its views
        // are read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView(), "");
        server.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids with a non-zero top byte (the package part of a resource id) are looked up by
        // name. Generated ids get an empty name, because they have no resource entry.
        String name = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view is printed only when it has a resource name or is a TextView, but its children
        // are walked either way. Subtrees that are not visible are skipped whole.
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
