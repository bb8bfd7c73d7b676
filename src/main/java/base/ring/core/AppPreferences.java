/*
 * Gives one shared instance whose Store reads and writes the application's default
 * SharedPreferences. It also gives static shortcuts to DevRing's http manager and to the table
 * manager for each entity class. getInstance and cache return the same object, and preferences,
 * getPreferences and getStore return the same Store, so every name reaches one state. Store keeps
 * no reference to the file: each call looks it up again through DevRing.application().
 */
package base.ring.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ljy.devring.DevRing;
import com.ljy.devring.db.support.ITableManger;
import com.ljy.devring.http.HttpManager;


/**
 * The app's one preference store and one table registry. The other AppPreferences classes extend
 * this one, so every name reads and writes the same SharedPreferences file and gets the same
 * table managers (those the DAO module registered with DevRing).
 */
public class AppPreferences {

    private static final AppPreferences INSTANCE = new AppPreferences();
    private final Store store = new Store();

    /**
     * Protected so the other AppPreferences classes can extend it. An instance of a subclass gets
     * its own Store object, but every Store reaches the same file.
     */
    protected AppPreferences() {
    }

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public static AppPreferences cache() {
        return INSTANCE;
    }

    public static HttpManager http() {
        return DevRing.httpManager();
    }

    /** The table manager registered for an entity class. */
    public static ITableManger table(Class<?> entityClass) {
        return DevRing.tableManager(entityClass);
    }

    /**
     * get and getDao return exactly what table returns for the same class.
     */
    public static ITableManger get(Class<?> entityClass) {
        return table(entityClass);
    }

    public static ITableManger getDao(Class<?> entityClass) {
        return table(entityClass);
    }

    public Store preferences() {
        return store;
    }

    public Store getPreferences() {
        return store;
    }

    public Store getStore() {
        return store;
    }

    /** The application's default SharedPreferences file. */
    public static class Store {

        private SharedPreferences preferences() {
            return PreferenceManager.getDefaultSharedPreferences(DevRing.application());
        }

        public boolean getBoolean(String key, boolean defValue) {
            return preferences().getBoolean(key, defValue);
        }

        public int getInt(String key, int defValue) {
            return preferences().getInt(key, defValue);
        }

        public String getString(String key, String defValue) {
            return preferences().getString(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a later get sees the value, but a process death right after the call may lose it.
            preferences().edit().putBoolean(key, value).apply();
        }

        public void putInt(String key, int value) {
            preferences().edit().putInt(key, value).apply();
        }

        public void putString(String key, String value) {
            preferences().edit().putString(key, value).apply();
        }

        /**
         * These overloads pick the typed call by the type of the default or the value, so get(key,
         * 0) reads an int and get(key, false) reads a boolean. Reading a key that was stored as
         * another type throws ClassCastException.
         */
        public boolean get(String key, boolean defValue) {
            return getBoolean(key, defValue);
        }

        public int get(String key, int defValue) {
            return getInt(key, defValue);
        }

        public void put(String key, boolean value) {
            putBoolean(key, value);
        }

        public void put(String key, int value) {
            putInt(key, value);
        }

        public void put(String key, String value) {
            putString(key, value);
        }
    }
}
