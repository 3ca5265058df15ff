/*
 * Stores and reads CollectionEntity rows in the collection table, matched on handle. Adapters
 * built in the constructor hold the insert, ignore-insert and update SQL. The write methods run
 * these in a Room transaction, lazily through RxJava for three of them and synchronously for
 * insertIgnore. Three observer methods each wrap one SELECT in a Flowable that Room reruns
 * whenever the collection table changes, and all three share one cursor converter that turns a row
 * into an entity. The featured flag is written as 1 or 0 and read back as true for any nonzero
 * value.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room access for the collection table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDaoImpl extends CollectionDao {
  // Shared by all adapters and queries; its invalidation tracking is what drives the Flowables.
  private final RoomDatabase __db;

  // Replace-on-conflict insert for insertAll and insertReturningId: a row with a clashing key is
  // replaced by the new one.
  private final EntityInsertionAdapter<CollectionEntity> __insertionAdapterOfCollectionEntity;

  // Ignore-on-conflict insert, used only by insertIgnore.
  private final EntityInsertionAdapter<CollectionEntity> __insertionAdapterOfCollectionEntity_1;

  // Update matched on handle, the column its WHERE clause uses as the key.
  private final EntityDeletionOrUpdateAdapter<CollectionEntity> __updateAdapterOfCollectionEntity;

  public CollectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionEntity = new EntityInsertionAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collection` (`handle`,`title`,`color`,`image`,`description`,`featured`) VALUES (?,?,?,?,?,?)";
      }

      // Binding follows the column list: five nullable strings, then featured as an integer
      // because SQLite has no boolean type, so true binds 1 and false binds 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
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
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getFeatured() ? 1 : 0);
      }
    };
    // Same bindings as the adapter above, because only the conflict clause differs; both must
    // change together when a column is added.
    this.__insertionAdapterOfCollectionEntity_1 = new EntityInsertionAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `collection` (`handle`,`title`,`color`,`image`,`description`,`featured`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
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
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getFeatured() ? 1 : 0);
      }
    };
    this.__updateAdapterOfCollectionEntity = new EntityDeletionOrUpdateAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `collection` SET `handle` = ?,`title` = ?,`color` = ?,`image` = ?,`description` = ?,`featured` = ? WHERE `handle` = ?";
      }

      // Seven placeholders: six new values, then handle again for WHERE. Because SET and WHERE use
      // the same handle, the key never changes. A null handle matches nothing, so the update
      // counts 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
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
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getFeatured() ? 1 : 0);
        if (value.getHandle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHandle());
        }
      }
    };
  }

  // Writes all entities in one transaction when subscribed. An exception skips
  // setTransactionSuccessful, so the whole batch rolls back and the Completable errors.
  @Override
  public Completable insertAll(final Iterable<? extends CollectionEntity> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCollectionEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the rowid of the inserted or replacing row.
  @Override
  public Single<Long> insertReturningId(final CollectionEntity obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCollectionEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocks the calling thread. It returns -1 when a row with the same key already exists and the
  // insert is ignored, and the new rowid otherwise.
  @Override
  public long insertIgnore(final CollectionEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCollectionEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits 1 if a row with this handle was updated, or 0 if none matched.
  @Override
  public Single<Integer> updateReturningCount(final CollectionEntity obj) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCollectionEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the collection with this handle each time the table changes; only the first matching row
  // is read.
  @Override
  public Flowable<CollectionEntity> observeCollectionByHandle(final String handle) {
    final String _sql = "\n    SELECT * FROM collection WHERE handle = ?\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null handle binds NULL, and handle = NULL is never true in SQL, so in that case the
    // Flowable emits nothing.
    if (handle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, handle);
    }
    // The argument is bound once, above, and reused by every rerun of call, so it stays fixed for
    // the whole life of the Flowable.
    return RxRoom.createFlowable(__db, false, new String[]{"collection"}, new Callable<CollectionEntity>() {
      @Override
      public CollectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CollectionEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CollectionEntity(_cursor);
          } else {
            // No match gives null, which RxRoom drops instead of emitting.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query only when the callable is collected, because every rerun needs it
      // until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the unsorted list of rows whose featured value is exactly 1, after each change to the
  // table. No match gives an empty list, and unlike the null of the single-row query, that empty
  // list is emitted.
  @Override
  public Flowable<List<CollectionEntity>> observeFeaturedCollections() {
    final String _sql = "\n    SELECT * FROM collection WHERE featured = 1\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"collection"}, new Callable<List<CollectionEntity>>() {
      @Override
      public List<CollectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count up front so the list never has to grow while it is filled.
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CollectionEntity(_cursor));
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

  // Lists non-featured collections sorted by title and excludes any whose handle contains
  // questionnaire. SQLite LIKE ignores ASCII case, so a handle such as Spring-Questionnaire is
  // filtered out too. Under ASC, rows with a null title sort first.
  @Override
  public Flowable<List<CollectionEntity>> observeOpenCollections() {
    final String _sql = "\n    SELECT * FROM collection WHERE featured = 0 AND handle NOT LIKE '%questionnaire%' ORDER BY title ASC\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"collection"}, new Callable<List<CollectionEntity>>() {
      @Override
      public List<CollectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CollectionEntity(_cursor));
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

  // Resolves each column by name, then reads the row the cursor is on. Featured is true for any
  // nonzero integer, so a stored 2 reads as true even though the featured query, which tests for =
  // 1, would not list that row.
  private CollectionEntity __entityCursorConverter_CollectionEntity(Cursor cursor) {
    final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
    final String _tmpHandle = cursor.isNull(_cursorIndexOfHandle) ? null : cursor.getString(_cursorIndexOfHandle);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpColor = cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor);
    final String _tmpImage = cursor.isNull(_cursorIndexOfImage) ? null : cursor.getString(_cursorIndexOfImage);
    final String _tmpDescription = cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription);
    final boolean _tmpFeatured = cursor.getInt(_cursorIndexOfFeatured) != 0;
    return new CollectionEntity(_tmpHandle,_tmpTitle,_tmpColor,_tmpImage,_tmpDescription,_tmpFeatured);
  }

  // No type converters are needed, because every field maps to a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
