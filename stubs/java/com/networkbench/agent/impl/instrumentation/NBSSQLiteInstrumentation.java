// Stand-in for com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation of the Tingyun (NetworkBench)
// monitoring agent (not served by any registry): runs the statement on the database.
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
