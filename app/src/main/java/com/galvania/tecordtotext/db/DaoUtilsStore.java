package com.galvania.tecordtotext.db;

import android.content.Context;

import com.elmemex.base.BaseApplication;
import com.galvania.tecordtotext.db.gen.DaoMaster;

/** Opens the library database (on first use) of the running application and hands out its DAO helpers. */
public class DaoUtilsStore {
    private static DaoUtilsStore instance;
    private final Context context;
    private final FileDaoUtils fileDaoUtils;

    private DaoUtilsStore(Context context) {
        this.context = context;
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, "tecordtotext.db") {
        };
        fileDaoUtils = new FileDaoUtils(new DaoMaster(helper.getWritableDb()).newSession());
    }

    /** The store of the running application (opened anew when the application is). */
    public static synchronized DaoUtilsStore getInstance() {
        if (instance == null || instance.context != BaseApplication.application) {
            instance = new DaoUtilsStore(BaseApplication.application);
        }
        return instance;
    }

    public FileDaoUtils getFileDaoUtils() {
        return fileDaoUtils;
    }
}
