/*
 * Implements AddressDao on Room for two tables: address, keyed by a string id, and
 * address_province, whose long id is written as NULL when it is zero. Writes run inside a
 * transaction through prebuilt insertion, update and shared delete statements. The RxJava variants
 * defer that work until subscription, while insertIgnore, insertProvinces and
 * deleteProvincesByCountry run on the calling thread. Reads map cursor rows to entities by column
 * name, and the Flowable queries re-run whenever Room reports a change to their table.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualerel.bachfapp.persistence.database.entity.address.AddressEntity;
import com.qualerel.bachfapp.persistence.database.entity.address.ProvinceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room access for the address and address_province tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDaoImpl extends AddressDao {
  // The database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row whose id already exists is deleted and the new one written; used by
  // insertAll and insertReturningId.
  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  // INSERT OR IGNORE, used only by insertIgnore: a clashing id leaves the stored row untouched and
  // writes nothing.
  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity_1;

  // Updates a row found by id. The id is bound twice: once as the new value and once as the WHERE
  // key.
  private final EntityDeletionOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

  // Province inserts replace on conflict, like the address inserts.
  private final EntityInsertionAdapter<ProvinceEntity> __insertionAdapterOfProvinceEntity;

  // Shared statements are compiled once and then borrowed with acquire and returned with release
  // on each call, so concurrent callers do not share one bound statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProvincesByCountry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAddresses;

  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `address` (`id`,`city`,`street`,`company`,`postal_code`,`country`,`province`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // Each nullable string binds NULL rather than a string. Positions 1 to 7 must follow the
        // column order in createQuery, or values land in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
      }
    };
    this.__insertionAdapterOfAddressEntity_1 = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `address` (`id`,`city`,`street`,`company`,`postal_code`,`country`,`province`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
      }
    };
    this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new value that collides with a unique constraint on another row
        // removes that row instead of failing the update.
        return "UPDATE OR REPLACE `address` SET `id` = ?,`city` = ?,`street` = ?,`company` = ?,`postal_code` = ?,`country` = ?,`province` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        // Position 8 is the WHERE key, the same id as position 1, so the row keeps its key. An
        // entity with a null id matches nothing, because id = NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__insertionAdapterOfProvinceEntity = new EntityInsertionAdapter<ProvinceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL. For example, a ProvinceEntity with id 0 is inserted
        // with a NULL id, while id 5 replaces any row already holding id 5.
        return "INSERT OR REPLACE INTO `address_province` (`id`,`country`,`province`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvinceEntity value) {
        // The id is a primitive long, so it is never NULL here; only the nullif in the query
        // produces NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProvince());
        }
      }
    };
    this.__preparedStmtOfDeleteProvincesByCountry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n    DELETE from address_province WHERE country = ?\n  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n    DELETE from address\n  ";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final Iterable<? extends AddressEntity> obj) {
    // Nothing touches the database until the Completable is subscribed. All rows go in one
    // transaction, so a failure part way rolls back the rows already written.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertReturningId(final AddressEntity obj) {
    // Returns the SQLite rowid of the inserted row, not the entity's string id. With REPLACE on an
    // existing id, the old row is deleted and the new one gets its own rowid.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAddressEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertIgnore(final AddressEntity obj) {
    // Runs synchronously on the caller's thread. Room's assertion throws if this is called from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When the id already exists, IGNORE inserts nothing; Android then reports -1, so a caller
      // can tell a skipped insert from a written one.
      long _result = __insertionAdapterOfAddressEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> updateReturningCount(final AddressEntity obj) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the number of rows changed, so 0 means no stored row had this entity's
        // id, and 1 means the row was updated.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfAddressEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertProvinces(final List<ProvinceEntity> provinces) {
    // The whole list is written in one transaction on the calling thread; an empty list commits
    // without writing anything.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProvinceEntity.insert(provinces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProvincesByCountry(final String country) {
    __db.assertNotSuspendingTransaction();
    // A null country binds NULL, and country = NULL matches no row, so a null argument deletes
    // nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProvincesByCountry.acquire();
    if (country == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, country);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even when the delete throws.
      __preparedStmtOfDeleteProvincesByCountry.release(_stmt);
    }
  }

  @Override
  public void replaceProvinces(final String country, final List<ProvinceEntity> provinces) {
    // Transactions opened by the base implementation nest inside this one, so whatever it writes
    // commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      super.replaceProvinces(country, provinces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAllAddresses() {
    // Deferred until subscription; removes every row of address and leaves address_province as it
    // is.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAddresses.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAddresses.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<ProvinceEntity>> observeProvincesByCountry(final String country) {
    final String _sql = "\n    SELECT * FROM address_province WHERE country = ?\n  ";
    // Pooled query with one argument slot. It is bound once here and reused on every re-run of the
    // Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (country == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, country);
    }
    // Room re-runs the Callable and emits a fresh list each time address_province changes. A null
    // country binds NULL, so every emission is an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"address_province"}, new Callable<List<ProvinceEntity>>() {
      @Override
      public List<ProvinceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; an empty result gives an empty list rather than an error.
          final List<ProvinceEntity> _result = new ArrayList<ProvinceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ProvinceEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when the Callable is finalized, since every
        // re-run of the Flowable needs it bound.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<AddressEntity>> observeAddresses() {
    final String _sql = "\n    SELECT * FROM address\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole address table again after any change Room records on address.
    return RxRoom.createFlowable(__db, false, new String[]{"address"}, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_AddressEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<AddressEntity> getAddresses() {
    final String _sql = "\n    SELECT * FROM address\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the first row the cursor returns is mapped. On an empty table call returns null, which
    // Maybe.fromCallable turns into completion without a value.
    return Maybe.fromCallable(new Callable<AddressEntity>() {
      @Override
      public AddressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AddressEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_AddressEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Column indexes are looked up by name on each call. getColumnIndexOrThrow throws
  // IllegalArgumentException if the query lacks a column, so reordering columns does not break the
  // mapping.
  private AddressEntity __entityCursorConverter_AddressEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(cursor, "street");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postal_code");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(cursor, "province");
    final String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
    final String _tmpCity = cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity);
    final String _tmpStreet = cursor.isNull(_cursorIndexOfStreet) ? null : cursor.getString(_cursorIndexOfStreet);
    final String _tmpCompany = cursor.isNull(_cursorIndexOfCompany) ? null : cursor.getString(_cursorIndexOfCompany);
    final String _tmpPostalCode = cursor.isNull(_cursorIndexOfPostalCode) ? null : cursor.getString(_cursorIndexOfPostalCode);
    final String _tmpCountry = cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry);
    final String _tmpProvince = cursor.isNull(_cursorIndexOfProvince) ? null : cursor.getString(_cursorIndexOfProvince);
    return new AddressEntity(_tmpId,_tmpCity,_tmpStreet,_tmpCompany,_tmpPostalCode,_tmpCountry,_tmpProvince);
  }

  private ProvinceEntity __entityCursorConverter_ProvinceEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(cursor, "province");
    // The id is read as a primitive long, unlike the nullable string columns.
    final long _tmpId = cursor.getLong(_cursorIndexOfId);
    final String _tmpCountry = cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry);
    final String _tmpProvince = cursor.isNull(_cursorIndexOfProvince) ? null : cursor.getString(_cursorIndexOfProvince);
    return new ProvinceEntity(_tmpId,_tmpCountry,_tmpProvince);
  }

  // The list is empty because every mapped column here is either a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
