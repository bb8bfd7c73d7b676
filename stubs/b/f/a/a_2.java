package b.f.a;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import com.belnofen.search.di.database.DatabaseModule;
import com.ljy.devring.image.support.g;

import b.f.a.d.a.c_2;
import b.f.a.d.a.d_2;

/**
 * Stand-in for the core entry point of the DevRing framework (DevRing: configure http, image, bus,
 * database and options, then create), which no registry serves. a(app) starts a fresh
 * configuration; h() builds what it describes: the Retrofit http manager, the default EventBus
 * with its subscriber index, and the table registry that the database module fills.
 */
public final class a_2 {

    private static Application application;
    private static b.f.a.f.a_2 httpConfig;
    private static g imageConfig;
    private static b.f.a.b.a_2 busConfig;
    private static b.f.a.h.a_2 optionConfig;
    private static c_2 dbModule;
    private static b.f.a.f.b_2 httpManager;
    // Table managers keyed by entity class, filled by the database module during h().
    private static final SimpleArrayMap<Object, d_2> tables = new SimpleArrayMap<>();

    private a_2() {
    }

    public static void a(Application app) {
        application = app;
        httpConfig = new b.f.a.f.a_2();
        imageConfig = new g();
        busConfig = new b.f.a.b.a_2();
        optionConfig = new b.f.a.h.a_2();
        dbModule = null;
    }

    public static Application b() {
        return application;
    }

    /** The http manager built by h(). */
    public static b.f.a.f.b_2 c() {
        return httpManager;
    }

    public static b.f.a.b.a_2 d() {
        return busConfig;
    }

    public static b.f.a.f.a_2 e() {
        return httpConfig;
    }

    public static g f() {
        return imageConfig;
    }

    public static b.f.a.h.a_2 g() {
        return optionConfig;
    }

    /** Database module whose a() and a(container) run in h(). */
    public static void a(c_2 module) {
        dbModule = module;
    }

    /** Initializes every configured part; call after the configuration is complete. */
    public static void h() {
        httpManager = new b.f.a.f.b_2(application, httpConfig);
        busConfig.c();
        tables.clear();
        if (dbModule != null) {
            dbModule.a();
            dbModule.a(tables);
        }
    }

    /** The table manager registered for an entity class, or null. */
    public static d_2 i(Object entityClass) {
        return tables.get(entityClass);
    }

    /** The module DaggerDaoComponent builds the database from. */
    public static DatabaseModule k() {
        return new DatabaseModule();
    }
}
