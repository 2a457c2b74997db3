/*
 * Wires one greenDAO session for FileBean: the constructor takes DaoMaster's config for
 * FileBeanDao, gives a private clone an identity scope of the requested type, and builds and
 * registers the one FileBeanDao that getFileBeanDao hands out.
 */
package com.galvania.tecordtotext.db.gen;

import com.galvania.tecordtotext.db.FileBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** The session of the FileBean DAO; {@link #clear()} empties its identity scope (the entity cache). */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig fileBeanDaoConfig;
    private final FileBeanDao fileBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloned so that the identity scope set up below belongs to this session alone, not to the
        // config map that DaoMaster passes to every session.
        fileBeanDaoConfig = daoConfigMap.get(FileBeanDao.class).clone();
        fileBeanDaoConfig.initIdentityScope(type);
        fileBeanDao = new FileBeanDao(fileBeanDaoConfig, this);
        registerDao(FileBean.class, fileBeanDao);
    }

    public void clear() {
        fileBeanDaoConfig.clearIdentityScope();
    }

    public FileBeanDao getFileBeanDao() {
        return fileBeanDao;
    }
}
