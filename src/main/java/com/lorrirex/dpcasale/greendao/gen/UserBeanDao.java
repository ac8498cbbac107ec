/*
 * Stores and loads UserBean objects in the USER_BEAN table through greenDAO's AbstractDao, keyed
 * by the text column UID instead of a numeric row id. All nineteen columns are TEXT. createTable
 * lists them in order from CECODE to UID, the bindValues overloads bind them at indexes 1 to 19,
 * and the readEntity methods read them back at cursor offsets 0 to 18. Because UID is the last
 * column, readKey reads offset 18. updateKeyAfterInsert returns the UID the entity already carries
 * rather than the row id SQLite reports.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_BEAN".
 * Keyed by the log-in id UID, so saving the same user again replaces the row.
*/
public class UserBeanDao extends AbstractDao<UserBean, String> {

    /**
     * Must match the literal table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 18 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property CECODE = new Property(0, String.class, "CECODE", false, "CECODE");
        public final static Property CITYID = new Property(1, String.class, "CITYID", false, "CITYID");
        public final static Property CITYNAME = new Property(2, String.class, "CITYNAME", false, "CITYNAME");
        public final static Property DUTY = new Property(3, String.class, "DUTY", false, "DUTY");
        public final static Property EMPLOYEEID = new Property(4, String.class, "EMPLOYEEID", false, "EMPLOYEEID");
        public final static Property EMPLOYEENAME = new Property(5, String.class, "EMPLOYEENAME", false, "EMPLOYEENAME");
        public final static Property EMPLOYEEPHOTO = new Property(6, String.class, "EMPLOYEEPHOTO", false, "EMPLOYEEPHOTO");
        public final static Property PHONE = new Property(7, String.class, "PHONE", false, "PHONE");
        public final static Property PROVINCEID = new Property(8, String.class, "PROVINCEID", false, "PROVINCEID");
        public final static Property PROVINCENAME = new Property(9, String.class, "PROVINCENAME", false, "PROVINCENAME");
        /**
         * The property is OPEN_RECORD, but the column is OPEN__RECORD with two underscores. Raw
         * SQL must use the column name, while QueryBuilder conditions built from this Property
         * carry the column name themselves.
         */
        public final static Property OPEN_RECORD = new Property(10, String.class, "OPEN_RECORD", false, "OPEN__RECORD");
        public final static Property PWD = new Property(11, String.class, "PWD", false, "PWD");
        public final static Property SECTIONID = new Property(12, String.class, "SECTIONID", false, "SECTIONID");
        public final static Property SECTIONNAME = new Property(13, String.class, "SECTIONNAME", false, "SECTIONNAME");
        public final static Property SEX = new Property(14, String.class, "SEX", false, "SEX");
        /**
         * Property name Name maps to column NAME, so the column differs from the property only in
         * case.
         */
        public final static Property Name = new Property(15, String.class, "Name", false, "NAME");
        public final static Property ContactPhone = new Property(16, String.class, "ContactPhone", false, "CONTACT_PHONE");
        public final static Property Address = new Property(17, String.class, "Address", false, "ADDRESS");
        /**
         * This is the only property flagged as primary key, so it types this DAO's key as String
         * and is the value that getKey, hasKey and readKey use.
         */
        public final static Property UID = new Property(18, String.class, "UID", true, "UID");
    }


    /**
     * Takes no session; the overload below also hands the base class the DaoSession that created
     * it.
     */
    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling this on a database that already has the
        // table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the contract shared with the Property ordinals, the bind indexes
        // and the cursor offsets; inserting a column in the middle shifts all three.
        String sql = "CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"CECODE\" TEXT," + // 0: CECODE
                "\"CITYID\" TEXT," + // 1: CITYID
                "\"CITYNAME\" TEXT," + // 2: CITYNAME
                "\"DUTY\" TEXT," + // 3: DUTY
                "\"EMPLOYEEID\" TEXT," + // 4: EMPLOYEEID
                "\"EMPLOYEENAME\" TEXT," + // 5: EMPLOYEENAME
                "\"EMPLOYEEPHOTO\" TEXT," + // 6: EMPLOYEEPHOTO
                "\"PHONE\" TEXT," + // 7: PHONE
                "\"PROVINCEID\" TEXT," + // 8: PROVINCEID
                "\"PROVINCENAME\" TEXT," + // 9: PROVINCENAME
                "\"OPEN__RECORD\" TEXT," + // 10: OPEN_RECORD
                "\"PWD\" TEXT," + // 11: PWD
                "\"SECTIONID\" TEXT," + // 12: SECTIONID
                "\"SECTIONNAME\" TEXT," + // 13: SECTIONNAME
                "\"SEX\" TEXT," + // 14: SEX
                "\"NAME\" TEXT," + // 15: Name
                "\"CONTACT_PHONE\" TEXT," + // 16: ContactPhone
                "\"ADDRESS\" TEXT," + // 17: Address
                "\"UID\" TEXT PRIMARY KEY NOT NULL );"; // 18: UID
        // The Object cast is needed for this instanceof to compile against the Database interface.
        // A SQLiteDatabase runs the statement via NBSSQLiteInstrumentation.execSQL, and other
        // Database implementations run it via their own execSQL.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table is an SQLite error instead of a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        // Each bind index is the column ordinal plus 1, so CECODE at ordinal 0 goes to index 1.
        String CECODE = entity.getCECODE();
        if (CECODE != null) {
            stmt.bindString(1, CECODE);
        }
 
        // Each string is bound only when non-null; an empty string is bound as an empty string,
        // not as NULL, so it reads back as empty.
        String CITYID = entity.getCITYID();
        if (CITYID != null) {
            stmt.bindString(2, CITYID);
        }
 
        String CITYNAME = entity.getCITYNAME();
        if (CITYNAME != null) {
            stmt.bindString(3, CITYNAME);
        }
 
        String DUTY = entity.getDUTY();
        if (DUTY != null) {
            stmt.bindString(4, DUTY);
        }
 
        String EMPLOYEEID = entity.getEMPLOYEEID();
        if (EMPLOYEEID != null) {
            stmt.bindString(5, EMPLOYEEID);
        }
 
        String EMPLOYEENAME = entity.getEMPLOYEENAME();
        if (EMPLOYEENAME != null) {
            stmt.bindString(6, EMPLOYEENAME);
        }
 
        String EMPLOYEEPHOTO = entity.getEMPLOYEEPHOTO();
        if (EMPLOYEEPHOTO != null) {
            stmt.bindString(7, EMPLOYEEPHOTO);
        }
 
        String PHONE = entity.getPHONE();
        if (PHONE != null) {
            stmt.bindString(8, PHONE);
        }
 
        String PROVINCEID = entity.getPROVINCEID();
        if (PROVINCEID != null) {
            stmt.bindString(9, PROVINCEID);
        }
 
        String PROVINCENAME = entity.getPROVINCENAME();
        if (PROVINCENAME != null) {
            stmt.bindString(10, PROVINCENAME);
        }
 
        // OPEN_RECORD binds at index 11, which is the OPEN__RECORD column.
        String OPEN_RECORD = entity.getOPEN_RECORD();
        if (OPEN_RECORD != null) {
            stmt.bindString(11, OPEN_RECORD);
        }
 
        String PWD = entity.getPWD();
        if (PWD != null) {
            stmt.bindString(12, PWD);
        }
 
        String SECTIONID = entity.getSECTIONID();
        if (SECTIONID != null) {
            stmt.bindString(13, SECTIONID);
        }
 
        String SECTIONNAME = entity.getSECTIONNAME();
        if (SECTIONNAME != null) {
            stmt.bindString(14, SECTIONNAME);
        }
 
        String SEX = entity.getSEX();
        if (SEX != null) {
            stmt.bindString(15, SEX);
        }
 
        // Name binds at index 16, which is the NAME column.
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(16, Name);
        }
 
        String ContactPhone = entity.getContactPhone();
        if (ContactPhone != null) {
            stmt.bindString(17, ContactPhone);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(18, Address);
        }
 
        // UID goes last, at index 19. If it is null, the parameter stays NULL and the insert fails
        // on the NOT NULL primary key, so a UID must be set before saving.
        String UID = entity.getUID();
        if (UID != null) {
            stmt.bindString(19, UID);
        }
    }

    /**
     * Example: a bean with only UID "u1" and PHONE set binds "u1" at index 19 and PHONE at index
     * 8, and every other index stays NULL after clearBindings.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        String CECODE = entity.getCECODE();
        if (CECODE != null) {
            stmt.bindString(1, CECODE);
        }
 
        String CITYID = entity.getCITYID();
        if (CITYID != null) {
            stmt.bindString(2, CITYID);
        }
 
        String CITYNAME = entity.getCITYNAME();
        if (CITYNAME != null) {
            stmt.bindString(3, CITYNAME);
        }
 
        String DUTY = entity.getDUTY();
        if (DUTY != null) {
            stmt.bindString(4, DUTY);
        }
 
        String EMPLOYEEID = entity.getEMPLOYEEID();
        if (EMPLOYEEID != null) {
            stmt.bindString(5, EMPLOYEEID);
        }
 
        String EMPLOYEENAME = entity.getEMPLOYEENAME();
        if (EMPLOYEENAME != null) {
            stmt.bindString(6, EMPLOYEENAME);
        }
 
        String EMPLOYEEPHOTO = entity.getEMPLOYEEPHOTO();
        if (EMPLOYEEPHOTO != null) {
            stmt.bindString(7, EMPLOYEEPHOTO);
        }
 
        String PHONE = entity.getPHONE();
        if (PHONE != null) {
            stmt.bindString(8, PHONE);
        }
 
        String PROVINCEID = entity.getPROVINCEID();
        if (PROVINCEID != null) {
            stmt.bindString(9, PROVINCEID);
        }
 
        String PROVINCENAME = entity.getPROVINCENAME();
        if (PROVINCENAME != null) {
            stmt.bindString(10, PROVINCENAME);
        }
 
        String OPEN_RECORD = entity.getOPEN_RECORD();
        if (OPEN_RECORD != null) {
            stmt.bindString(11, OPEN_RECORD);
        }
 
        String PWD = entity.getPWD();
        if (PWD != null) {
            stmt.bindString(12, PWD);
        }
 
        String SECTIONID = entity.getSECTIONID();
        if (SECTIONID != null) {
            stmt.bindString(13, SECTIONID);
        }
 
        String SECTIONNAME = entity.getSECTIONNAME();
        if (SECTIONNAME != null) {
            stmt.bindString(14, SECTIONNAME);
        }
 
        String SEX = entity.getSEX();
        if (SEX != null) {
            stmt.bindString(15, SEX);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(16, Name);
        }
 
        String ContactPhone = entity.getContactPhone();
        if (ContactPhone != null) {
            stmt.bindString(17, ContactPhone);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(18, Address);
        }
 
        String UID = entity.getUID();
        if (UID != null) {
            stmt.bindString(19, UID);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the nineteenth column, at offset+18; a NULL there comes back as null.
        return cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
    }    

    /** @inheritdoc */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, and offset shifts the whole block; with offset 5,
        // CECODE is read from column 5 and UID from column 23.
        UserBean entity = new UserBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // CECODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CITYID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CITYNAME
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // DUTY
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // EMPLOYEEID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // EMPLOYEENAME
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // EMPLOYEEPHOTO
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PHONE
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // PROVINCEID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // PROVINCENAME
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // OPEN_RECORD
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // PWD
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // SECTIONID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // SECTIONNAME
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // SEX
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ContactPhone
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Address
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // UID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Refills an existing entity in place. Every setter runs, so a NULL column clears the
        // field instead of keeping the old value.
        entity.setCECODE(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCITYID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCITYNAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDUTY(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEMPLOYEEID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEMPLOYEENAME(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEMPLOYEEPHOTO(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPHONE(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPROVINCEID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPROVINCENAME(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOPEN_RECORD(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPWD(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSECTIONID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSECTIONNAME(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSEX(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setContactPhone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // UID is set as well, so refilling from another row also changes the entity's key.
        entity.setUID(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserBean entity, long rowId) {
        // The key is the text UID the entity already holds, not SQLite's row id.
        return entity.getUID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getUID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserBean entity) {
        // The entity must be non-null here; a UserBean with no UID reports no key.
        return entity.getUID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows the base class to call updateKeyAfterInsert after inserts; here that call only
        // returns the UID unchanged.
        return true;
    }
    
}
