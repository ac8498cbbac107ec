/*
 * Maps ConfigItemBean objects to a SQLite table of an autoincrement _id key and five text columns,
 * via greenDAO's AbstractDao. Unlike the field names, the column names are upper-case with
 * underscores (DomainDpad is stored in DOMAIN_DPAD), and the Properties entries carry both. The
 * base class calls bindValues on insert and update, readKey and readEntity when loading rows, and
 * updateKeyAfterInsert to copy the new rowid into innerId. Column order is shared by createTable,
 * the ordinals, the bind indexes and the cursor offsets.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.ConfigItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONFIG_ITEM_BEAN".
*/
public class ConfigItemBeanDao extends AbstractDao<ConfigItemBean, Long> {

    /**
     * The schema SQL below repeats the name as a literal, so this constant and both statements
     * must agree.
     */
    public static final String TABLENAME = "CONFIG_ITEM_BEAN";

    /**
     * Properties of entity ConfigItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        /**
         * The third argument is the field name and the fifth the column name; queries built from
         * these use the column name, DOMAIN_DPAD.
         */
        public final static Property DomainDpad = new Property(1, String.class, "DomainDpad", false, "DOMAIN_DPAD");
        public final static Property DomainH5Dpad = new Property(2, String.class, "DomainH5Dpad", false, "DOMAIN_H5_DPAD");
        public final static Property PwdDpad = new Property(3, String.class, "PwdDpad", false, "PWD_DPAD");
        public final static Property DownloadUrlDpad = new Property(4, String.class, "DownloadUrlDpad", false, "DOWNLOAD_URL_DPAD");
        /**
         * Highest ordinal, 5: read at offset plus 5, bound as parameter 6.
         */
        public final static Property DownloadUrlDcad = new Property(5, String.class, "DownloadUrlDcad", false, "DOWNLOAD_URL_DCAD");
    }


    public ConfigItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ConfigItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so creating an existing table then fails with an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each column's position here equals its Properties ordinal, which readEntity relies on
        // when reading by index.
        String sql = "CREATE TABLE " + constraint + "\"CONFIG_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"DOMAIN_DPAD\" TEXT," + // 1: DomainDpad
                "\"DOMAIN_H5_DPAD\" TEXT," + // 2: DomainH5Dpad
                "\"PWD_DPAD\" TEXT," + // 3: PwdDpad
                "\"DOWNLOAD_URL_DPAD\" TEXT," + // 4: DownloadUrlDpad
                "\"DOWNLOAD_URL_DCAD\" TEXT);"; // 5: DownloadUrlDcad
        // Going through Object makes the instanceof against the final SQLiteDatabase class legal;
        // a match routes the SQL through the instrumentation helper.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG_ITEM_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigItemBean entity) {
        // Clearing first keeps a null field from inheriting a value bound for an earlier entity on
        // this statement; skipped parameters stay SQL NULL.
        stmt.clearBindings();
 
        // Left unbound when null, so the AUTOINCREMENT _id receives NULL and SQLite assigns the
        // next rowid.
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String DomainDpad = entity.getDomainDpad();
        if (DomainDpad != null) {
            stmt.bindString(2, DomainDpad);
        }
 
        String DomainH5Dpad = entity.getDomainH5Dpad();
        if (DomainH5Dpad != null) {
            stmt.bindString(3, DomainH5Dpad);
        }
 
        String PwdDpad = entity.getPwdDpad();
        if (PwdDpad != null) {
            stmt.bindString(4, PwdDpad);
        }
 
        String DownloadUrlDpad = entity.getDownloadUrlDpad();
        if (DownloadUrlDpad != null) {
            stmt.bindString(5, DownloadUrlDpad);
        }
 
        String DownloadUrlDcad = entity.getDownloadUrlDcad();
        if (DownloadUrlDcad != null) {
            stmt.bindString(6, DownloadUrlDcad);
        }
    }

    /**
     * Same mapping for the platform statement type; keep both overloads identical when columns
     * change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigItemBean entity) {
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String DomainDpad = entity.getDomainDpad();
        if (DomainDpad != null) {
            stmt.bindString(2, DomainDpad);
        }
 
        String DomainH5Dpad = entity.getDomainH5Dpad();
        if (DomainH5Dpad != null) {
            stmt.bindString(3, DomainH5Dpad);
        }
 
        String PwdDpad = entity.getPwdDpad();
        if (PwdDpad != null) {
            stmt.bindString(4, PwdDpad);
        }
 
        String DownloadUrlDpad = entity.getDownloadUrlDpad();
        if (DownloadUrlDpad != null) {
            stmt.bindString(5, DownloadUrlDpad);
        }
 
        String DownloadUrlDcad = entity.getDownloadUrlDcad();
        if (DownloadUrlDcad != null) {
            stmt.bindString(6, DownloadUrlDcad);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key alone from the first of this entity's columns, returning null for a NULL
        // _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConfigItemBean readEntity(Cursor cursor, int offset) {
        // offset marks the entity's first column: with offset 2, innerId is column 2 and
        // DownloadUrlDcad column 7; NULL columns become null fields.
        ConfigItemBean entity = new ConfigItemBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // DomainDpad
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DomainH5Dpad
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PwdDpad
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DownloadUrlDpad
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // DownloadUrlDcad
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConfigItemBean entity, int offset) {
        // Refills the given instance field by field, key included, from the same offsets as the
        // constructor path.
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDomainDpad(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDomainH5Dpad(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPwdDpad(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDownloadUrlDpad(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDownloadUrlDcad(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConfigItemBean entity, long rowId) {
        // Stores the rowid SQLite returned so getKey and hasKey see the entity as keyed after
        // insert.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConfigItemBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ConfigItemBean entity) {
        // No null check here, so entity must be non-null.
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true: the entity is changed through setters by the in-place readEntity and
        // updateKeyAfterInsert.
        return true;
    }
    
}
