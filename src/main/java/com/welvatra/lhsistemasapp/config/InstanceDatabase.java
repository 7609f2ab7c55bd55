/*
 * Builds one Room AppDatabase on the first call and reuses it, ignoring later contexts; clear
 * forces a rebuild. allowMainThreadQueries permits UI-thread queries.
 */
package com.welvatra.lhsistemasapp.config;

import android.content.Context;

import androidx.room.Room;

public class InstanceDatabase {

    private static AppDatabase db;

    public static AppDatabase getAppDatabase(Context context) {
        if (db == null) {
            db = Room.databaseBuilder(context, AppDatabase.class, "app-welvatra.db").allowMainThreadQueries().build();
        }
        return db;
    }

    public static void clear() {
        db = null;
    }
}
