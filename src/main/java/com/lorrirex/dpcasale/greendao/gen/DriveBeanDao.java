/*
 * Maps DriveBean objects to and from rows of the DRIVE_BEAN SQLite table for greenDAO's
 * AbstractDao, with the nullable Long id in column _id as the key. createTable and dropTable
 * manage the schema, the bindValues overloads fill statements from an entity, and the readEntity
 * methods fill entities from cursor rows. updateKeyAfterInsert, getKey and hasKey manage the key.
 * _queryReceptionDetailBean_DriveList builds one cached query on OWNER_ID and runs it per call
 * with a given owner id, which returns the DriveBean rows belonging to one ReceptionDetailBean.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.DriveBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "DRIVE_BEAN".
*/
public class DriveBeanDao extends AbstractDao<DriveBean, Long> {

    /**
     * Same name as the quoted table name in createTable and dropTable, so a rename must touch all
     * three places.
     */
    public static final String TABLENAME = "DRIVE_BEAN";

    /**
     * Properties of entity DriveBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 12 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long on a NOT NULL column; it is the foreign value that the driveList query
         * filters on.
         */
        public final static Property OwnerId = new Property(1, long.class, "ownerId", false, "OWNER_ID");
        public final static Property CAID = new Property(2, String.class, "CAID", false, "CAID");
        public final static Property CECODE = new Property(3, String.class, "CECODE", false, "CECODE");
        public final static Property CUSTOMERID = new Property(4, String.class, "CUSTOMERID", false, "CUSTOMERID");
        public final static Property DRIVETIME = new Property(5, String.class, "DRIVETIME", false, "DRIVETIME");
        /**
         * The property name EMP_NAME maps to the column EMP__NAME, with two underscores. Raw SQL
         * must use EMP__NAME, while QueryBuilder code can use this Property.
         */
        public final static Property EMP_NAME = new Property(6, String.class, "EMP_NAME", false, "EMP__NAME");
        public final static Property REMARK = new Property(7, String.class, "REMARK", false, "REMARK");
        public final static Property TASKID = new Property(8, String.class, "TASKID", false, "TASKID");
        public final static Property VMODELID = new Property(9, String.class, "VMODELID", false, "VMODELID");
        public final static Property VMODELNAME = new Property(10, String.class, "VMODELNAME", false, "VMODELNAME");
        public final static Property VSERIESID = new Property(11, String.class, "VSERIESID", false, "VSERIESID");
        /**
         * Last column: ordinal 12, bind slot 13, cursor offset + 12.
         */
        public final static Property VSERIESNAME = new Property(12, String.class, "VSERIESNAME", false, "VSERIESNAME");
    }

    /**
     * Built once on first use inside _queryReceptionDetailBean_DriveList, under the DAO's monitor,
     * and then reused for every call.
     */
    private Query<DriveBean> ReceptionDetailBean_DriveListQuery;


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public DriveBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession, which AbstractDao keeps for session-level work.
     */
    public DriveBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so re-running it on
        // an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 12. _id autoincrements when it is inserted as
        // NULL. Only OWNER_ID is NOT NULL; every TEXT column accepts NULL.
        String sql = "CREATE TABLE " + constraint + "\"DRIVE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 1: ownerId
                "\"CAID\" TEXT," + // 2: CAID
                "\"CECODE\" TEXT," + // 3: CECODE
                "\"CUSTOMERID\" TEXT," + // 4: CUSTOMERID
                "\"DRIVETIME\" TEXT," + // 5: DRIVETIME
                "\"EMP__NAME\" TEXT," + // 6: EMP_NAME
                "\"REMARK\" TEXT," + // 7: REMARK
                "\"TASKID\" TEXT," + // 8: TASKID
                "\"VMODELID\" TEXT," + // 9: VMODELID
                "\"VMODELNAME\" TEXT," + // 10: VMODELNAME
                "\"VSERIESID\" TEXT," + // 11: VSERIESID
                "\"VSERIESNAME\" TEXT);"; // 12: VSERIESNAME
        // SQLiteDatabase instances run the SQL through NBSSQLiteInstrumentation.execSQL; any other
        // Database uses its own execSQL.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the statement becomes DROP TABLE IF EXISTS, which succeeds even when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRIVE_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /**
     * Fills slots 1 to 13 in ordinal order. A null id leaves slot 1 NULL, so an insert receives a
     * new row id from SQLite.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DriveBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // ownerId is primitive and always bound to slot 2, which satisfies the NOT NULL constraint
        // on OWNER_ID.
        stmt.bindLong(2, entity.getOwnerId());
 
        String CAID = entity.getCAID();
        if (CAID != null) {
            stmt.bindString(3, CAID);
        }
 
        String CECODE = entity.getCECODE();
        if (CECODE != null) {
            stmt.bindString(4, CECODE);
        }
 
        String CUSTOMERID = entity.getCUSTOMERID();
        if (CUSTOMERID != null) {
            stmt.bindString(5, CUSTOMERID);
        }
 
        String DRIVETIME = entity.getDRIVETIME();
        if (DRIVETIME != null) {
            stmt.bindString(6, DRIVETIME);
        }
 
        String EMP_NAME = entity.getEMP_NAME();
        // EMP_NAME goes to slot 7, which is the EMP__NAME column.
        if (EMP_NAME != null) {
            stmt.bindString(7, EMP_NAME);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(8, REMARK);
        }
 
        String TASKID = entity.getTASKID();
        if (TASKID != null) {
            stmt.bindString(9, TASKID);
        }
 
        String VMODELID = entity.getVMODELID();
        if (VMODELID != null) {
            stmt.bindString(10, VMODELID);
        }
 
        String VMODELNAME = entity.getVMODELNAME();
        if (VMODELNAME != null) {
            stmt.bindString(11, VMODELNAME);
        }
 
        String VSERIESID = entity.getVSERIESID();
        if (VSERIESID != null) {
            stmt.bindString(12, VSERIESID);
        }
 
        String VSERIESNAME = entity.getVSERIESNAME();
        if (VSERIESNAME != null) {
            // Slot 13 is the last of the table's 13 columns.
            stmt.bindString(13, VSERIESNAME);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload slot for slot. Any column change must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DriveBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOwnerId());
 
        String CAID = entity.getCAID();
        if (CAID != null) {
            stmt.bindString(3, CAID);
        }
 
        String CECODE = entity.getCECODE();
        if (CECODE != null) {
            stmt.bindString(4, CECODE);
        }
 
        String CUSTOMERID = entity.getCUSTOMERID();
        if (CUSTOMERID != null) {
            stmt.bindString(5, CUSTOMERID);
        }
 
        String DRIVETIME = entity.getDRIVETIME();
        if (DRIVETIME != null) {
            stmt.bindString(6, DRIVETIME);
        }
 
        String EMP_NAME = entity.getEMP_NAME();
        if (EMP_NAME != null) {
            stmt.bindString(7, EMP_NAME);
        }
 
        String REMARK = entity.getREMARK();
        if (REMARK != null) {
            stmt.bindString(8, REMARK);
        }
 
        String TASKID = entity.getTASKID();
        if (TASKID != null) {
            stmt.bindString(9, TASKID);
        }
 
        String VMODELID = entity.getVMODELID();
        if (VMODELID != null) {
            stmt.bindString(10, VMODELID);
        }
 
        String VMODELNAME = entity.getVMODELNAME();
        if (VMODELNAME != null) {
            stmt.bindString(11, VMODELNAME);
        }
 
        String VSERIESID = entity.getVSERIESID();
        if (VSERIESID != null) {
            stmt.bindString(12, VSERIESID);
        }
 
        String VSERIESNAME = entity.getVSERIESNAME();
        if (VSERIESNAME != null) {
            stmt.bindString(13, VSERIESNAME);
        }
    }

    /**
     * Reads only the key at offset + 0 and returns null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DriveBean readEntity(Cursor cursor, int offset) {
        // Arguments follow columns 0 to 12, shifted by offset, so this works when the entity's
        // columns start partway through a row. With offset 2, id comes from column 2 and
        // VSERIESNAME from column 14.
        DriveBean entity = new DriveBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // ownerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CAID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CECODE
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CUSTOMERID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DRIVETIME
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // EMP_NAME
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // REMARK
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TASKID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // VMODELID
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // VMODELNAME
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // VSERIESID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // VSERIESNAME
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DriveBean entity, int offset) {
        // Overwrites every mapped field of an existing bean from the row, including setting nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerId(cursor.getLong(offset + 1));
        entity.setCAID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCECODE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCUSTOMERID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDRIVETIME(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEMP_NAME(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setREMARK(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTASKID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVMODELID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVMODELNAME(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVSERIESID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVSERIESNAME(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DriveBean entity, long rowId) {
        // Stores the row id SQLite assigned on insert in id, so later updates and deletes of this
        // object target its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DriveBean entity) {
        // Returns null for a null entity or for an entity whose id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DriveBean entity) {
        // True once id is set. This method dereferences the entity directly, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh DriveBean rows through bindValues and
        // readEntity.
        return true;
    }
    
    /** Internal query to resolve the "driveList" to-many relationship of ReceptionDetailBean. */
    public List<DriveBean> _queryReceptionDetailBean_DriveList(long ownerId) {
        // Synchronizing on the DAO ensures the shared query is built by only one thread. After
        // that, each call skips straight to reuse.
        synchronized (this) {
            if (ReceptionDetailBean_DriveListQuery == null) {
                QueryBuilder<DriveBean> queryBuilder = queryBuilder();
                // eq(null) puts a parameter placeholder at index 0 in the built query; the real
                // owner id is filled in on every call.
                queryBuilder.where(Properties.OwnerId.eq(null));
                ReceptionDetailBean_DriveListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // does not disturb other threads using the shared query.
        Query<DriveBean> query = ReceptionDetailBean_DriveListQuery.forCurrentThread();
        // Parameter 0 is the OWNER_ID placeholder. For ownerId 7, the query returns every
        // DRIVE_BEAN row whose OWNER_ID is 7, and an empty list when there is none.
        query.setParameter(0, ownerId);
        return query.list();
    }

}
