package com.galvania.tecordtotext.db;

import com.galvania.tecordtotext.db.gen.DaoSession;
import com.galvania.tecordtotext.db.gen.FileBeanDao;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/** Reads and writes the FILE_BEAN rows of one session. */
public class FileDaoUtils {
    private final DaoSession session;
    private final FileBeanDao dao;

    FileDaoUtils(DaoSession session) {
        this.session = session;
        this.dao = session.getFileBeanDao();
    }

    /** Inserts the row and sets its file_id; false when the insert fails. */
    public boolean insert(FileBean bean) {
        try {
            return dao.insert(bean) != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void update(FileBean bean) {
        dao.update(bean);
    }

    public boolean delete(FileBean bean) {
        try {
            dao.delete(bean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<FileBean> queryAll() {
        return dao.loadAll();
    }

    public FileBean queryById(long id) {
        return dao.load(id);
    }

    /** The rows that meet every condition given. */
    public List<FileBean> queryByQueryBuilder(WhereCondition cond, WhereCondition... more) {
        return dao.queryBuilder().where(cond, more).list();
    }

    /** Forgets the cached entities, so the next query reads the rows afresh. */
    public void clean() {
        session.clear();
    }
}
