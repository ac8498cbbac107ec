/*
 * Maps SectionBean objects to rows of the SECTION_BEAN table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's five
 * fields into a prepared statement at positions 1 to 5, and the readKey and readEntity methods
 * read them back from a cursor starting at a given column offset. The long _id column is the key:
 * after an insert, updateKeyAfterInsert stores the new row id in innerId, which getKey and hasKey
 * then report. The column order in the CREATE TABLE, the Property ordinals, the bind positions and
 * the cursor offsets must change together.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.SectionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SECTION_BEAN".
*/
public class SectionBeanDao extends AbstractDao<SectionBean, Long> {

    /**
     * Same name as the quoted literal in the SQL of createTable and dropTable, but written
     * separately there, so a rename must change all three.
     */
    public static final String TABLENAME = "SECTION_BEAN";

    /**
     * Properties of entity SectionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        public final static Property CITYID = new Property(1, String.class, "CITYID", false, "CITYID");
        /**
         * This text ID column is separate from the primary key, which is InnerId mapped to _id.
         */
        public final static Property ID = new Property(2, String.class, "ID", false, "ID");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        public final static Property ZIP = new Property(4, String.class, "ZIP", false, "ZIP");
    }


    public SectionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SectionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeating the call on an existing table does nothing; with false,
        // SQLite raises an error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means a row inserted with _id NULL gets the next id from SQLite; no
        // other column is NOT NULL, so every field may be stored as NULL.
        String sql = "CREATE TABLE " + constraint + "\"SECTION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"CITYID\" TEXT," + // 1: CITYID
                "\"ID\" TEXT," + // 2: ID
                "\"NAME\" TEXT," + // 3: NAME
                "\"ZIP\" TEXT);"; // 4: ZIP
        // When db is itself an android SQLiteDatabase, the statement goes through the
        // NBSSQLiteInstrumentation execSQL helper; any other Database implementation runs it
        // directly.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECTION_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SectionBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        // A null innerId leaves position 1 unbound, so _id is inserted as NULL and SQLite assigns
        // the id; a set value is written as given.
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String CITYID = entity.getCITYID();
        if (CITYID != null) {
            stmt.bindString(2, CITYID);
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
    protected final void bindValues(SQLiteStatement stmt, SectionBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String CITYID = entity.getCITYID();
        if (CITYID != null) {
            stmt.bindString(2, CITYID);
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
        // Returns null when _id is NULL, else the long key; offset is the cursor index of the _id
        // column, so with offset 3 the key comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SectionBean readEntity(Cursor cursor, int offset) {
        // Cursor column offset+k feeds constructor argument k in the order innerId, CITYID, ID,
        // NAME, ZIP; a NULL column yields null.
        SectionBean entity = new SectionBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CITYID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ZIP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SectionBean entity, int offset) {
        // Overwrites every field of an existing entity instead of building a new one, using the
        // same offsets and null handling as the constructor form.
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCITYID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZIP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SectionBean entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it in innerId makes hasKey true, so
        // later updates and deletes address that row.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SectionBean entity) {
        // A null entity yields a null key rather than an exception; hasKey has no such guard and
        // dereferences its argument.
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SectionBean entity) {
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // AbstractDao only writes a new row id back through updateKeyAfterInsert when this returns
        // true.
        return true;
    }
    
}
