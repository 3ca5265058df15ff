/*
 * Stores and reads related_collection rows, which link a flower number to collection details and
 * are matched by flower_number plus handle. The constructor prepares two insert adapters that
 * differ only in conflict policy (ignore or replace), a delete adapter and an update adapter that
 * match on that key pair, and two reusable DELETE statements. The RxJava methods wrap their work
 * in fromCallable, so nothing touches the database until subscription, and each subscription
 * repeats the work. insertIgnore, by contrast, runs immediately on the calling thread.
 * observeRelatedCollections turns one query into a Flowable that re-reads the table whenever Room
 * reports it changed.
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

import com.qualerel.bachfapp.persistence.database.entity.collection.RelatedCollectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedCollectionDaoImpl extends RelatedCollectionDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: a row that clashes with an existing key is skipped and the stored
  // row is kept. It is used only by insertIgnore.
  private final EntityInsertionAdapter<RelatedCollectionEntity> __insertionAdapterOfRelatedCollectionEntity;

  // INSERT OR REPLACE adapter used by insertAll and insertReturningId; a clashing row overwrites
  // the stored one.
  private final EntityInsertionAdapter<RelatedCollectionEntity> __insertionAdapterOfRelatedCollectionEntity_1;

  // Deletes one row matched by both flower_number and handle.
  private final EntityDeletionOrUpdateAdapter<RelatedCollectionEntity> __deletionAdapterOfRelatedCollectionEntity;

  // Update matched by the same key pair as the delete adapter.
  private final EntityDeletionOrUpdateAdapter<RelatedCollectionEntity> __updateAdapterOfRelatedCollectionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedCollections;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelatedCollectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedCollectionEntity = new EntityInsertionAdapter<RelatedCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `related_collection` (`flower_number`,`handle`,`title`,`marketing_name`,`bottle_image`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedCollectionEntity value) {
        // Binding order follows the column list. The flower number comes first and is a primitive,
        // so it is never null; the four strings follow, with nulls stored as SQL NULL.
        stmt.bindLong(1, value.getFlowerNumber());
        if (value.getHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHandle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketingName());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBottleImage());
        }
      }
    };
    this.__insertionAdapterOfRelatedCollectionEntity_1 = new EntityInsertionAdapter<RelatedCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `related_collection` (`flower_number`,`handle`,`title`,`marketing_name`,`bottle_image`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedCollectionEntity value) {
        stmt.bindLong(1, value.getFlowerNumber());
        if (value.getHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHandle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketingName());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBottleImage());
        }
      }
    };
    this.__deletionAdapterOfRelatedCollectionEntity = new EntityDeletionOrUpdateAdapter<RelatedCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // A null handle binds NULL, and handle = NULL is never true in SQL, so an entity with a
        // null handle deletes nothing.
        return "DELETE FROM `related_collection` WHERE `flower_number` = ? AND `handle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedCollectionEntity value) {
        stmt.bindLong(1, value.getFlowerNumber());
        if (value.getHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHandle());
        }
      }
    };
    this.__updateAdapterOfRelatedCollectionEntity = new EntityDeletionOrUpdateAdapter<RelatedCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // The key columns are both set and matched from the same entity, so they are written back
        // with their own values and only title, marketing name and bottle image really change. OR
        // REPLACE lets the update overwrite a row that would otherwise violate a unique
        // constraint.
        return "UPDATE OR REPLACE `related_collection` SET `flower_number` = ?,`handle` = ?,`title` = ?,`marketing_name` = ?,`bottle_image` = ? WHERE `flower_number` = ? AND `handle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedCollectionEntity value) {
        stmt.bindLong(1, value.getFlowerNumber());
        if (value.getHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHandle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketingName());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBottleImage());
        }
        // Parameters 6 and 7 repeat the key for the WHERE clause. For example, flower 12 with
        // handle 'calm' updates only the row (12, 'calm').
        stmt.bindLong(6, value.getFlowerNumber());
        if (value.getHandle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHandle());
        }
      }
    };
    this.__preparedStmtOfDeleteRelatedCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every related collection for one flower number.
        final String _query = "\n"
                + "    DELETE from related_collection WHERE flower_number = ?\n"
                + "  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table.
        final String _query = "\n"
                + "    DELETE from related_collection\n"
                + "  ";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final Iterable<? extends RelatedCollectionEntity> collections) {
    // The transaction is deferred: it runs on the subscribing thread each time the Completable is
    // subscribed. An exception reaches the subscriber as onError after endTransaction has rolled
    // back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelatedCollectionEntity_1.insert(collections);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<Long> insertReturningId(final RelatedCollectionEntity obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row id is read before the commit and returned after endTransaction runs in
          // finally.
          long _result = __insertionAdapterOfRelatedCollectionEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertIgnore(final RelatedCollectionEntity obj) {
    // Synchronous, unlike the Rx methods. Android's insert reports -1 when the IGNORE policy skips
    // the row, so a caller can tell a duplicate from a new row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRelatedCollectionEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> updateReturningCount(final RelatedCollectionEntity obj) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the number of rows changed: 1 when a row with this flower number and
        // handle exists, 0 when none does.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfRelatedCollectionEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteRelatedCollections(final int flowerNumber) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside the callable, so each subscription binds its own
        // flowerNumber. It is released in finally even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedCollections.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, flowerNumber);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRelatedCollections.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Flowable<List<RelatedCollectionEntity>> observeRelatedCollections(final int flowerNumber) {
    final String _sql = "\n"
            + "    SELECT * FROM related_collection WHERE flower_number = ?\n"
            + "  ";
    // Pooled query with one argument, bound once here; the same bound query is reused for every
    // re-query the Flowable performs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, flowerNumber);
    // Room re-runs the callable and emits a fresh list whenever related_collection is invalidated.
    // The false argument means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"related_collection"}, new Callable<List<RelatedCollectionEntity>>() {
      @Override
      public List<RelatedCollectionEntity> call() throws Exception {
        // The cursor is read directly, with no copy and no cancellation signal, and is closed in
        // finally after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws rather
          // than reading the wrong field.
          final int _cursorIndexOfFlowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flower_number");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMarketingName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_name");
          final int _cursorIndexOfBottleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bottle_image");
          // Presized to the row count; an empty result gives an empty list, not null.
          final List<RelatedCollectionEntity> _result = new ArrayList<RelatedCollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RelatedCollectionEntity _item;
            final int _tmpFlowerNumber;
            // flower_number is read as an int with no null check; the bind side always writes it
            // from a primitive.
            _tmpFlowerNumber = _cursor.getInt(_cursorIndexOfFlowerNumber);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMarketingName;
            if (_cursor.isNull(_cursorIndexOfMarketingName)) {
              _tmpMarketingName = null;
            } else {
              _tmpMarketingName = _cursor.getString(_cursorIndexOfMarketingName);
            }
            final String _tmpBottleImage;
            if (_cursor.isNull(_cursorIndexOfBottleImage)) {
              _tmpBottleImage = null;
            } else {
              _tmpBottleImage = _cursor.getString(_cursorIndexOfBottleImage);
            }
            _item = new RelatedCollectionEntity(_tmpFlowerNumber,_tmpHandle,_tmpTitle,_tmpMarketingName,_tmpBottleImage);
            _result.add(_item);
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

  // No type converters are needed, since every column is read and written as an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
