package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Bugly (Tencent's crash-report and upgrade cloud service), which no registry serves:
 * init only notes the call locally; nothing is reported anywhere.
 */
public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
        Log.d("Bugly", "crash reporting stand-in, app id " + appId + ", debug " + isDebug);
    }
}
