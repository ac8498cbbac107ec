/*
 * Maps CarSeriesBean objects to rows of the seven-column CAR_SERIES_BEAN table through greenDAO's
 * AbstractDao. Its layout matches CarBrandBeanDao's with a VBRANDID text column inserted at
 * position 1, so every later field sits one place further on. bindValues writes slots 1 to 7 and
 * readEntity reads columns offset to offset+6 in the same order that createTable and the Property
 * ordinals use. The autoincrement _id, stored in innerId, is the Long key, copied back after
 * insert by updateKeyAfterInsert and read by getKey and hasKey.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.CarSeriesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CAR_SERIES_BEAN".
*/
public class CarSeriesBeanDao extends AbstractDao<CarSeriesBean, Long> {

    /**
     * The literal table name in createTable and dropTable must match this constant.
     */
    public static final String TABLENAME = "CAR_SERIES_BEAN";

    /**
     * Properties of entity CarSeriesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 6 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        /**
         * Taking ordinal 1 pushes ID to 2, NAME to 3, CODE to 4, ISCOMPVEHICLE to 5 and ORDERNO to
         * 6. Their bind indices are 3 through 7, one higher than the same fields in
         * CarBrandBeanDao.
         */
        public final static Property VBRANDID = new Property(1, String.class, "VBRANDID", false, "VBRANDID");
        /**
         * Text column separate from the _id primary key; only InnerId is flagged true as the key.
         */
        public final static Property ID = new Property(2, String.class, "ID", false, "ID");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        public final static Property CODE = new Property(4, String.class, "CODE", false, "CODE");
        public final static Property ISCOMPVEHICLE = new Property(5, String.class, "ISCOMPVEHICLE", false, "ISCOMPVEHICLE");
        public final static Property ORDERNO = new Property(6, String.class, "ORDERNO", false, "ORDERNO");
    }


    public CarSeriesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CarSeriesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // createTable(db, true) gives CREATE TABLE IF NOT EXISTS "CAR_SERIES_BEAN" (...), making
        // repeat calls harmless; with false, a second call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CAR_SERIES_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"VBRANDID\" TEXT," + // 1: VBRANDID
                "\"ID\" TEXT," + // 2: ID
                "\"NAME\" TEXT," + // 3: NAME
                "\"CODE\" TEXT," + // 4: CODE
                "\"ISCOMPVEHICLE\" TEXT," + // 5: ISCOMPVEHICLE
                "\"ORDERNO\" TEXT);"; // 6: ORDERNO
        // Casting through Object lets the type test compile between unrelated types. An
        // SQLiteDatabase runs the SQL via NBSSQLiteInstrumentation, and any other Database runs it
        // via db.execSQL.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is DROP TABLE "CAR_SERIES_BEAN" and fails if the table
        // is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_SERIES_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarSeriesBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        // With innerId null, slot 1 stays NULL so the AUTOINCREMENT primary key assigns the next
        // id on insert.
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        // VBRANDID takes slot 2, so each field after it binds one slot later than in
        // CarBrandBeanDao, for example ORDERNO at 7 instead of 6.
        String VBRANDID = entity.getVBRANDID();
        if (VBRANDID != null) {
            stmt.bindString(2, VBRANDID);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(3, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        String CODE = entity.getCODE();
        if (CODE != null) {
            stmt.bindString(5, CODE);
        }
 
        String ISCOMPVEHICLE = entity.getISCOMPVEHICLE();
        if (ISCOMPVEHICLE != null) {
            stmt.bindString(6, ISCOMPVEHICLE);
        }
 
        String ORDERNO = entity.getORDERNO();
        if (ORDERNO != null) {
            stmt.bindString(7, ORDERNO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarSeriesBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String VBRANDID = entity.getVBRANDID();
        if (VBRANDID != null) {
            stmt.bindString(2, VBRANDID);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(3, ID);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        String CODE = entity.getCODE();
        if (CODE != null) {
            stmt.bindString(5, CODE);
        }
 
        String ISCOMPVEHICLE = entity.getISCOMPVEHICLE();
        if (ISCOMPVEHICLE != null) {
            stmt.bindString(6, ISCOMPVEHICLE);
        }
 
        String ORDERNO = entity.getORDERNO();
        if (ORDERNO != null) {
            stmt.bindString(7, ORDERNO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset and returns null when it is NULL instead of a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CarSeriesBean readEntity(Cursor cursor, int offset) {
        // With offset 0, innerId comes from column 0, VBRANDID from 1 and ORDERNO from 6. With
        // offset 2, ORDERNO comes from column 8, and NULL columns give null fields.
        CarSeriesBean entity = new CarSeriesBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // VBRANDID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CODE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ISCOMPVEHICLE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // ORDERNO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CarSeriesBean entity, int offset) {
        // Refills an existing instance field by field from the same seven offsets, setting a field
        // to null when its column is NULL.
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVBRANDID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCODE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setISCOMPVEHICLE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setORDERNO(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CarSeriesBean entity, long rowId) {
        // If the insert returns row id 100, innerId becomes 100 and 100 is returned as the key, so
        // getKey then matches the stored row.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CarSeriesBean entity) {
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CarSeriesBean entity) {
        // A null entity throws NullPointerException here, whereas getKey returns null for it; an
        // entity with null innerId gives false.
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns a constant true; the answer never depends on any entity.
        return true;
    }
    
}
