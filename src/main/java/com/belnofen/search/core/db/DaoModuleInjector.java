/*
 * Dagger members injector for DaoModule. It holds one provider per dependency, and on
 * injectMembers it takes a value from each provider and writes it into the matching field. The
 * static inject methods do the writes and can also be called alone to set a single field. No
 * provider is asked for a value until injectMembers runs.
 */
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
    /**
     * Providers are stored instead of values, so every injectMembers call asks each provider
     * again.
     */
    private final javax.inject.Provider<DaoSession> daoSessionProvider;
    private final javax.inject.Provider<ModelTypeDao> modelTypeDaoProvider;
    private final javax.inject.Provider<ModelDao> modelDaoProvider;
    private final javax.inject.Provider<TagDao> tagDaoProvider;
    private final javax.inject.Provider<RecordDao> recordDaoProvider;

    public DaoModuleInjector(javax.inject.Provider<DaoSession> daoSessionProvider,
            javax.inject.Provider<ModelTypeDao> modelTypeDaoProvider,
            javax.inject.Provider<ModelDao> modelDaoProvider,
            javax.inject.Provider<TagDao> tagDaoProvider,
            javax.inject.Provider<RecordDao> recordDaoProvider) {
        this.daoSessionProvider = daoSessionProvider;
        this.modelTypeDaoProvider = modelTypeDaoProvider;
        this.modelDaoProvider = modelDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.recordDaoProvider = recordDaoProvider;
    }

    @Override
    public void injectMembers(DaoModule instance) {
        // The session is written first, then the four table wrappers. If a provider throws, the
        // fields after it keep their old values.
        injectDaoSession(instance, daoSessionProvider.get());
        injectModelTypeDao(instance, modelTypeDaoProvider.get());
        injectModelDao(instance, modelDaoProvider.get());
        injectTagDao(instance, tagDaoProvider.get());
        injectRecordDao(instance, recordDaoProvider.get());
    }

    /**
     * Public and static, so a field can be set without an injector instance; the argument is
     * stored with no null check.
     */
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
