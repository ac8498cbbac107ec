/*
 * Maps UpdateStatusBean objects to rows of the UPDATE_STATUS_BEAN table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, the two bindValues overloads write
 * seven fields into statement positions 1 to 7, and readKey and readEntity read them back from a
 * cursor at a given offset. Dates are stored as long milliseconds, and status is a primitive int
 * kept in a NOT NULL column. After an insert, updateKeyAfterInsert stores the new row id in id,
 * which getKey and hasKey then report. The column order, Property ordinals, bind positions and
 * cursor offsets must stay in step.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.UpdateStatusBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UPDATE_STATUS_BEAN".
*/
public class UpdateStatusBeanDao extends AbstractDao<UpdateStatusBean, Long> {

    /**
     * Same name as the quoted literal in the SQL of createTable and dropTable, but written
     * separately there, so a rename must change all three.
     */
    public static final String TABLENAME = "UPDATE_STATUS_BEAN";

    /**
     * Properties of entity UpdateStatusBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 6 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ip, TableName, Type and TypeName are nullable TEXT columns, and their column names are
         * the field names in upper snake case.
         */
        public final static Property Ip = new Property(1, String.class, "ip", false, "IP");
        public final static Property TableName = new Property(2, String.class, "tableName", false, "TABLE_NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property TypeName = new Property(4, String.class, "typeName", false, "TYPE_NAME");
        /**
         * Stored in an INTEGER column as Date.getTime() milliseconds and rebuilt with new
         * Date(long) on read.
         */
        public final static Property UpdateTime = new Property(5, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
        /**
         * A primitive int mapped to a NOT NULL column, so it is always written and always present
         * on read.
         */
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
    }


    public UpdateStatusBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UpdateStatusBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeating the call on an existing table does nothing; with false,
        // SQLite raises an error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STATUS is the only NOT NULL column besides the key; _id is filled by SQLite when it is
        // inserted as NULL.
        String sql = "CREATE TABLE " + constraint + "\"UPDATE_STATUS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IP\" TEXT," + // 1: ip
                "\"TABLE_NAME\" TEXT," + // 2: tableName
                "\"TYPE\" TEXT," + // 3: type
                "\"TYPE_NAME\" TEXT," + // 4: typeName
                "\"UPDATE_TIME\" INTEGER," + // 5: updateTime
                "\"STATUS\" INTEGER NOT NULL );"; // 6: status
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPDATE_STATUS_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpdateStatusBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        // A null id leaves position 1 unbound, so _id is inserted as NULL and SQLite assigns it.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(2, ip);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(3, tableName);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(5, typeName);
        }
 
        // A Date whose getTime() is 1500 binds the long 1500 at position 6; a null Date leaves it
        // unbound, so UPDATE_TIME becomes NULL.
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime.getTime());
        }
        // Status has no null case, so position 7 is bound on every call, which keeps the NOT NULL
        // column satisfied.
        stmt.bindLong(7, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpdateStatusBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(2, ip);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(3, tableName);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(5, typeName);
        }
 
        // Same millisecond conversion as the DatabaseStatement overload.
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime.getTime());
        }
        stmt.bindLong(7, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, else the long key; offset is the cursor index of the _id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpdateStatusBean readEntity(Cursor cursor, int offset) {
        // Cursor column offset+k feeds constructor argument k in the order id, ip, tableName,
        // type, typeName, updateTime, status; columns 0 to 5 give null when NULL.
        UpdateStatusBean entity = new UpdateStatusBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ip
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tableName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // typeName
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // updateTime
            cursor.getInt(offset + 6) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpdateStatusBean entity, int offset) {
        // Overwrites every field of an existing entity instead of building a new one, with the
        // same offsets and conversions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTableName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A NULL UPDATE_TIME stays a null Date; a stored 1500 becomes new Date(1500).
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        // Read with getInt and no isNull check, since the column is declared NOT NULL.
        entity.setStatus(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpdateStatusBean entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it in id makes hasKey true, so later
        // updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpdateStatusBean entity) {
        // A null entity yields a null key rather than an exception; hasKey has no such guard.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UpdateStatusBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // AbstractDao only writes a new row id back through updateKeyAfterInsert when this returns
        // true.
        return true;
    }
    
}
