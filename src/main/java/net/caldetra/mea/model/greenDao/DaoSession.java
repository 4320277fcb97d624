/*
 * Builds the DAOs of one session from the config map that DaoMaster passes to every session it
 * opens. Each DAO's config is cloned, given an identity scope of the requested type, wrapped in
 * its DAO and registered under its entity class.
 */
package net.caldetra.mea.model.greenDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of one session, each with its own copy of the DAO's config and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final PersonListSyncDao personListSyncDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the identity scope set up on the next line inside this session, since
        // the master's map is shared by all of its sessions.
        DaoConfig personListSyncDaoConfig = daoConfigMap.get(PersonListSyncDao.class).clone();
        personListSyncDaoConfig.initIdentityScope(type);

        personListSyncDao = new PersonListSyncDao(personListSyncDaoConfig, this);

        registerDao(PersonListSync.class, personListSyncDao);
    }

    public PersonListSyncDao getPersonListSyncDao() {
        return personListSyncDao;
    }

}
