/*
 * Acts as the schema entry point for the greenDAO database and holds the same list of 24 DAO
 * classes in three places. createAllTables and dropAllTables call each DAO's static DDL helper in
 * that order. OpenHelper creates every table when the database is first made at SCHEMA_VERSION.
 * DevOpenHelper upgrades by dropping every table and creating it again, so all stored rows are
 * lost. The constructor registers each DAO class so that newSession can hand a DaoSession the
 * per-DAO configuration; newDevSession chains opening, wrapping and session creation.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both DatabaseOpenHelper and AbstractDaoMaster. When a stored database has a lower
     * version, onUpgrade runs, and under DevOpenHelper that wipes all tables.
     */
    public static final int SCHEMA_VERSION = 5;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new entity table must be added here, in dropAllTables and in the constructor's
        // registration list, or it will be missing from creation, dropping or sessions.
        CABeanDao.createTable(db, ifNotExists);
        CarBrandBeanDao.createTable(db, ifNotExists);
        CarInColorBeanDao.createTable(db, ifNotExists);
        CarOptionalGroupBeanDao.createTable(db, ifNotExists);
        CarOutColorBeanDao.createTable(db, ifNotExists);
        CarSeriesBeanDao.createTable(db, ifNotExists);
        CarTypeBeanDao.createTable(db, ifNotExists);
        CityBeanDao.createTable(db, ifNotExists);
        ConfigItemBeanDao.createTable(db, ifNotExists);
        CustomQuestionBeanDao.createTable(db, ifNotExists);
        InfoSourceBeanDao.createTable(db, ifNotExists);
        InteractTypeBeanDao.createTable(db, ifNotExists);
        LevelBeanDao.createTable(db, ifNotExists);
        ProvinceBeanDao.createTable(db, ifNotExists);
        SectionBeanDao.createTable(db, ifNotExists);
        UpdateStatusBeanDao.createTable(db, ifNotExists);
        UseNatureBeanDao.createTable(db, ifNotExists);
        CustomAnswerBeanDao.createTable(db, ifNotExists);
        DistrictBeanDao.createTable(db, ifNotExists);
        DriveBeanDao.createTable(db, ifNotExists);
        ReceptionDetailBeanDao.createTable(db, ifNotExists);
        ReceptionInfoBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        VehicleBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is already absent does not stop the rest from being
        // dropped.
        CABeanDao.dropTable(db, ifExists);
        CarBrandBeanDao.dropTable(db, ifExists);
        CarInColorBeanDao.dropTable(db, ifExists);
        CarOptionalGroupBeanDao.dropTable(db, ifExists);
        CarOutColorBeanDao.dropTable(db, ifExists);
        CarSeriesBeanDao.dropTable(db, ifExists);
        CarTypeBeanDao.dropTable(db, ifExists);
        CityBeanDao.dropTable(db, ifExists);
        ConfigItemBeanDao.dropTable(db, ifExists);
        CustomQuestionBeanDao.dropTable(db, ifExists);
        InfoSourceBeanDao.dropTable(db, ifExists);
        InteractTypeBeanDao.dropTable(db, ifExists);
        LevelBeanDao.dropTable(db, ifExists);
        ProvinceBeanDao.dropTable(db, ifExists);
        SectionBeanDao.dropTable(db, ifExists);
        UpdateStatusBeanDao.dropTable(db, ifExists);
        UseNatureBeanDao.dropTable(db, ifExists);
        CustomAnswerBeanDao.dropTable(db, ifExists);
        DistrictBeanDao.dropTable(db, ifExists);
        DriveBeanDao.dropTable(db, ifExists);
        ReceptionDetailBeanDao.dropTable(db, ifExists);
        ReceptionInfoBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        VehicleBeanDao.dropTable(db, ifExists);
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passing true lets the drop succeed even if an older schema lacked some tables;
            // onCreate then rebuilds every table at the current version with no rows.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
    /** Creates all tables when the database is first created. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means plain CREATE TABLE, which works because this runs only on a new
            // database or right after dropAllTables.
            createAllTables(db, false);
        }
    }
    
    /** Creates a new DAO master wrapping a {@link SQLiteDatabase} */
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase adapter and then runs the
        // Database constructor.
        this(new StandardDatabase(db));
    }
    
    /** Creates a new DAO master wrapping a greenDAO {@link Database} */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registerDaoClass call adds a DaoConfig to daoConfigMap, which newSession passes to
        // every DaoSession.
        registerDaoClass(CABeanDao.class);
        registerDaoClass(CarBrandBeanDao.class);
        registerDaoClass(CarInColorBeanDao.class);
        registerDaoClass(CarOptionalGroupBeanDao.class);
        registerDaoClass(CarOutColorBeanDao.class);
        registerDaoClass(CarSeriesBeanDao.class);
        registerDaoClass(CarTypeBeanDao.class);
        registerDaoClass(CityBeanDao.class);
        registerDaoClass(ConfigItemBeanDao.class);
        registerDaoClass(CustomQuestionBeanDao.class);
        registerDaoClass(InfoSourceBeanDao.class);
        registerDaoClass(InteractTypeBeanDao.class);
        registerDaoClass(LevelBeanDao.class);
        registerDaoClass(ProvinceBeanDao.class);
        registerDaoClass(SectionBeanDao.class);
        registerDaoClass(UpdateStatusBeanDao.class);
        registerDaoClass(UseNatureBeanDao.class);
        registerDaoClass(CustomAnswerBeanDao.class);
        registerDaoClass(DistrictBeanDao.class);
        registerDaoClass(DriveBeanDao.class);
        registerDaoClass(ReceptionDetailBeanDao.class);
        registerDaoClass(ReceptionInfoBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(VehicleBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key, so within one session the same key loads the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new DevOpenHelper and DaoMaster and opens the database writable; a
        // version change through this path drops all data.
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
}
