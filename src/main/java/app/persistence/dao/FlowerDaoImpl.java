/*
 * Maps FlowerEntity objects to rows of the flower table and back, and exposes the reads and writes
 * as RxJava types. The constructor builds three statement adapters that share one
 * StringListConverter for the tags column. Each write method wraps a single adapter call in a
 * transaction. Each read method binds its arguments once into a pooled RoomSQLiteQuery, then hands
 * RxRoom a callable that turns cursor rows into entities through
 * __entityCursorConverter_FlowerEntity. Flowable reads run again whenever the flower table
 * changes, while Single reads run once per subscription.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.StringListConverter;

import com.qualerel.bachfapp.persistence.database.entity.flower.FlowerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room access for the flower table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlowerDaoImpl extends FlowerDao {
  // Database behind every transaction, query and change notification here; all three adapters are
  // tied to it in the constructor.
  private final RoomDatabase __db;

  // A single instance serves all three binders and the row reader, turning the tags list into one
  // text column and back again.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Writes with INSERT OR REPLACE and serves both insertAll and insertReturningId.
  private final EntityInsertionAdapter<FlowerEntity> __insertionAdapterOfFlowerEntity;

  // Binds exactly as the adapter above but writes with INSERT OR IGNORE; only insertIgnore uses
  // it.
  private final EntityInsertionAdapter<FlowerEntity> __insertionAdapterOfFlowerEntity_1;

  // Rewrites every column of the row whose handle equals the entity's handle; only
  // updateReturningCount uses it.
  private final EntityDeletionOrUpdateAdapter<FlowerEntity> __updateAdapterOfFlowerEntity;

  // All three adapters bind parameters in the same column order. A column added to one SQL string
  // must be added at the same position in every createQuery and bind method, and by name in
  // __entityCursorConverter_FlowerEntity.
  public FlowerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlowerEntity = new EntityInsertionAdapter<FlowerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `flower` (`handle`,`title`,`alt_text`,`bottle_image`,`flower_image`,`marketing_name`,`featured`,`number`,`tags`,`sku`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, so handle is 1 and sku is 10. A
      // null string is bound as SQL NULL rather than as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, FlowerEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAltText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAltText());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBottleImage());
        }
        if (value.getFlowerImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlowerImage());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMarketingName());
        }
        // featured is stored as 1 or 0, and the reader treats any nonzero value as true.
        stmt.bindLong(7, value.getFeatured() ? 1 : 0);
        // number has no null branch, so it is always bound as an integer; the reader takes it back
        // with getLong.
        stmt.bindLong(8, value.getNumber());
        // tags goes through the converter, and the column becomes NULL only when fromList returns
        // null.
        final String _tmp9 = __stringListConverter.fromList(value.getTags());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        if (value.getSku() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSku());
        }
      }
    };
    this.__insertionAdapterOfFlowerEntity_1 = new EntityInsertionAdapter<FlowerEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row conflicts, the stored row is kept and this insert writes nothing.
        return "INSERT OR IGNORE INTO `flower` (`handle`,`title`,`alt_text`,`bottle_image`,`flower_image`,`marketing_name`,`featured`,`number`,`tags`,`sku`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowerEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAltText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAltText());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBottleImage());
        }
        if (value.getFlowerImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlowerImage());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMarketingName());
        }
        stmt.bindLong(7, value.getFeatured() ? 1 : 0);
        stmt.bindLong(8, value.getNumber());
        final String _tmp9 = __stringListConverter.fromList(value.getTags());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        if (value.getSku() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSku());
        }
      }
    };
    this.__updateAdapterOfFlowerEntity = new EntityDeletionOrUpdateAdapter<FlowerEntity>(__db) {
      @Override
      public String createQuery() {
        // SET handle and WHERE handle both receive the entity's own handle, so the key is
        // rewritten with itself. A null handle turns the WHERE clause into a comparison with NULL,
        // which matches no row and gives a count of 0. On a uniqueness conflict with another row,
        // REPLACE deletes that other row.
        return "UPDATE OR REPLACE `flower` SET `handle` = ?,`title` = ?,`alt_text` = ?,`bottle_image` = ?,`flower_image` = ?,`marketing_name` = ?,`featured` = ?,`number` = ?,`tags` = ?,`sku` = ? WHERE `handle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowerEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAltText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAltText());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBottleImage());
        }
        if (value.getFlowerImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlowerImage());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMarketingName());
        }
        stmt.bindLong(7, value.getFeatured() ? 1 : 0);
        stmt.bindLong(8, value.getNumber());
        final String _tmp9 = __stringListConverter.fromList(value.getTags());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        if (value.getSku() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSku());
        }
        // Parameter 11 feeds the WHERE clause, which is why the handle is bound twice.
        if (value.getHandle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHandle());
        }
      }
    };
  }

  // Nothing runs until the Completable is subscribed, and each subscription repeats the inserts.
  // All rows go into one transaction: if any insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls back every row from this call. An empty iterable commits without
  // writing anything.
  @Override
  public Completable insertAll(final Iterable<? extends FlowerEntity> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlowerEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the SQLite row id of the inserted row. With REPLACE, a conflicting row is deleted first,
  // so the id belongs to the newly written row.
  @Override
  public Single<Long> insertReturningId(final FlowerEntity obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFlowerEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs at once on the calling thread rather than on subscription. It returns the new row id, or
  // -1 when the ignore clause skipped a conflicting row and left the stored row unchanged.
  @Override
  public long insertIgnore(final FlowerEntity obj) {
    // Rejects a call made from within a suspending transaction before this method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFlowerEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the number of rows whose handle matched, so 0 means nothing was updated. _total starts
  // at 0 and receives the single handle result, which is committed only if handle returns without
  // throwing.
  @Override
  public Single<Integer> updateReturningCount(final FlowerEntity obj) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfFlowerEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the whole table sorted by number on subscription. Because flower is the only table
  // passed to RxRoom, it emits again after every committed change to that table.
  @Override
  public Flowable<List<FlowerEntity>> observeFlowers() {
    final String _sql = "\n    SELECT * FROM flower ORDER BY number ASC\n  ";
    // The query takes no arguments, and this one pooled statement is reused by every re-run of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"flower"}, new Callable<List<FlowerEntity>>() {
      @Override
      public List<FlowerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FlowerEntity> _result = new ArrayList<FlowerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_FlowerEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the callable is garbage-collected,
      // because any later re-run still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each element of ids gets its own placeholder, and all are bound now, so later changes to the
  // list do not reach this Flowable. Example: ids [3, 7] gives IN (?,?) ORDER BY number ASC, with
  // 3 bound at index 1 and 7 at index 2. An empty list gives IN (), which SQLite accepts and which
  // matches no row, so an empty list is emitted.
  @Override
  public Flowable<List<FlowerEntity>> observeFlowersByNumbers(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM flower WHERE number IN (");
    final int _inputSize0 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(") ORDER BY number ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element is bound as NULL, which IN never matches.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"flower"}, new Callable<List<FlowerEntity>>() {
      @Override
      public List<FlowerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FlowerEntity> _result = new ArrayList<FlowerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_FlowerEntity(_cursor));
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

  // Emits the row whose number equals id, or fails with EmptyResultSetException when there is
  // none. If several rows share that number, only the first row the cursor returns is used, since
  // the query has no ORDER BY.
  @Override
  public Single<FlowerEntity> getFlowerByNumber(final int id) {
    final String _sql = "SELECT * FROM flower WHERE number == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<FlowerEntity>() {
      @Override
      public FlowerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FlowerEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_FlowerEntity(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot carry null, so a missing row becomes an error instead.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // A null handle is bound as NULL. handle == NULL is never true in SQL, so the Single then fails
  // with EmptyResultSetException.
  @Override
  public Single<FlowerEntity> getFlowerByHandle(final String handle) {
    final String _sql = "SELECT * FROM flower WHERE handle == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (handle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, handle);
    }
    return RxRoom.createSingle(new Callable<FlowerEntity>() {
      @Override
      public FlowerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FlowerEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_FlowerEntity(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Looks each column up by name rather than by position, so SELECT * works whatever the table's
  // column order. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
  private FlowerEntity __entityCursorConverter_FlowerEntity(Cursor cursor) {
    final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(cursor, "alt_text");
    final int _cursorIndexOfBottleImage = CursorUtil.getColumnIndexOrThrow(cursor, "bottle_image");
    final int _cursorIndexOfFlowerImage = CursorUtil.getColumnIndexOrThrow(cursor, "flower_image");
    final int _cursorIndexOfMarketingName = CursorUtil.getColumnIndexOrThrow(cursor, "marketing_name");
    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
    final String _tmpHandle = cursor.isNull(_cursorIndexOfHandle) ? null : cursor.getString(_cursorIndexOfHandle);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpAltText = cursor.isNull(_cursorIndexOfAltText) ? null : cursor.getString(_cursorIndexOfAltText);
    final String _tmpBottleImage = cursor.isNull(_cursorIndexOfBottleImage) ? null : cursor.getString(_cursorIndexOfBottleImage);
    final String _tmpFlowerImage = cursor.isNull(_cursorIndexOfFlowerImage) ? null : cursor.getString(_cursorIndexOfFlowerImage);
    final String _tmpMarketingName = cursor.isNull(_cursorIndexOfMarketingName) ? null : cursor.getString(_cursorIndexOfMarketingName);
    final boolean _tmpFeatured = cursor.getInt(_cursorIndexOfFeatured) != 0;
    final long _tmpNumber = cursor.getLong(_cursorIndexOfNumber);
    // A NULL tags cell reaches toList as null instead of being read as a string.
    final List<String> _tmpTags = __stringListConverter.toList(cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags));
    final String _tmpSku = cursor.isNull(_cursorIndexOfSku) ? null : cursor.getString(_cursorIndexOfSku);
    return new FlowerEntity(_tmpHandle,_tmpTitle,_tmpAltText,_tmpBottleImage,_tmpFlowerImage,_tmpMarketingName,_tmpFeatured,_tmpNumber,_tmpTags,_tmpSku);
  }

  // Always returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
