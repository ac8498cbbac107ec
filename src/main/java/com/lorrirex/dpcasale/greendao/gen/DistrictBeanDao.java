/*
 * Maps DistrictBean objects to rows of the DISTRICT_BEAN table: four text columns CITYID, ID, NAME
 * and ZIP at positions 0 to 3, with ID as the String primary key. Writes bind fields to statement
 * parameters 1 to 4 in that order, and reads pull the same columns from a cursor starting at a
 * given offset. The Properties ordinals, the SQL, the bind indexes and the cursor offsets must
 * therefore stay aligned.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.DistrictBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DistrictBeanDao extends AbstractDao<DistrictBean, String> {

    public static final String TABLENAME = "DISTRICT_BEAN";

    /**
     * Properties of entity DistrictBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the column positions the cursor readers use, and only ID is marked
         * as primary key.
         */
        public final static Property CITYID = new Property(0, String.class, "CITYID", false, "CITYID");
        public final static Property ID = new Property(1, String.class, "ID", true, "ID");
        public final static Property NAME = new Property(2, String.class, "NAME", false, "NAME");
        public final static Property ZIP = new Property(3, String.class, "ZIP", false, "ZIP");
    }


    public DistrictBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The form DaoSession uses, so the DAO can refer back to its session.
     */
    public DistrictBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "DISTRICT_BEAN" (...),
        // so running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"DISTRICT_BEAN\" (" + //
                "\"CITYID\" TEXT," + // 0: CITYID
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: ID
                "\"NAME\" TEXT," + // 2: NAME
                "\"ZIP\" TEXT);"; // 3: ZIP
        // An android SQLiteDatabase runs the SQL through NBSSQLiteInstrumentation.execSQL, and any
        // other Database runs it itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTRICT_BEAN\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * clearBindings comes first because a statement may be reused; without it, a null field would
     * keep the previous entity's value instead of becoming SQL NULL. Parameters are 1-based, so
     * CITYID is 1 and ID is 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DistrictBean entity) {
        stmt.clearBindings();
 
        String CITYID = entity.getCITYID();
        if (CITYID != null) {
            stmt.bindString(1, CITYID);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(2, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(3, NAME);
        }
 
        String ZIP = entity.getZIP();
        if (ZIP != null) {
            stmt.bindString(4, ZIP);
        }
    }

    /**
     * Binds exactly like the DatabaseStatement version but for the android statement type, so both
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DistrictBean entity) {
        stmt.clearBindings();
 
        String CITYID = entity.getCITYID();
        if (CITYID != null) {
            stmt.bindString(1, CITYID);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(2, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(3, NAME);
        }
 
        String ZIP = entity.getZIP();
        if (ZIP != null) {
            stmt.bindString(4, ZIP);
        }
    }

    /**
     * ID is the second column: with offset 0 it comes from column 1, and if this entity's columns
     * start at 5 in a wider cursor, it comes from 6. A SQL NULL gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public DistrictBean readEntity(Cursor cursor, int offset) {
        DistrictBean entity = new DistrictBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // CITYID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NAME
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ZIP
        );
        return entity;
    }
     
    /**
     * Overwrites all four fields of an existing instance in place, as when an entity is refreshed.
     */
    @Override
    public void readEntity(Cursor cursor, DistrictBean entity, int offset) {
        entity.setCITYID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZIP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The key is the entity's own ID string, so the SQLite rowId is not used and the entity is
     * left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(DistrictBean entity, long rowId) {
        return entity.getID();
    }
    
    @Override
    public String getKey(DistrictBean entity) {
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when its ID is not null; the value is not checked against the
     * table.
     */
    @Override
    public boolean hasKey(DistrictBean entity) {
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
