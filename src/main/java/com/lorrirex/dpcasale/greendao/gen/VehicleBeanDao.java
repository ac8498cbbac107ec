/*
 * Stores and loads VehicleBean objects in the VEHICLE_BEAN table through greenDAO's AbstractDao,
 * keyed by an auto-assigned long _id, with a required OWNER_ID column linking each vehicle to an
 * owner. createTable defines twenty-six columns, which the bindValues overloads bind at indexes 1
 * to 26 and the readEntity methods read at cursor offsets 0 to 25, all in one shared order.
 * _queryReceptionDetailBean_VehicleList loads every vehicle with a given ownerId through one
 * lazily built query, which is cached in a field and copied per thread. After an insert,
 * updateKeyAfterInsert writes SQLite's row id back into id.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.VehicleBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "VEHICLE_BEAN".
*/
public class VehicleBeanDao extends AbstractDao<VehicleBean, Long> {

    /**
     * Must match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "VEHICLE_BEAN";

    /**
     * Properties of entity VehicleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 25 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * OwnerId is a primitive long, so it can never be null: it is always bound, it is read
         * without an isNull check, and its column is NOT NULL.
         */
        public final static Property OwnerId = new Property(1, long.class, "ownerId", false, "OWNER_ID");
        /**
         * VBrandID through TaskID are all nullable text; a null field is stored as NULL and read
         * back as null.
         */
        public final static Property VBrandID = new Property(2, String.class, "VBrandID", false, "VBRAND_ID");
        public final static Property VSeriesID = new Property(3, String.class, "VSeriesID", false, "VSERIES_ID");
        public final static Property VModelID = new Property(4, String.class, "VModelID", false, "VMODEL_ID");
        public final static Property OPartID = new Property(5, String.class, "OPartID", false, "OPART_ID");
        public final static Property VColorID = new Property(6, String.class, "VColorID", false, "VCOLOR_ID");
        public final static Property VinnerColorID = new Property(7, String.class, "VinnerColorID", false, "VINNER_COLOR_ID");
        public final static Property VehicleType = new Property(8, String.class, "VehicleType", false, "VEHICLE_TYPE");
        public final static Property VehicleTypeID = new Property(9, String.class, "VehicleTypeID", false, "VEHICLE_TYPE_ID");
        public final static Property VBrand = new Property(10, String.class, "VBrand", false, "VBRAND");
        public final static Property VSeries = new Property(11, String.class, "VSeries", false, "VSERIES");
        public final static Property VModel = new Property(12, String.class, "VModel", false, "VMODEL");
        public final static Property OPart = new Property(13, String.class, "OPart", false, "OPART");
        public final static Property VColor = new Property(14, String.class, "VColor", false, "VCOLOR");
        public final static Property VIColor = new Property(15, String.class, "VIColor", false, "VICOLOR");
        /**
         * IntentQty and PriceQuoted are stored as TEXT, so SQL comparisons on these columns
         * compare strings; for example, "10" sorts before "9".
         */
        public final static Property IntentQty = new Property(16, String.class, "IntentQty", false, "INTENT_QTY");
        public final static Property PriceQuoted = new Property(17, String.class, "PriceQuoted", false, "PRICE_QUOTED");
        public final static Property DefeatedVmodel = new Property(18, String.class, "DefeatedVmodel", false, "DEFEATED_VMODEL");
        public final static Property DefeatedReason = new Property(19, String.class, "DefeatedReason", false, "DEFEATED_REASON");
        public final static Property Remark = new Property(20, String.class, "Remark", false, "REMARK");
        /**
         * KEYID is an ordinary text column; the primary key is Id on _id.
         */
        public final static Property KEYID = new Property(21, String.class, "KEYID", false, "KEYID");
        public final static Property DefeatedVmodelid = new Property(22, String.class, "DefeatedVmodelid", false, "DEFEATED_VMODELID");
        public final static Property DefeatedReasonid = new Property(23, String.class, "DefeatedReasonid", false, "DEFEATED_REASONID");
        public final static Property NegotiateID = new Property(24, String.class, "NegotiateID", false, "NEGOTIATE_ID");
        public final static Property TaskID = new Property(25, String.class, "TaskID", false, "TASK_ID");
    }

    /**
     * Holds the owner query built on first use. All threads share it, and each thread gets its own
     * copy from forCurrentThread.
     */
    private Query<VehicleBean> ReceptionDetailBean_VehicleListQuery;


    public VehicleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VehicleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of causing an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is shared with the Property ordinals, the bind indexes and the cursor
        // offsets; moving a column shifts all three. Apart from the key, OWNER_ID is the only
        // column with a constraint.
        String sql = "CREATE TABLE " + constraint + "\"VEHICLE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 1: ownerId
                "\"VBRAND_ID\" TEXT," + // 2: VBrandID
                "\"VSERIES_ID\" TEXT," + // 3: VSeriesID
                "\"VMODEL_ID\" TEXT," + // 4: VModelID
                "\"OPART_ID\" TEXT," + // 5: OPartID
                "\"VCOLOR_ID\" TEXT," + // 6: VColorID
                "\"VINNER_COLOR_ID\" TEXT," + // 7: VinnerColorID
                "\"VEHICLE_TYPE\" TEXT," + // 8: VehicleType
                "\"VEHICLE_TYPE_ID\" TEXT," + // 9: VehicleTypeID
                "\"VBRAND\" TEXT," + // 10: VBrand
                "\"VSERIES\" TEXT," + // 11: VSeries
                "\"VMODEL\" TEXT," + // 12: VModel
                "\"OPART\" TEXT," + // 13: OPart
                "\"VCOLOR\" TEXT," + // 14: VColor
                "\"VICOLOR\" TEXT," + // 15: VIColor
                "\"INTENT_QTY\" TEXT," + // 16: IntentQty
                "\"PRICE_QUOTED\" TEXT," + // 17: PriceQuoted
                "\"DEFEATED_VMODEL\" TEXT," + // 18: DefeatedVmodel
                "\"DEFEATED_REASON\" TEXT," + // 19: DefeatedReason
                "\"REMARK\" TEXT," + // 20: Remark
                "\"KEYID\" TEXT," + // 21: KEYID
                "\"DEFEATED_VMODELID\" TEXT," + // 22: DefeatedVmodelid
                "\"DEFEATED_REASONID\" TEXT," + // 23: DefeatedReasonid
                "\"NEGOTIATE_ID\" TEXT," + // 24: NegotiateID
                "\"TASK_ID\" TEXT);"; // 25: TaskID
        // Casting through Object lets the instanceof compile against the Database interface. A
        // SQLiteDatabase runs the statement via NBSSQLiteInstrumentation.execSQL, and other
        // implementations run it via Database.execSQL.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VEHICLE_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VehicleBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        // A null id leaves index 1 NULL, so SQLite assigns a new AUTOINCREMENT key that is larger
        // than any key used before in this table.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // ownerId is bound unconditionally, so a getOwnerId value of 0 is stored as 0, not as
        // NULL, and the NOT NULL column accepts it.
        stmt.bindLong(2, entity.getOwnerId());
 
        // From here on, each text field is bound only when non-null, at an index equal to its
        // ordinal plus 1; VBrandID at ordinal 2 goes to index 3.
        String VBrandID = entity.getVBrandID();
        if (VBrandID != null) {
            stmt.bindString(3, VBrandID);
        }
 
        String VSeriesID = entity.getVSeriesID();
        if (VSeriesID != null) {
            stmt.bindString(4, VSeriesID);
        }
 
        String VModelID = entity.getVModelID();
        if (VModelID != null) {
            stmt.bindString(5, VModelID);
        }
 
        String OPartID = entity.getOPartID();
        if (OPartID != null) {
            stmt.bindString(6, OPartID);
        }
 
        String VColorID = entity.getVColorID();
        if (VColorID != null) {
            stmt.bindString(7, VColorID);
        }
 
        String VinnerColorID = entity.getVinnerColorID();
        if (VinnerColorID != null) {
            stmt.bindString(8, VinnerColorID);
        }
 
        String VehicleType = entity.getVehicleType();
        if (VehicleType != null) {
            stmt.bindString(9, VehicleType);
        }
 
        String VehicleTypeID = entity.getVehicleTypeID();
        if (VehicleTypeID != null) {
            stmt.bindString(10, VehicleTypeID);
        }
 
        String VBrand = entity.getVBrand();
        if (VBrand != null) {
            stmt.bindString(11, VBrand);
        }
 
        String VSeries = entity.getVSeries();
        if (VSeries != null) {
            stmt.bindString(12, VSeries);
        }
 
        String VModel = entity.getVModel();
        if (VModel != null) {
            stmt.bindString(13, VModel);
        }
 
        String OPart = entity.getOPart();
        if (OPart != null) {
            stmt.bindString(14, OPart);
        }
 
        String VColor = entity.getVColor();
        if (VColor != null) {
            stmt.bindString(15, VColor);
        }
 
        String VIColor = entity.getVIColor();
        if (VIColor != null) {
            stmt.bindString(16, VIColor);
        }
 
        String IntentQty = entity.getIntentQty();
        if (IntentQty != null) {
            stmt.bindString(17, IntentQty);
        }
 
        String PriceQuoted = entity.getPriceQuoted();
        if (PriceQuoted != null) {
            stmt.bindString(18, PriceQuoted);
        }
 
        String DefeatedVmodel = entity.getDefeatedVmodel();
        if (DefeatedVmodel != null) {
            stmt.bindString(19, DefeatedVmodel);
        }
 
        String DefeatedReason = entity.getDefeatedReason();
        if (DefeatedReason != null) {
            stmt.bindString(20, DefeatedReason);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(21, Remark);
        }
 
        String KEYID = entity.getKEYID();
        if (KEYID != null) {
            stmt.bindString(22, KEYID);
        }
 
        String DefeatedVmodelid = entity.getDefeatedVmodelid();
        if (DefeatedVmodelid != null) {
            stmt.bindString(23, DefeatedVmodelid);
        }
 
        String DefeatedReasonid = entity.getDefeatedReasonid();
        if (DefeatedReasonid != null) {
            stmt.bindString(24, DefeatedReasonid);
        }
 
        String NegotiateID = entity.getNegotiateID();
        if (NegotiateID != null) {
            stmt.bindString(25, NegotiateID);
        }
 
        // TaskID, the last column, takes index 26.
        String TaskID = entity.getTaskID();
        if (TaskID != null) {
            stmt.bindString(26, TaskID);
        }
    }

    /**
     * Example: a bean with id null, ownerId 5 and only VModel set leaves index 1 NULL, binds 5 at
     * index 2 and VModel at index 13, and leaves every other text index NULL.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VehicleBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOwnerId());
 
        String VBrandID = entity.getVBrandID();
        if (VBrandID != null) {
            stmt.bindString(3, VBrandID);
        }
 
        String VSeriesID = entity.getVSeriesID();
        if (VSeriesID != null) {
            stmt.bindString(4, VSeriesID);
        }
 
        String VModelID = entity.getVModelID();
        if (VModelID != null) {
            stmt.bindString(5, VModelID);
        }
 
        String OPartID = entity.getOPartID();
        if (OPartID != null) {
            stmt.bindString(6, OPartID);
        }
 
        String VColorID = entity.getVColorID();
        if (VColorID != null) {
            stmt.bindString(7, VColorID);
        }
 
        String VinnerColorID = entity.getVinnerColorID();
        if (VinnerColorID != null) {
            stmt.bindString(8, VinnerColorID);
        }
 
        String VehicleType = entity.getVehicleType();
        if (VehicleType != null) {
            stmt.bindString(9, VehicleType);
        }
 
        String VehicleTypeID = entity.getVehicleTypeID();
        if (VehicleTypeID != null) {
            stmt.bindString(10, VehicleTypeID);
        }
 
        String VBrand = entity.getVBrand();
        if (VBrand != null) {
            stmt.bindString(11, VBrand);
        }
 
        String VSeries = entity.getVSeries();
        if (VSeries != null) {
            stmt.bindString(12, VSeries);
        }
 
        String VModel = entity.getVModel();
        if (VModel != null) {
            stmt.bindString(13, VModel);
        }
 
        String OPart = entity.getOPart();
        if (OPart != null) {
            stmt.bindString(14, OPart);
        }
 
        String VColor = entity.getVColor();
        if (VColor != null) {
            stmt.bindString(15, VColor);
        }
 
        String VIColor = entity.getVIColor();
        if (VIColor != null) {
            stmt.bindString(16, VIColor);
        }
 
        String IntentQty = entity.getIntentQty();
        if (IntentQty != null) {
            stmt.bindString(17, IntentQty);
        }
 
        String PriceQuoted = entity.getPriceQuoted();
        if (PriceQuoted != null) {
            stmt.bindString(18, PriceQuoted);
        }
 
        String DefeatedVmodel = entity.getDefeatedVmodel();
        if (DefeatedVmodel != null) {
            stmt.bindString(19, DefeatedVmodel);
        }
 
        String DefeatedReason = entity.getDefeatedReason();
        if (DefeatedReason != null) {
            stmt.bindString(20, DefeatedReason);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(21, Remark);
        }
 
        String KEYID = entity.getKEYID();
        if (KEYID != null) {
            stmt.bindString(22, KEYID);
        }
 
        String DefeatedVmodelid = entity.getDefeatedVmodelid();
        if (DefeatedVmodelid != null) {
            stmt.bindString(23, DefeatedVmodelid);
        }
 
        String DefeatedReasonid = entity.getDefeatedReasonid();
        if (DefeatedReasonid != null) {
            stmt.bindString(24, DefeatedReasonid);
        }
 
        String NegotiateID = entity.getNegotiateID();
        if (NegotiateID != null) {
            stmt.bindString(25, NegotiateID);
        }
 
        String TaskID = entity.getTaskID();
        if (TaskID != null) {
            stmt.bindString(26, TaskID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id sits at offset+0; isNull is checked first so that a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VehicleBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; with offset 4, id comes from
        // column 4, ownerId from column 5 and TaskID from column 29.
        VehicleBean entity = new VehicleBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // ownerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // VBrandID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // VSeriesID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // VModelID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // OPartID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // VColorID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // VinnerColorID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // VehicleType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // VehicleTypeID
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // VBrand
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // VSeries
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // VModel
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // OPart
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // VColor
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // VIColor
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // IntentQty
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PriceQuoted
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // DefeatedVmodel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // DefeatedReason
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Remark
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // KEYID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // DefeatedVmodelid
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // DefeatedReasonid
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // NegotiateID
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // TaskID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VehicleBean entity, int offset) {
        // Every field is overwritten, nulls included, so no value from before the refresh
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // ownerId is read without isNull because its column is NOT NULL and its field is a
        // primitive long.
        entity.setOwnerId(cursor.getLong(offset + 1));
        entity.setVBrandID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVSeriesID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVModelID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOPartID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVColorID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVinnerColorID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVehicleType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVehicleTypeID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVBrand(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVSeries(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVModel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOPart(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVColor(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVIColor(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIntentQty(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPriceQuoted(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDefeatedVmodel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDefeatedReason(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRemark(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setKEYID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDefeatedVmodelid(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDefeatedReasonid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setNegotiateID(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTaskID(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VehicleBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and therefore the table's rowid; an insert returning 17
        // sets id to 17.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VehicleBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VehicleBean entity) {
        // The entity must be non-null here; a null id means the entity has no stored key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class hand new row ids to updateKeyAfterInsert after inserts.
        return true;
    }
    
    /** Internal query to resolve the "vehicleList" to-many relationship of ReceptionDetailBean. */
    public List<VehicleBean> _queryReceptionDetailBean_VehicleList(long ownerId) {
        // The lock ensures that only one thread builds the shared query; without it, two threads
        // could each build one and race on the field.
        synchronized (this) {
            // The field stays null until the first call of this method.
            if (ReceptionDetailBean_VehicleListQuery == null) {
                QueryBuilder<VehicleBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause; the real owner id is
                // supplied on each call.
                queryBuilder.where(Properties.OwnerId.eq(null));
                // Built once and reused for every later call and every owner.
                ReceptionDetailBean_VehicleListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to this thread, so setting its parameter does not
        // touch another thread's copy.
        Query<VehicleBean> query = ReceptionDetailBean_VehicleListQuery.forCurrentThread();
        // Parameter 0 is the OWNER_ID condition; ownerId 7 makes the query select the rows whose
        // OWNER_ID equals 7.
        query.setParameter(0, ownerId);
        // Runs the query and returns the matching vehicles, or an empty list when the owner has
        // none.
        return query.list();
    }

}
