/*
 * Maps CityBean objects to a SQLite table of an autoincrement _id key plus four text columns,
 * through greenDAO's AbstractDao. The base class drives it: bindValues fills insert and update
 * statements, readKey and readEntity rebuild objects from cursor rows, and updateKeyAfterInsert
 * writes the assigned rowid back into innerId. Column positions in createTable, the Properties
 * ordinals, the bind indexes and the cursor offsets all follow the same order and must change
 * together.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.CityBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CITY_BEAN".
*/
public class CityBeanDao extends AbstractDao<CityBean, Long> {

    public static final String TABLENAME = "CITY_BEAN";

    /**
     * Properties of entity CityBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        public final static Property PROVINCEID = new Property(1, String.class, "PROVINCEID", false, "PROVINCEID");
        public final static Property ID = new Property(2, String.class, "ID", false, "ID");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        /**
         * ZIP, the last of ordinals 0 to 4, is read from offset plus 4 and bound to parameter 5.
         */
        public final static Property ZIP = new Property(4, String.class, "ZIP", false, "ZIP");
    }


    public CityBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CITY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"PROVINCEID\" TEXT," + // 1: PROVINCEID
                "\"ID\" TEXT," + // 2: ID
                "\"NAME\" TEXT," + // 3: NAME
                "\"ZIP\" TEXT);"; // 4: ZIP
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_BEAN\"";
        // Casting to Object first is what lets this instanceof against the final SQLiteDatabase
        // class compile; otherwise the statement goes through the Database interface.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityBean entity) {
        // Clears every parameter so fields skipped for being null bind as SQL NULL, not as
        // leftovers from a previous entity on the same statement.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        // Binding innerId only when set leaves _id NULL for new entities, and SQLite then assigns
        // the next rowid.
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String PROVINCEID = entity.getPROVINCEID();
        if (PROVINCEID != null) {
            stmt.bindString(2, PROVINCEID);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(3, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        String ZIP = entity.getZIP();
        if (ZIP != null) {
            stmt.bindString(5, ZIP);
        }
    }

    /**
     * Same column-to-parameter mapping as the DatabaseStatement overload, for the platform
     * statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CityBean entity) {
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String PROVINCEID = entity.getPROVINCEID();
        if (PROVINCEID != null) {
            stmt.bindString(2, PROVINCEID);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(3, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        String ZIP = entity.getZIP();
        if (ZIP != null) {
            stmt.bindString(5, ZIP);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Fetches just the key at the entity's starting column; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CityBean readEntity(Cursor cursor, int offset) {
        // Columns are taken in ordinal order starting at offset, e.g. offset 0 reads PROVINCEID
        // from column 1 and ZIP from column 4; NULL columns give null fields.
        CityBean entity = new CityBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PROVINCEID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ZIP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CityBean entity, int offset) {
        // Overwrites every field of the given instance, including its key, from the same offsets.
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPROVINCEID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZIP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CityBean entity, long rowId) {
        // Without this, a freshly inserted entity would keep a null innerId and hasKey would
        // return false for it.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CityBean entity) {
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CityBean entity) {
        // Throws on a null entity, unlike getKey; true once innerId is set by the caller or by an
        // insert.
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
