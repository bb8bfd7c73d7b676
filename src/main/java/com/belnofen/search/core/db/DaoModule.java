/*
 * Connects the app's greenDAO tables to DevRing's database layer. init injects the session and
 * four table wrappers, turns on SQL logging and clears the identity caches. putTableManager then
 * maps each entity class to its wrapper. init has to run first, or the map receives null wrappers.
 */
package com.belnofen.search.core.db;

import android.support.v4.util.SimpleArrayMap;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.db.entity.Record;
import com.belnofen.search.db.entity.Tag;
import com.belnofen.search.core.db.dao.ModelDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.core.db.dao.TagDao;
import com.belnofen.search.inject.db.component.DaggerDaoComponent;
import com.ljy.devring.DevRing;
import com.ljy.devring.db.support.IDBManager;
import com.ljy.devring.db.support.ITableManger;
import com.ljy.devring.db.support.MigrationHelper;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Registers the four DAO wrappers, keyed by entity class. The fields are filled in init() by
 * DaggerDaoComponent.
 */
public class DaoModule implements IDBManager {

    DaoSession daoSession;
    ModelTypeDao modelTypeDao;
    ModelDao modelDao;
    TagDao tagDao;
    RecordDao recordDao;

    @Override
    public void init() {
        /*依赖注入*/
        DaggerDaoComponent.builder().daoModule(DevRing.databaseModule()).build().inject(this);

        // These are static greenDAO switches, so they affect logging for every DAO in the process,
        // not only these tables.
        MigrationHelper.DEBUG = true;
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;// 打印出生成的SQL语句 及参数值
        daoSession.clearIdentityScopes(); // 清除IdentityScope缓存
    }

    // Dao实例在这里一一注册
    @Override
    public void putTableManager(SimpleArrayMap<Object, ITableManger> container) {
        container.put(ModelType.class, modelTypeDao);
        container.put(Model.class, modelDao);
        container.put(Tag.class, tagDao);
        container.put(Record.class, recordDao);
    }
}
