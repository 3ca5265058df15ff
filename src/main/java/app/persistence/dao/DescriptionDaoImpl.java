/*
 * Persists DescriptionEntity rows in the description table, where the update matches a row by
 * handle and id together. Adapters built in the constructor carry the replace-insert,
 * ignore-insert and update SQL. insertAll, insertReturningId and updateReturningCount run their
 * adapter in a transaction when their RxJava type is subscribed, while insertIgnore runs at once.
 * observeDescriptions returns every row for one handle as a list, which Room queries again
 * whenever the description table changes, and the private converter builds each entity.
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

import com.qualerel.bachfapp.persistence.database.entity.description.DescriptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room access for the description table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DescriptionDaoImpl extends DescriptionDao {
  // Source of transactions and of table invalidation for every member.
  private final RoomDatabase __db;

  // Replace-on-conflict insert: a row with the same key is deleted and the new one inserted in its
  // place.
  private final EntityInsertionAdapter<DescriptionEntity> __insertionAdapterOfDescriptionEntity;

  // Ignore-on-conflict insert, used only by insertIgnore.
  private final EntityInsertionAdapter<DescriptionEntity> __insertionAdapterOfDescriptionEntity_1;

  private final EntityDeletionOrUpdateAdapter<DescriptionEntity> __updateAdapterOfDescriptionEntity;

  public DescriptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDescriptionEntity = new EntityInsertionAdapter<DescriptionEntity>(__db) {
      @Override
      public String createQuery() {
        // The `order` column is backquoted because ORDER is an SQL keyword; without the quotes the
        // statement would not compile.
        return "INSERT OR REPLACE INTO `description` (`handle`,`id`,`order`,`type`,`content`) VALUES (?,?,?,?,?)";
      }

      // Binds by position: handle, id, order as a long, type, content. Order is a primitive and is
      // bound with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptionEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getOrder());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
      }
    };
    this.__insertionAdapterOfDescriptionEntity_1 = new EntityInsertionAdapter<DescriptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `description` (`handle`,`id`,`order`,`type`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptionEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getOrder());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
      }
    };
    this.__updateAdapterOfDescriptionEntity = new EntityDeletionOrUpdateAdapter<DescriptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `description` SET `handle` = ?,`id` = ?,`order` = ?,`type` = ?,`content` = ? WHERE `handle` = ? AND `id` = ?";
      }

      // Seven placeholders: five new values, then handle and id for the two-part WHERE. Both pairs
      // come from the same getters, so the key stays the same. If either part is null, the WHERE
      // matches no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptionEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getOrder());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHandle());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  // One transaction covers the whole batch; a failing insert rolls back the earlier ones and
  // errors the Completable.
  @Override
  public Completable insertAll(final Iterable<? extends DescriptionEntity> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDescriptionEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the rowid of the row that was written.
  @Override
  public Single<Long> insertReturningId(final DescriptionEntity obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDescriptionEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs synchronously and returns -1 when a row with the same key exists and the insert is
  // ignored.
  @Override
  public long insertIgnore(final DescriptionEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDescriptionEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits 1 when the handle and id pair matched a row, or 0 otherwise.
  @Override
  public Single<Integer> updateReturningCount(final DescriptionEntity obj) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDescriptionEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits every description whose handle equals productId, queried again on every change to the
  // table. No ORDER BY is applied, so rows arrive in whatever order SQLite returns them rather
  // than by the order column. A null productId binds NULL and gives an empty list.
  @Override
  public Flowable<List<DescriptionEntity>> observeDescriptions(final String productId) {
    final String _sql = "\n    SELECT * FROM description WHERE handle = ?\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    // The query object is shared by every rerun and released in finalize below.
    return RxRoom.createFlowable(__db, false, new String[]{"description"}, new Callable<List<DescriptionEntity>>() {
      @Override
      public List<DescriptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DescriptionEntity> _result = new ArrayList<DescriptionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_DescriptionEntity(_cursor));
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

  // Builds one entity from the cursor's current row. Columns are found by name, so the column
  // order of SELECT * does not matter, and SQL NULL strings become Java null rather than empty
  // strings.
  private DescriptionEntity __entityCursorConverter_DescriptionEntity(Cursor cursor) {
    final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final String _tmpHandle = cursor.isNull(_cursorIndexOfHandle) ? null : cursor.getString(_cursorIndexOfHandle);
    final String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
    final int _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final String _tmpType = cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
    final String _tmpContent = cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent);
    return new DescriptionEntity(_tmpHandle,_tmpId,_tmpOrder,_tmpType,_tmpContent);
  }

  // Nothing needs converting, because every column is a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
