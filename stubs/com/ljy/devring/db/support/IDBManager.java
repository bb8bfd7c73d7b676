package com.ljy.devring.db.support;

import android.support.v4.util.SimpleArrayMap;

/**
 * Stand-in for DevRing's database manager interface: init() opens the database,
 * putTableManager(container) registers one table manager per entity class.
 */
public interface IDBManager {

    void init();

    void putTableManager(SimpleArrayMap<Object, ITableManger> container);
}
