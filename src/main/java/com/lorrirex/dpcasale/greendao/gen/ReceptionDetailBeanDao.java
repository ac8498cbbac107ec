package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECEPTION_DETAIL_BEAN".
 * Its four lists live in the child tables and load through the _query methods keyed by OWNER_ID.
*/
public class ReceptionDetailBeanDao extends AbstractDao<ReceptionDetailBean, Long> {

    public static final String TABLENAME = "RECEPTION_DETAIL_BEAN";

    /**
     * Properties of entity ReceptionDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 1 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        public final static Property Creator = new Property(1, String.class, "creator", false, "CREATOR");
    }

    /** Handed to every loaded entity so it can resolve its to-many lists. */
    private DaoSession daoSession;


    public ReceptionDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ReceptionDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"RECEPTION_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"CREATOR\" TEXT);"; // 1: creator
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECEPTION_DETAIL_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReceptionDetailBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(2, creator);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReceptionDetailBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(2, creator);
        }
    }

    @Override
    protected final void attachEntity(ReceptionDetailBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReceptionDetailBean readEntity(Cursor cursor, int offset) {
        ReceptionDetailBean entity = new ReceptionDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // creator
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReceptionDetailBean entity, int offset) {
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreator(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReceptionDetailBean entity, long rowId) {
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReceptionDetailBean entity) {
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ReceptionDetailBean entity) {
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
