/*
 * Lets greenDAO's AbstractDao store LevelBean objects in the LEVEL_BEAN table and read them back.
 * The static createTable and dropTable run plain SQL for the table itself. For rows, bindValues
 * puts innerId, ID and NAME into statement parameters 1 to 3, while readKey and both readEntity
 * methods take the same three values from consecutive cursor columns starting at an offset. After
 * an insert, updateKeyAfterInsert puts the new _id into the entity, and getKey and hasKey report
 * that key back to AbstractDao.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.LevelBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LEVEL_BEAN".
*/
public class LevelBeanDao extends AbstractDao<LevelBean, Long> {

    /**
     * Matches the table name quoted in the CREATE and DROP statements below; change them together.
     */
    public static final String TABLENAME = "LEVEL_BEAN";

    /**
     * Properties of entity LevelBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        /**
         * Text column named ID, unrelated to the integer _id primary key stored in InnerId.
         */
        public final static Property ID = new Property(1, String.class, "ID", false, "ID");
        public final static Property NAME = new Property(2, String.class, "NAME", false, "NAME");
    }


    public LevelBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao only; no session field is kept here.
     */
    public LevelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS, added when ifNotExists is true, makes a repeated call a no-op instead of
        // an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY with AUTOINCREMENT, so ids keep increasing and a deleted
        // row's id is not handed out again; the two TEXT columns may be NULL.
        String sql = "CREATE TABLE " + constraint + "\"LEVEL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"ID\" TEXT," + // 1: ID
                "\"NAME\" TEXT);"; // 2: NAME
        // SQLiteDatabase instances are routed through NBSSQLiteInstrumentation.execSQL; other
        // Database implementations execute the SQL directly.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEVEL_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /**
     * Reads the entity's getters without a null check, so it needs a non-null entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LevelBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        // Leaving parameter 1 unbound when innerId is null means an insert writes NULL to _id, and
        // SQLite then picks the next id.
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(2, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(3, NAME);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LevelBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(2, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(3, NAME);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id; a NULL there maps to a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LevelBean readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, innerId, ID and NAME are read from columns 2, 3 and 4.
        LevelBean entity = new LevelBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // NAME
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LevelBean entity, int offset) {
        // Every field is rewritten, including to null for NULL columns, so nothing from the
        // instance's previous state is kept.
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LevelBean entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the SQLite row id returned by the insert equals
        // the row's _id, which becomes the entity's key.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LevelBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LevelBean entity) {
        // entity must not be null here; an entity never given an innerId reports that it has no
        // key.
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Existing instances may be updated in place, as the three-argument readEntity does with
        // the entity's setters.
        return true;
    }
    
}
