package b.g.a;

import android.app.Application;

/**
 * Stand-in for the utility library's initialisation (Utils.init(application)), which no registry
 * serves: keeps the application context for helpers that need one outside an activity.
 */
public final class a_2 {

    private static Application application;

    private a_2() {
    }

    public static void a(Application app) {
        application = app;
    }

    public static Application a() {
        return application;
    }
}
