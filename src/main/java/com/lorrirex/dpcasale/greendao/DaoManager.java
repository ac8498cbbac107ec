package com.lorrirex.dpcasale.greendao;

import android.content.Context;

import com.lorrirex.dpcasale.greendao.gen.DaoMaster;
import com.lorrirex.dpcasale.greendao.gen.DaoSession;

/**
 * 数据库管理: one open helper and one session for the whole app, built on the application context.
 */
public class DaoManager {

    private static final String DB_NAME = "dpcasale.db";

    private static DaoManager sInstance;

    private DaoMaster.DevOpenHelper mHelper;

    private DaoSession mDaoSession;

    private DaoManager(Context context) {
        mHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        mDaoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
    }

    public static synchronized DaoManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DaoManager(context);
        }
        return sInstance;
    }

    public static DaoSession getSession(Context context) {
        return getInstance(context).getSession();
    }

    public DaoSession getSession() {
        return mDaoSession;
    }

    /**
     * Closes the database; the next getInstance opens it again.
     */
    public static synchronized void close() {
        if (sInstance != null) {
            sInstance.mDaoSession.clear();
            sInstance.mHelper.close();
            sInstance = null;
        }
    }
}
