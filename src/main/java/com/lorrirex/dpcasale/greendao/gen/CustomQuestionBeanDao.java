/*
 * Maps CustomQuestionBean objects to and from rows of the CUSTOM_QUESTION_BEAN SQLite table for
 * greenDAO's AbstractDao. createTable and dropTable manage the schema, and both bindValues
 * overloads copy the entity's fields into insert or update statements. The two readEntity methods
 * copy cursor columns back into a new or an existing bean. The key is the nullable Long innerId in
 * column _id: updateKeyAfterInsert writes the assigned row id back into it, and getKey and hasKey
 * read it. The Properties ordinals, the column order in createTable, the bind slots and the cursor
 * offsets must all stay in step.
 */
package com.lorrirex.dpcasale.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lorrirex.dpcasale.entity.basic.CustomQuestionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CUSTOM_QUESTION_BEAN".
*/
public class CustomQuestionBeanDao extends AbstractDao<CustomQuestionBean, Long> {

    /**
     * Same name as the quoted table name in createTable and dropTable, so a rename must touch all
     * three places.
     */
    public static final String TABLENAME = "CUSTOM_QUESTION_BEAN";

    /**
     * Properties of entity CustomQuestionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 14 match the column order in createTable and the cursor offsets; each bind
         * index is the ordinal plus 1.
         */
        public final static Property InnerId = new Property(0, Long.class, "innerId", true, "_id");
        /**
         * Primitive long mapped to a NOT NULL column: it is always bound and read back with no
         * null check.
         */
        public final static Property OwnerId = new Property(1, long.class, "ownerId", false, "OWNER_ID");
        public final static Property ProblemID = new Property(2, String.class, "ProblemID", false, "PROBLEM_ID");
        /**
         * Primitive int on a NOT NULL column, handled like OwnerId; it is stored as INTEGER and
         * read back with getInt.
         */
        public final static Property ProblemType = new Property(3, int.class, "ProblemType", false, "PROBLEM_TYPE");
        public final static Property Problem = new Property(4, String.class, "Problem", false, "PROBLEM");
        public final static Property KeyOne = new Property(5, String.class, "KeyOne", false, "KEY_ONE");
        public final static Property KeyTwo = new Property(6, String.class, "KeyTwo", false, "KEY_TWO");
        public final static Property KeyThree = new Property(7, String.class, "KeyThree", false, "KEY_THREE");
        public final static Property KeyFour = new Property(8, String.class, "KeyFour", false, "KEY_FOUR");
        /**
         * Property name KeyFine maps to column KEY_FINE; ordinal 9 means bind slot 10 and cursor
         * offset + 9.
         */
        public final static Property KeyFine = new Property(9, String.class, "KeyFine", false, "KEY_FINE");
        public final static Property KeySix = new Property(10, String.class, "KeySix", false, "KEY_SIX");
        public final static Property KeySeven = new Property(11, String.class, "KeySeven", false, "KEY_SEVEN");
        public final static Property KeyEight = new Property(12, String.class, "KeyEight", false, "KEY_EIGHT");
        public final static Property KeyNine = new Property(13, String.class, "KeyNine", false, "KEY_NINE");
        /**
         * Last column: ordinal 14, bind slot 15, cursor offset + 14; a new column would take
         * ordinal 15.
         */
        public final static Property KeyTen = new Property(14, String.class, "KeyTen", false, "KEY_TEN");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public CustomQuestionBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession, which AbstractDao keeps for session-level work.
     */
    public CustomQuestionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 14. _id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // so SQLite assigns it when the insert leaves it NULL. OWNER_ID and PROBLEM_TYPE are NOT
        // NULL; every TEXT column accepts NULL.
        String sql = "CREATE TABLE " + constraint + "\"CUSTOM_QUESTION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: innerId
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 1: ownerId
                "\"PROBLEM_ID\" TEXT," + // 2: ProblemID
                "\"PROBLEM_TYPE\" INTEGER NOT NULL ," + // 3: ProblemType
                "\"PROBLEM\" TEXT," + // 4: Problem
                "\"KEY_ONE\" TEXT," + // 5: KeyOne
                "\"KEY_TWO\" TEXT," + // 6: KeyTwo
                "\"KEY_THREE\" TEXT," + // 7: KeyThree
                "\"KEY_FOUR\" TEXT," + // 8: KeyFour
                "\"KEY_FINE\" TEXT," + // 9: KeyFine
                "\"KEY_SIX\" TEXT," + // 10: KeySix
                "\"KEY_SEVEN\" TEXT," + // 11: KeySeven
                "\"KEY_EIGHT\" TEXT," + // 12: KeyEight
                "\"KEY_NINE\" TEXT," + // 13: KeyNine
                "\"KEY_TEN\" TEXT);"; // 14: KeyTen
        // When db is an SQLiteDatabase the SQL goes through NBSSQLiteInstrumentation.execSQL; any
        // other Database runs it with its own execSQL. Either way the same statement executes.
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_QUESTION_BEAN\"";
        if((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)db,sql);
        }else {
            db.execSQL(sql);
        }
    }

    /**
     * Fills slots 1 to 15 in ordinal order. When innerId is null, slot 1 stays unbound and is
     * stored as NULL, so an insert receives a new row id from SQLite.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomQuestionBean entity) {
        // Null fields are left unbound, so clearing first stores them as NULL.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
        // ownerId is primitive, so slot 2 is always bound. This satisfies the NOT NULL constraint
        // on OWNER_ID.
        stmt.bindLong(2, entity.getOwnerId());
 
        String ProblemID = entity.getProblemID();
        if (ProblemID != null) {
            stmt.bindString(3, ProblemID);
        }
        // The int ProblemType is widened to long for bindLong; slot 4 is never skipped.
        stmt.bindLong(4, entity.getProblemType());
 
        String Problem = entity.getProblem();
        if (Problem != null) {
            stmt.bindString(5, Problem);
        }
 
        String KeyOne = entity.getKeyOne();
        if (KeyOne != null) {
            stmt.bindString(6, KeyOne);
        }
 
        String KeyTwo = entity.getKeyTwo();
        if (KeyTwo != null) {
            stmt.bindString(7, KeyTwo);
        }
 
        String KeyThree = entity.getKeyThree();
        if (KeyThree != null) {
            stmt.bindString(8, KeyThree);
        }
 
        String KeyFour = entity.getKeyFour();
        if (KeyFour != null) {
            stmt.bindString(9, KeyFour);
        }
 
        String KeyFine = entity.getKeyFine();
        if (KeyFine != null) {
            stmt.bindString(10, KeyFine);
        }
 
        String KeySix = entity.getKeySix();
        if (KeySix != null) {
            stmt.bindString(11, KeySix);
        }
 
        String KeySeven = entity.getKeySeven();
        if (KeySeven != null) {
            stmt.bindString(12, KeySeven);
        }
 
        String KeyEight = entity.getKeyEight();
        if (KeyEight != null) {
            stmt.bindString(13, KeyEight);
        }
 
        String KeyNine = entity.getKeyNine();
        if (KeyNine != null) {
            stmt.bindString(14, KeyNine);
        }
 
        String KeyTen = entity.getKeyTen();
        if (KeyTen != null) {
            // Slot 15 is the last parameter; the statement's column count must match these 15
            // slots.
            stmt.bindString(15, KeyTen);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload slot for slot. A column change has to be made in both
     * overloads or one statement path will bind the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomQuestionBean entity) {
        // Same binding order and null rules as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long innerId = entity.getInnerId();
        if (innerId != null) {
            stmt.bindLong(1, innerId);
        }
        stmt.bindLong(2, entity.getOwnerId());
 
        String ProblemID = entity.getProblemID();
        if (ProblemID != null) {
            stmt.bindString(3, ProblemID);
        }
        stmt.bindLong(4, entity.getProblemType());
 
        String Problem = entity.getProblem();
        if (Problem != null) {
            stmt.bindString(5, Problem);
        }
 
        String KeyOne = entity.getKeyOne();
        if (KeyOne != null) {
            stmt.bindString(6, KeyOne);
        }
 
        String KeyTwo = entity.getKeyTwo();
        if (KeyTwo != null) {
            stmt.bindString(7, KeyTwo);
        }
 
        String KeyThree = entity.getKeyThree();
        if (KeyThree != null) {
            stmt.bindString(8, KeyThree);
        }
 
        String KeyFour = entity.getKeyFour();
        if (KeyFour != null) {
            stmt.bindString(9, KeyFour);
        }
 
        String KeyFine = entity.getKeyFine();
        if (KeyFine != null) {
            stmt.bindString(10, KeyFine);
        }
 
        String KeySix = entity.getKeySix();
        if (KeySix != null) {
            stmt.bindString(11, KeySix);
        }
 
        String KeySeven = entity.getKeySeven();
        if (KeySeven != null) {
            stmt.bindString(12, KeySeven);
        }
 
        String KeyEight = entity.getKeyEight();
        if (KeyEight != null) {
            stmt.bindString(13, KeyEight);
        }
 
        String KeyNine = entity.getKeyNine();
        if (KeyNine != null) {
            stmt.bindString(14, KeyNine);
        }
 
        String KeyTen = entity.getKeyTen();
        if (KeyTen != null) {
            stmt.bindString(15, KeyTen);
        }
    }

    /**
     * Reads only the key column at offset + 0 and returns null when that column is NULL, without
     * building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomQuestionBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order 0 to 14, shifted by offset, so the entity's columns
        // can start anywhere in a wider row. With offset 4, innerId comes from column 4 and KeyTen
        // from column 18.
        CustomQuestionBean entity = new CustomQuestionBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // innerId
            cursor.getLong(offset + 1), // ownerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ProblemID
            cursor.getInt(offset + 3), // ProblemType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Problem
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // KeyOne
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // KeyTwo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // KeyThree
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // KeyFour
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // KeyFine
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // KeySix
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // KeySeven
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // KeyEight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // KeyNine
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // KeyTen
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomQuestionBean entity, int offset) {
        // Overwrites every field of an existing bean from the row, including setting nulls. Fields
        // that are not in the table are left as they were.
        entity.setInnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerId(cursor.getLong(offset + 1));
        entity.setProblemID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProblemType(cursor.getInt(offset + 3));
        entity.setProblem(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKeyOne(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setKeyTwo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKeyThree(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setKeyFour(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setKeyFine(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setKeySix(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setKeySeven(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setKeyEight(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setKeyNine(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setKeyTen(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CustomQuestionBean entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. It stores that id in innerId, so
        // a later update or delete of the same object finds its row.
        entity.setInnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CustomQuestionBean entity) {
        // Returns null for a null entity and also for an entity whose innerId is unset.
        if(entity != null) {
            return entity.getInnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CustomQuestionBean entity) {
        // True once innerId is set, either by the caller or by updateKeyAfterInsert. Unlike
        // getKey, this method dereferences the entity directly.
        return entity.getInnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates and refreshes on these entities through
        // bindValues and readEntity.
        return true;
    }
    
}
