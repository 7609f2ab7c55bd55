/*
 * Implements the Cid01 DAO on a Room database. The constructor builds one insertion adapter that
 * holds the INSERT OR ABORT text and a binder that fills its four placeholders from a Cid01.
 * insertAll then runs that adapter over the whole list inside one transaction.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.Cid01;

import java.util.Collections;
import java.util.List;

/**
 * Maps Cid01 rows to the `cid01` table. The app only stores them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Cid01Dao_Impl implements Cid01Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cid01> __insertionAdapterOfCid01;

  public Cid01Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills it for a single entity; insert(list) calls bind
    // once per element.
    this.__insertionAdapterOfCid01 = new EntityInsertionAdapter<Cid01>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `cid01` (`id`,`codcid`,`cidade`,`uf`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cid01 value) {
        // Placeholder positions 1 to 4 follow the column order in the INSERT text, so changing one
        // requires changing the other; a null field binds as SQL NULL instead of being unboxed or
        // passed on.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCodcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodcid());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUf());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Cid01> cidades) {
    // Throws if the caller is inside a suspending transaction; the finally block below ends the
    // transaction even when insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one conflicting row rolls back all of them.
      __insertionAdapterOfCid01.insert(cidades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every Cid01 field binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
