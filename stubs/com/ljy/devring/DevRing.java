package com.ljy.devring;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import com.belnofen.search.di.database.DatabaseModule;
import com.ljy.devring.bus.BusConfig;
import com.ljy.devring.db.support.IDBManager;
import com.ljy.devring.db.support.ITableManger;
import com.ljy.devring.http.HttpConfig;
import com.ljy.devring.http.HttpManager;
import com.ljy.devring.image.support.ImageConfig;
import com.ljy.devring.other.OtherConfig;

/**
 * Stand-in for the core entry point of the DevRing framework (configure http, image, bus,
 * database and options, then create), which no registry serves. init(app) starts a fresh
 * configuration; create() builds what it describes: the Retrofit http manager, the default
 * EventBus with its subscriber index, and the table registry that the database module fills.
 */
public final class DevRing {

    private static Application application;
    private static HttpConfig httpConfig;
    private static ImageConfig imageConfig;
    private static BusConfig busConfig;
    private static OtherConfig otherConfig;
    private static IDBManager dbManager;
    private static HttpManager httpManager;
    // Table managers keyed by entity class, filled by the database module during create().
    private static final SimpleArrayMap<Object, ITableManger> tables = new SimpleArrayMap<>();

    private DevRing() {
    }

    public static void init(Application app) {
        application = app;
        httpConfig = new HttpConfig();
        imageConfig = new ImageConfig();
        busConfig = new BusConfig();
        otherConfig = new OtherConfig();
        dbManager = null;
    }

    public static Application application() {
        return application;
    }

    /** The http manager built by create(). */
    public static HttpManager httpManager() {
        return httpManager;
    }

    public static BusConfig configureBus() {
        return busConfig;
    }

    public static HttpConfig configureHttp() {
        return httpConfig;
    }

    public static ImageConfig configureImage() {
        return imageConfig;
    }

    public static OtherConfig configureOther() {
        return otherConfig;
    }

    /** Database manager whose init() and putTableManager(container) run in create(). */
    public static void configureDB(IDBManager manager) {
        dbManager = manager;
    }

    /** Initializes every configured part; call after the configuration is complete. */
    public static void create() {
        httpManager = new HttpManager(application, httpConfig);
        busConfig.openIndex();
        tables.clear();
        if (dbManager != null) {
            dbManager.init();
            dbManager.putTableManager(tables);
        }
    }

    /** The table manager registered for an entity class, or null. */
    public static ITableManger tableManager(Object entityClass) {
        return tables.get(entityClass);
    }

    /** The module DaggerDaoComponent builds the database from. */
    public static DatabaseModule databaseModule() {
        return new DatabaseModule();
    }
}
