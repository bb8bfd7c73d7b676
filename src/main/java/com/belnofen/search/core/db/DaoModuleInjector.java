package com.belnofen.search.core.db;

import com.belnofen.search.common.db.dao.DaoSession;
import com.belnofen.search.core.db.dao.ModelDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.core.db.dao.RecordDao;
import com.belnofen.search.core.db.dao.TagDao;

/**
 * Writes DaoModule's package-private fields, so this class must stay in com.belnofen.search.core.db.
 */
public final class DaoModuleInjector implements dagger.MembersInjector<DaoModule> {

    public static void injectDaoSession(DaoModule instance, DaoSession daoSession) {
        instance.daoSession = daoSession;
    }

    public static void injectModelTypeDao(DaoModule instance, ModelTypeDao modelTypeDao) {
        instance.modelTypeDao = modelTypeDao;
    }

    public static void injectModelDao(DaoModule instance, ModelDao modelDao) {
        instance.modelDao = modelDao;
    }

    public static void injectTagDao(DaoModule instance, TagDao tagDao) {
        instance.tagDao = tagDao;
    }

    public static void injectRecordDao(DaoModule instance, RecordDao recordDao) {
        instance.recordDao = recordDao;
    }
}
