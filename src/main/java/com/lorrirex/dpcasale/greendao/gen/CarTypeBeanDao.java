/*
 * Maps CarTypeBean objects to rows of a SQLite table with an autoincrement _id key and six text
 * columns, on top of greenDAO's AbstractDao. createTable and dropTable run the schema statements.
 * The base class calls bindValues to fill insert and update statements, and readKey and readEntity
 * to turn cursor rows back into objects. One column order is shared by the Properties ordinals,
 * the CREATE TABLE list, the bind indexes (ordinal plus one) and the cursor offsets, so a column
 * must be added or moved in all of them together. After an insert, updateKeyAfterInsert stores the
 * new rowid in innerId.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.CarTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CAR_TYPE_BEAN".
*/
public class CarTypeBeanDao extends AbstractDao<CarTypeBean, Long> {

    /**
     * The SQL in createTable and dropTable spells the name out rather than using this constant, so
     * a rename has to touch all three.
     */
    public static final String TABLENAME = "CAR_TYPE_BEAN";

    /**
     * Properties of entity CarTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes innerId the entity key, stored in the column
         * _id.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        public final static Property VSERIESSUBID = new Property(1, String.class, "VSERIESSUBID", false, "VSERIESSUBID");
        public final static Property ID = new Property(2, String.class, "ID", false, "ID");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        public final static Property CODE = new Property(4, String.class, "CODE", false, "CODE");
        public final static Property ISCOMPVEHICLE = new Property(5, String.class, "ISCOMPVEHICLE", false, "ISCOMPVEHICLE");
        /**
         * The ordinal gives both the cursor column (offset plus ordinal) and, plus one, the bind
         * index: ORDERNO at ordinal 6 binds to parameter 7.
         */
        public final static Property ORDERNO = new Property(6, String.class, "ORDERNO", false, "ORDERNO");
    }


    public CarTypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CarTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Rows are read back by position, so this column list must stay in the Properties order.
        String sql = "CREATE TABLE " + constraint + "\"CAR_TYPE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"VSERIESSUBID\" TEXT," + // 1: VSERIESSUBID
                "\"ID\" TEXT," + // 2: ID
                "\"NAME\" TEXT," + // 3: NAME
                "\"CODE\" TEXT," + // 4: CODE
                "\"ISCOMPVEHICLE\" TEXT," + // 5: ISCOMPVEHICLE
                "\"ORDERNO\" TEXT);"; // 6: ORDERNO
        // The cast through Object lets the test against the final SQLiteDatabase class compile; a
        // match goes through the instrumentation helper, anything else through the Database
        // interface.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_TYPE_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarTypeBean entity) {
        // Clearing first means a null field below leaves its parameter as SQL NULL instead of a
        // value bound earlier on the same statement.
        stmt.clearBindings();
 
        // An unbound, hence NULL, innerId lets SQLite assign the next rowid to the AUTOINCREMENT
        // key on insert.
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String VSERIESSUBID = entity.getVSERIESSUBID();
        if (VSERIESSUBID != null) {
            stmt.bindString(2, VSERIESSUBID);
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

    /**
     * Mirrors the DatabaseStatement overload for the platform statement type; both must change
     * together when a column does.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarTypeBean entity) {
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String VSERIESSUBID = entity.getVSERIESSUBID();
        if (VSERIESSUBID != null) {
            stmt.bindString(2, VSERIESSUBID);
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CarTypeBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 3, innerId comes
        // from column 3 and ORDERNO from column 9, and any NULL column gives a null field.
        CarTypeBean entity = new CarTypeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // VSERIESSUBID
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
    public void readEntity(Cursor cursor, CarTypeBean entity, int offset) {
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVSERIESSUBID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCODE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setISCOMPVEHICLE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setORDERNO(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CarTypeBean entity, long rowId) {
        // Puts the rowid SQLite assigned into the entity, so getKey returns it and later updates
        // or deletes address the same row.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CarTypeBean entity) {
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CarTypeBean entity) {
        // Dereferences entity without the null check getKey has, so the argument must be non-null.
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true: the entity has setters, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
