/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): AgentHelper.reset, which
 * clears the web view's disk caches kept outside the app's cache directory.
 */
package com.belnofen.search.agent;

import android.content.Context;

import java.io.File;

public class AgentHelper {

    public static void reset(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        delete(new File(context.getDir("webview", Context.MODE_PRIVATE), "Cache"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
