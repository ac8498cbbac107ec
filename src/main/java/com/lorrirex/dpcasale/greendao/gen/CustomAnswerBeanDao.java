/*
 * Maps CustomAnswerBean objects to rows of the CUSTOM_ANSWER_BEAN table for greenDAO. The static
 * createTable and dropTable methods issue the DDL, bindValues writes an entity into statement
 * positions 1 to 5, and readKey and readEntity read a row back from a cursor starting at a given
 * offset. The Property indexes 0 to 4, the column order in CREATE TABLE, the bind positions (index
 * plus one) and the cursor offsets must all stay in the same order.
 * _queryReceptionDetailBean_ProblemList builds one OWNER_ID query once, caches it, and runs a
 * per-thread copy of it with the caller's owner id.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.CustomAnswerBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "CUSTOM_ANSWER_BEAN".
*/
public class CustomAnswerBeanDao extends AbstractDao<CustomAnswerBean, Long> {

    public static final String TABLENAME = "CUSTOM_ANSWER_BEAN";

    /**
     * Properties of entity CustomAnswerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is both the cursor offset and the bind position minus one; the true flag
         * marks innerId as the primary key stored in the _id column.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        /**
         * Declared as primitive long, so OWNER_ID is NOT NULL in the table and is always bound.
         */
        public final static Property OwnerId = new Property(1, long.class, "ownerId", false, "OWNER_ID");
        public final static Property ANSWER = new Property(2, String.class, "ANSWER", false, "ANSWER");
        public final static Property PROBLEMID = new Property(3, String.class, "PROBLEMID", false, "PROBLEMID");
        public final static Property TVID = new Property(4, String.class, "TVID", false, "TVID");
    }

    /**
     * Built lazily by the first call to _queryReceptionDetailBean_ProblemList, under
     * synchronized(this), and reused after that.
     */
    private Query<CustomAnswerBean> receptionDetailBean_ProblemListQuery;


    public CustomAnswerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CustomAnswerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS "CUSTOM_ANSWER_BEAN"";
        // with false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CUSTOM_ANSWER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 1: ownerId
                "\"ANSWER\" TEXT," + // 2: ANSWER
                "\"PROBLEMID\" TEXT," + // 3: PROBLEMID
                "\"TVID\" TEXT);"; // 4: TVID
       // Any db that is an SQLiteDatabase has its SQL routed through
       // NBSSQLiteInstrumentation.execSQL; any other Database runs it with its own execSQL.
       if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_ANSWER_BEAN\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomAnswerBean entity) {
        // Clearing is needed because null fields below are skipped rather than bound, and an
        // unbound parameter is NULL in SQLite; otherwise a value left from the previous entity
        // would be written instead.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            // A null innerId stays unbound, so the AUTOINCREMENT primary key assigns a new _id on
            // insert.
            stmt.bindLong(1, innerId);
        }
        // Bound without a null check, which satisfies the NOT NULL constraint on OWNER_ID.
        stmt.bindLong(2, entity.getOwnerId());
 
        String ANSWER = entity.getANSWER();
        if (ANSWER != null) {
            stmt.bindString(3, ANSWER);
        }
 
        String PROBLEMID = entity.getPROBLEMID();
        if (PROBLEMID != null) {
            stmt.bindString(4, PROBLEMID);
        }
 
        String TVID = entity.getTVID();
        if (TVID != null) {
            stmt.bindString(5, TVID);
        }
    }

    /**
     * Identical binding for a plain Android SQLiteStatement; any change to the column layout must
     * be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomAnswerBean entity) {
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
        stmt.bindLong(2, entity.getOwnerId());
 
        String ANSWER = entity.getANSWER();
        if (ANSWER != null) {
            stmt.bindString(3, ANSWER);
        }
 
        String PROBLEMID = entity.getPROBLEMID();
        if (PROBLEMID != null) {
            stmt.bindString(4, PROBLEMID);
        }
 
        String TVID = entity.getTVID();
        if (TVID != null) {
            stmt.bindString(5, TVID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row, so the key is read
        // from offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CustomAnswerBean readEntity(Cursor cursor, int offset) {
        // With offset 3, for example, innerId is read from cursor column 3 and TVID from column 7;
        // each nullable column becomes Java null.
        CustomAnswerBean entity = new CustomAnswerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.getLong(offset + 1), // ownerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ANSWER
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PROBLEMID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // TVID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomAnswerBean entity, int offset) {
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check is made because OWNER_ID is declared NOT NULL.
        entity.setOwnerId(cursor.getLong(offset + 1));
        entity.setANSWER(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPROBLEMID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTVID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CustomAnswerBean entity, long rowId) {
        // The row id that SQLite assigned on insert is the value of the INTEGER PRIMARY KEY, so it
        // is written back into innerId.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CustomAnswerBean entity) {
        // A null entity gives a null key here.
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomAnswerBean entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getInnerId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "problemList" to-many relationship of ReceptionDetailBean. */
    public List<CustomAnswerBean> _queryReceptionDetailBean_ProblemList(long ownerId) {
        // The lock ensures only one thread builds and stores the shared query; later calls skip
        // the build.
        synchronized (this) {
            if (receptionDetailBean_ProblemListQuery == null) {
                QueryBuilder<CustomAnswerBean> queryBuilder = queryBuilder();
                // eq(null) creates parameter 0 as a placeholder, which is filled in on each call.
                queryBuilder.where(Properties.OwnerId.eq(null));
                receptionDetailBean_ProblemListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by this thread, so setParameter here does not
        // change the owner id seen by other threads. For example, ownerId 7 lists every row where
        // OWNER_ID = 7.
        Query<CustomAnswerBean> query = receptionDetailBean_ProblemListQuery.forCurrentThread();
        query.setParameter(0, ownerId);
        return query.list();
    }

}
