/*
 * Stores ReceptionInfoBean objects in the RECEPTION_INFO_BEAN table through greenDAO's AbstractDao
 * and finds the rows that belong to one owner. A row holds an auto-assigned _id, a required
 * OWNER_ID and UPLOAD_STATUS, and 29 nullable text columns. bindValues writes an entity into
 * statement parameters 1 to 32, and the readEntity methods read columns offset to offset + 31. The
 * column order in createTable, the Property ordinals, the bind indexes and the cursor offsets must
 * therefore change together. _queryReceptionDetailBean_TVList returns the rows with a given
 * OWNER_ID using one query that is built on first use and then reused.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "RECEPTION_INFO_BEAN".
*/
public class ReceptionInfoBeanDao extends AbstractDao<ReceptionInfoBean, Long> {

    /**
     * Quoted verbatim in the CREATE and DROP statements below, so a rename touches all three.
     */
    public static final String TABLENAME = "RECEPTION_INFO_BEAN";

    /**
     * Properties of entity ReceptionInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 31 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        /**
         * Declared with long.class, a primitive, so the column is NOT NULL, is always bound and is
         * read without a null check; _queryReceptionDetailBean_TVList filters on this column.
         */
        public final static Property OwnerId = new Property(1, long.class, "ownerId", false, "OWNER_ID");
        /**
         * Primitive int like OwnerId, so UPLOAD_STATUS is bound on every write and never stored as
         * NULL.
         */
        public final static Property UploadStatus = new Property(2, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        /**
         * From ordinal 3 on, every property is a nullable String stored in a TEXT column.
         */
        public final static Property Adress = new Property(3, String.class, "Adress", false, "ADRESS");
        public final static Property AreaAdress = new Property(4, String.class, "AreaAdress", false, "AREA_ADRESS");
        public final static Property CityID = new Property(5, String.class, "CityID", false, "CITY_ID");
        public final static Property ComeType = new Property(6, String.class, "ComeType", false, "COME_TYPE");
        public final static Property CustomerName = new Property(7, String.class, "CustomerName", false, "CUSTOMER_NAME");
        public final static Property ExeEndTime = new Property(8, String.class, "ExeEndTime", false, "EXE_END_TIME");
        public final static Property ExeStartTime = new Property(9, String.class, "ExeStartTime", false, "EXE_START_TIME");
        public final static Property InfoSource = new Property(10, String.class, "InfoSource", false, "INFO_SOURCE");
        public final static Property InfoSourceID = new Property(11, String.class, "InfoSourceID", false, "INFO_SOURCE_ID");
        public final static Property IntentLevel = new Property(12, String.class, "IntentLevel", false, "INTENT_LEVEL");
        public final static Property IntentLevelID = new Property(13, String.class, "IntentLevelID", false, "INTENT_LEVEL_ID");
        public final static Property IsComeAgain = new Property(14, String.class, "IsComeAgain", false, "IS_COME_AGAIN");
        public final static Property NegotiateType = new Property(15, String.class, "NegotiateType", false, "NEGOTIATE_TYPE");
        public final static Property NegotiateTypeID = new Property(16, String.class, "NegotiateTypeID", false, "NEGOTIATE_TYPE_ID");
        public final static Property PersonCount = new Property(17, String.class, "PersonCount", false, "PERSON_COUNT");
        public final static Property Phone = new Property(18, String.class, "Phone", false, "PHONE");
        public final static Property ProvinceID = new Property(19, String.class, "ProvinceID", false, "PROVINCE_ID");
        public final static Property Remark = new Property(20, String.class, "Remark", false, "REMARK");
        public final static Property SaleType = new Property(21, String.class, "SaleType", false, "SALE_TYPE");
        public final static Property SaleTypeID = new Property(22, String.class, "SaleTypeID", false, "SALE_TYPE_ID");
        public final static Property SectionID = new Property(23, String.class, "SectionID", false, "SECTION_ID");
        public final static Property Sex = new Property(24, String.class, "Sex", false, "SEX");
        public final static Property TVID = new Property(25, String.class, "TVID", false, "TVID");
        public final static Property UseCharacter = new Property(26, String.class, "UseCharacter", false, "USE_CHARACTER");
        public final static Property UseCharacterID = new Property(27, String.class, "UseCharacterID", false, "USE_CHARACTER_ID");
        /**
         * The last four property names are already upper case, so their column names are the same
         * as the property names.
         */
        public final static Property EXBRANDNAME = new Property(28, String.class, "EXBRANDNAME", false, "EXBRANDNAME");
        public final static Property EXBRANDCODE = new Property(29, String.class, "EXBRANDCODE", false, "EXBRANDCODE");
        public final static Property EXVSERIESNAME = new Property(30, String.class, "EXVSERIESNAME", false, "EXVSERIESNAME");
        public final static Property EXVSERIESCODE = new Property(31, String.class, "EXVSERIESCODE", false, "EXVSERIESCODE");
    }

    /**
     * Cached query behind _queryReceptionDetailBean_TVList. It stays null until the first call
     * builds it under this DAO's lock, and every later call on any thread reuses it.
     */
    private Query<ReceptionInfoBean> ReceptionDetailBean_TVListQuery;


    public ReceptionInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to AbstractDao; this class keeps no session field.
     */
    public ReceptionInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS when ifNotExists is true lets the call run against a database that
        // already has the table without an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only OWNER_ID and UPLOAD_STATUS are NOT NULL, and bindValues binds both on every write,
        // so writing an entity always meets that constraint; every other column accepts NULL.
        String sql = "CREATE TABLE " + constraint + "\"RECEPTION_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 1: ownerId
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 2: uploadStatus
                "\"ADRESS\" TEXT," + // 3: Adress
                "\"AREA_ADRESS\" TEXT," + // 4: AreaAdress
                "\"CITY_ID\" TEXT," + // 5: CityID
                "\"COME_TYPE\" TEXT," + // 6: ComeType
                "\"CUSTOMER_NAME\" TEXT," + // 7: CustomerName
                "\"EXE_END_TIME\" TEXT," + // 8: ExeEndTime
                "\"EXE_START_TIME\" TEXT," + // 9: ExeStartTime
                "\"INFO_SOURCE\" TEXT," + // 10: InfoSource
                "\"INFO_SOURCE_ID\" TEXT," + // 11: InfoSourceID
                "\"INTENT_LEVEL\" TEXT," + // 12: IntentLevel
                "\"INTENT_LEVEL_ID\" TEXT," + // 13: IntentLevelID
                "\"IS_COME_AGAIN\" TEXT," + // 14: IsComeAgain
                "\"NEGOTIATE_TYPE\" TEXT," + // 15: NegotiateType
                "\"NEGOTIATE_TYPE_ID\" TEXT," + // 16: NegotiateTypeID
                "\"PERSON_COUNT\" TEXT," + // 17: PersonCount
                "\"PHONE\" TEXT," + // 18: Phone
                "\"PROVINCE_ID\" TEXT," + // 19: ProvinceID
                "\"REMARK\" TEXT," + // 20: Remark
                "\"SALE_TYPE\" TEXT," + // 21: SaleType
                "\"SALE_TYPE_ID\" TEXT," + // 22: SaleTypeID
                "\"SECTION_ID\" TEXT," + // 23: SectionID
                "\"SEX\" TEXT," + // 24: Sex
                "\"TVID\" TEXT," + // 25: TVID
                "\"USE_CHARACTER\" TEXT," + // 26: UseCharacter
                "\"USE_CHARACTER_ID\" TEXT," + // 27: UseCharacterID
                "\"EXBRANDNAME\" TEXT," + // 28: EXBRANDNAME
                "\"EXBRANDCODE\" TEXT," + // 29: EXBRANDCODE
                "\"EXVSERIESNAME\" TEXT," + // 30: EXVSERIESNAME
                "\"EXVSERIESCODE\" TEXT);"; // 31: EXVSERIESCODE
        // SQLiteDatabase instances run the DDL through NBSSQLiteInstrumentation.execSQL; any other
        // Database executes it itself.
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECEPTION_INFO_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /**
     * Reads every getter on entity without a null check, so entity must not be null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReceptionInfoBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        // A null innerId leaves parameter 1 unbound, so an insert stores NULL into _id and SQLite
        // assigns the next id.
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
        // OwnerId and UploadStatus are bound unconditionally, so an unset value is written as 0;
        // bindLong also takes the int upload status, widened to long.
        stmt.bindLong(2, entity.getOwnerId());
        stmt.bindLong(3, entity.getUploadStatus());
 
        // Each String field below follows one pattern, and a null value leaves its parameter
        // unbound so the column gets NULL; Remark, for example, has ordinal 20, binds to parameter
        // 21 and is read back from offset + 20.
        String Adress = entity.getAdress();
        if (Adress != null) {
            stmt.bindString(4, Adress);
        }
 
        String AreaAdress = entity.getAreaAdress();
        if (AreaAdress != null) {
            stmt.bindString(5, AreaAdress);
        }
 
        String CityID = entity.getCityID();
        if (CityID != null) {
            stmt.bindString(6, CityID);
        }
 
        String ComeType = entity.getComeType();
        if (ComeType != null) {
            stmt.bindString(7, ComeType);
        }
 
        String CustomerName = entity.getCustomerName();
        if (CustomerName != null) {
            stmt.bindString(8, CustomerName);
        }
 
        String ExeEndTime = entity.getExeEndTime();
        if (ExeEndTime != null) {
            stmt.bindString(9, ExeEndTime);
        }
 
        String ExeStartTime = entity.getExeStartTime();
        if (ExeStartTime != null) {
            stmt.bindString(10, ExeStartTime);
        }
 
        String InfoSource = entity.getInfoSource();
        if (InfoSource != null) {
            stmt.bindString(11, InfoSource);
        }
 
        String InfoSourceID = entity.getInfoSourceID();
        if (InfoSourceID != null) {
            stmt.bindString(12, InfoSourceID);
        }
 
        String IntentLevel = entity.getIntentLevel();
        if (IntentLevel != null) {
            stmt.bindString(13, IntentLevel);
        }
 
        String IntentLevelID = entity.getIntentLevelID();
        if (IntentLevelID != null) {
            stmt.bindString(14, IntentLevelID);
        }
 
        String IsComeAgain = entity.getIsComeAgain();
        if (IsComeAgain != null) {
            stmt.bindString(15, IsComeAgain);
        }
 
        String NegotiateType = entity.getNegotiateType();
        if (NegotiateType != null) {
            stmt.bindString(16, NegotiateType);
        }
 
        String NegotiateTypeID = entity.getNegotiateTypeID();
        if (NegotiateTypeID != null) {
            stmt.bindString(17, NegotiateTypeID);
        }
 
        String PersonCount = entity.getPersonCount();
        if (PersonCount != null) {
            stmt.bindString(18, PersonCount);
        }
 
        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(19, Phone);
        }
 
        String ProvinceID = entity.getProvinceID();
        if (ProvinceID != null) {
            stmt.bindString(20, ProvinceID);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(21, Remark);
        }
 
        String SaleType = entity.getSaleType();
        if (SaleType != null) {
            stmt.bindString(22, SaleType);
        }
 
        String SaleTypeID = entity.getSaleTypeID();
        if (SaleTypeID != null) {
            stmt.bindString(23, SaleTypeID);
        }
 
        String SectionID = entity.getSectionID();
        if (SectionID != null) {
            stmt.bindString(24, SectionID);
        }
 
        String Sex = entity.getSex();
        if (Sex != null) {
            stmt.bindString(25, Sex);
        }
 
        // TVID has ordinal 25 and binds to parameter 26; greenDAO's naming turns the property name
        // into column TVID with no underscore.
        String TVID = entity.getTVID();
        if (TVID != null) {
            stmt.bindString(26, TVID);
        }
 
        String UseCharacter = entity.getUseCharacter();
        if (UseCharacter != null) {
            stmt.bindString(27, UseCharacter);
        }
 
        String UseCharacterID = entity.getUseCharacterID();
        if (UseCharacterID != null) {
            stmt.bindString(28, UseCharacterID);
        }
 
        String EXBRANDNAME = entity.getEXBRANDNAME();
        if (EXBRANDNAME != null) {
            stmt.bindString(29, EXBRANDNAME);
        }
 
        String EXBRANDCODE = entity.getEXBRANDCODE();
        if (EXBRANDCODE != null) {
            stmt.bindString(30, EXBRANDCODE);
        }
 
        String EXVSERIESNAME = entity.getEXVSERIESNAME();
        if (EXVSERIESNAME != null) {
            stmt.bindString(31, EXVSERIESNAME);
        }
 
        // The final column, parameter 32 and ordinal 31. A column added to the schema would take
        // parameter 33 and ordinal 32 in both bindValues overloads and both readEntity methods.
        String EXVSERIESCODE = entity.getEXVSERIESCODE();
        if (EXVSERIESCODE != null) {
            stmt.bindString(32, EXVSERIESCODE);
        }
    }

    /**
     * Has to bind exactly what the DatabaseStatement overload binds, so any change to one
     * overload's parameters belongs in the other as well.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReceptionInfoBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
        // The same two unconditional bindings for the NOT NULL columns as in the other overload.
        stmt.bindLong(2, entity.getOwnerId());
        stmt.bindLong(3, entity.getUploadStatus());
 
        String Adress = entity.getAdress();
        if (Adress != null) {
            stmt.bindString(4, Adress);
        }
 
        String AreaAdress = entity.getAreaAdress();
        if (AreaAdress != null) {
            stmt.bindString(5, AreaAdress);
        }
 
        String CityID = entity.getCityID();
        if (CityID != null) {
            stmt.bindString(6, CityID);
        }
 
        String ComeType = entity.getComeType();
        if (ComeType != null) {
            stmt.bindString(7, ComeType);
        }
 
        String CustomerName = entity.getCustomerName();
        if (CustomerName != null) {
            stmt.bindString(8, CustomerName);
        }
 
        String ExeEndTime = entity.getExeEndTime();
        if (ExeEndTime != null) {
            stmt.bindString(9, ExeEndTime);
        }
 
        String ExeStartTime = entity.getExeStartTime();
        if (ExeStartTime != null) {
            stmt.bindString(10, ExeStartTime);
        }
 
        String InfoSource = entity.getInfoSource();
        if (InfoSource != null) {
            stmt.bindString(11, InfoSource);
        }
 
        String InfoSourceID = entity.getInfoSourceID();
        if (InfoSourceID != null) {
            stmt.bindString(12, InfoSourceID);
        }
 
        String IntentLevel = entity.getIntentLevel();
        if (IntentLevel != null) {
            stmt.bindString(13, IntentLevel);
        }
 
        String IntentLevelID = entity.getIntentLevelID();
        if (IntentLevelID != null) {
            stmt.bindString(14, IntentLevelID);
        }
 
        String IsComeAgain = entity.getIsComeAgain();
        if (IsComeAgain != null) {
            stmt.bindString(15, IsComeAgain);
        }
 
        String NegotiateType = entity.getNegotiateType();
        if (NegotiateType != null) {
            stmt.bindString(16, NegotiateType);
        }
 
        String NegotiateTypeID = entity.getNegotiateTypeID();
        if (NegotiateTypeID != null) {
            stmt.bindString(17, NegotiateTypeID);
        }
 
        String PersonCount = entity.getPersonCount();
        if (PersonCount != null) {
            stmt.bindString(18, PersonCount);
        }
 
        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(19, Phone);
        }
 
        String ProvinceID = entity.getProvinceID();
        if (ProvinceID != null) {
            stmt.bindString(20, ProvinceID);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(21, Remark);
        }
 
        String SaleType = entity.getSaleType();
        if (SaleType != null) {
            stmt.bindString(22, SaleType);
        }
 
        String SaleTypeID = entity.getSaleTypeID();
        if (SaleTypeID != null) {
            stmt.bindString(23, SaleTypeID);
        }
 
        String SectionID = entity.getSectionID();
        if (SectionID != null) {
            stmt.bindString(24, SectionID);
        }
 
        String Sex = entity.getSex();
        if (Sex != null) {
            stmt.bindString(25, Sex);
        }
 
        String TVID = entity.getTVID();
        if (TVID != null) {
            stmt.bindString(26, TVID);
        }
 
        String UseCharacter = entity.getUseCharacter();
        if (UseCharacter != null) {
            stmt.bindString(27, UseCharacter);
        }
 
        String UseCharacterID = entity.getUseCharacterID();
        if (UseCharacterID != null) {
            stmt.bindString(28, UseCharacterID);
        }
 
        String EXBRANDNAME = entity.getEXBRANDNAME();
        if (EXBRANDNAME != null) {
            stmt.bindString(29, EXBRANDNAME);
        }
 
        String EXBRANDCODE = entity.getEXBRANDCODE();
        if (EXBRANDCODE != null) {
            stmt.bindString(30, EXBRANDCODE);
        }
 
        String EXVSERIESNAME = entity.getEXVSERIESNAME();
        if (EXVSERIESNAME != null) {
            stmt.bindString(31, EXVSERIESNAME);
        }
 
        String EXVSERIESCODE = entity.getEXVSERIESCODE();
        if (EXVSERIESCODE != null) {
            stmt.bindString(32, EXVSERIESCODE);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id; NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReceptionInfoBean readEntity(Cursor cursor, int offset) {
        // Reads 32 consecutive columns starting at offset, so with offset 0 innerId comes from
        // column 0 and EXVSERIESCODE from column 31. Columns offset + 1 and offset + 2 are read
        // directly with getLong and getInt because their columns are NOT NULL; every other column
        // is checked with isNull first.
        ReceptionInfoBean entity = new ReceptionInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.getLong(offset + 1), // ownerId
            cursor.getInt(offset + 2), // uploadStatus
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Adress
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // AreaAdress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CityID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ComeType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CustomerName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ExeEndTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ExeStartTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // InfoSource
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // InfoSourceID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // IntentLevel
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // IntentLevelID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // IsComeAgain
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // NegotiateType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // NegotiateTypeID
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PersonCount
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Phone
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ProvinceID
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Remark
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // SaleType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // SaleTypeID
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // SectionID
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // Sex
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // TVID
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // UseCharacter
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // UseCharacterID
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // EXBRANDNAME
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // EXBRANDCODE
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // EXVSERIESNAME
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // EXVSERIESCODE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReceptionInfoBean entity, int offset) {
        // Overwrites all 32 fields of the given instance, setting nullable ones to null where the
        // column is NULL, so nothing from its earlier state survives.
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check, matching the NOT NULL schema of OWNER_ID and UPLOAD_STATUS.
        entity.setOwnerId(cursor.getLong(offset + 1));
        entity.setUploadStatus(cursor.getInt(offset + 2));
        entity.setAdress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAreaAdress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCityID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setComeType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExeEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExeStartTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInfoSource(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInfoSourceID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntentLevel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIntentLevelID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsComeAgain(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNegotiateType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNegotiateTypeID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPersonCount(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProvinceID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRemark(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSaleType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSaleTypeID(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSectionID(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSex(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTVID(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUseCharacter(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUseCharacterID(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setEXBRANDNAME(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setEXBRANDCODE(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEXVSERIESNAME(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEXVSERIESCODE(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReceptionInfoBean entity, long rowId) {
        // In an INTEGER PRIMARY KEY table the row id from the insert equals _id, so the entity
        // gets the key its row now has.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReceptionInfoBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ReceptionInfoBean entity) {
        // Calls a method on entity, so a null argument is not accepted; an entity whose innerId is
        // still null reports no key.
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Loaded instances can be changed in place; the three-argument readEntity refills them
        // through their setters.
        return true;
    }
    
    /** Internal query to resolve the "tVList" to-many relationship of ReceptionDetailBean. */
    public List<ReceptionInfoBean> _queryReceptionDetailBean_TVList(long ownerId) {
        // The lock covers only the null check and the build, so concurrent first calls build the
        // cached query once; running the query happens outside the lock.
        synchronized (this) {
            if (ReceptionDetailBean_TVListQuery == null) {
                QueryBuilder<ReceptionInfoBean> queryBuilder = queryBuilder();
                // eq(null) is a placeholder that gives the built query one parameter, and each
                // call fills that parameter with its own owner id.
                queryBuilder.where(Properties.OwnerId.eq(null));
                ReceptionDetailBean_TVListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a Query instance tied to the calling thread, so setting the
        // parameter here does not change the one another thread is using.
        Query<ReceptionInfoBean> query = ReceptionDetailBean_TVListQuery.forCurrentThread();
        // Index 0 is the single OWNER_ID placeholder; an ownerId of 7, for example, selects every
        // row whose OWNER_ID is 7.
        query.setParameter(0, ownerId);
        // Runs the query and returns all matching rows; an owner with no rows gets an empty list.
        return query.list();
    }

}
