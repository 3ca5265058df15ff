/*
 * Maps CheckoutEntity objects to rows of the checkout table and back, using prepared SQL held by
 * adapters built once in the constructor. The write methods run their adapter inside a Room
 * transaction. Most defer that work into an RxJava Completable or Single that runs on subscribe,
 * while insertIgnore runs directly on the calling thread. observeCheckout re-reads the first row
 * each time Room reports a change to the checkout table, and converts it with the shared cursor
 * converter at the bottom. Every member works through the one RoomDatabase passed in, and every
 * transaction ends in a finally block, so a failed write is rolled back.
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

import com.qualerel.bachfapp.persistence.database.entity.checkout.CheckoutEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room access for the checkout table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckoutDaoImpl extends CheckoutDao {
  // Database that every adapter and statement is bound to; transactions and table invalidation
  // both go through it.
  private final RoomDatabase __db;

  // Replace-on-conflict insert used by insertAll and insertReturningId: a row whose id already
  // exists is deleted and the new values are inserted in its place.
  private final EntityInsertionAdapter<CheckoutEntity> __insertionAdapterOfCheckoutEntity;

  // Ignore-on-conflict counterpart of the adapter above, used only by insertIgnore; a key clash
  // leaves the stored row untouched.
  private final EntityInsertionAdapter<CheckoutEntity> __insertionAdapterOfCheckoutEntity_1;

  // Update matched on id; see its bind method for the extra eighth placeholder.
  private final EntityDeletionOrUpdateAdapter<CheckoutEntity> __updateAdapterOfCheckoutEntity;

  // Reusable DELETE statement; each acquire must be paired with a release so the compiled
  // statement can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfClearCheckout;

  public CheckoutDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckoutEntity = new EntityInsertionAdapter<CheckoutEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `checkout` (`id`,`shippingLaneHandle`,`shippingLanePrice`,`webUrl`,`totalTaxV2`,`totalPriceV2`,`lineItemsSubtotalPrice`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders are filled by position in the column order of the query above, so any
      // reordering there must be matched here. Nullable strings get an explicit bindNull, while
      // the four price fields are bound as doubles with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckoutEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The column is named shippingLaneHandle while the getter is getShippingLineHandle; it is
        // the position, not the name, that ties them together.
        if (value.getShippingLineHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShippingLineHandle());
        }
        stmt.bindDouble(3, value.getShippingLanePrice());
        if (value.getWebUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebUrl());
        }
        stmt.bindDouble(5, value.getTotalTaxV2());
        stmt.bindDouble(6, value.getTotalPriceV2());
        stmt.bindDouble(7, value.getLineItemsSubtotalPrice());
      }
    };
    // Same bindings as the replace adapter, because only the conflict clause differs; a new column
    // has to be added to both.
    this.__insertionAdapterOfCheckoutEntity_1 = new EntityInsertionAdapter<CheckoutEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `checkout` (`id`,`shippingLaneHandle`,`shippingLanePrice`,`webUrl`,`totalTaxV2`,`totalPriceV2`,`lineItemsSubtotalPrice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckoutEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShippingLineHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShippingLineHandle());
        }
        stmt.bindDouble(3, value.getShippingLanePrice());
        if (value.getWebUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebUrl());
        }
        stmt.bindDouble(5, value.getTotalTaxV2());
        stmt.bindDouble(6, value.getTotalPriceV2());
        stmt.bindDouble(7, value.getLineItemsSubtotalPrice());
      }
    };
    this.__updateAdapterOfCheckoutEntity = new EntityDeletionOrUpdateAdapter<CheckoutEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `checkout` SET `id` = ?,`shippingLaneHandle` = ?,`shippingLanePrice` = ?,`webUrl` = ?,`totalTaxV2` = ?,`totalPriceV2` = ?,`lineItemsSubtotalPrice` = ? WHERE `id` = ?";
      }

      // Positions 1 to 7 set the new values and position 8 holds the id used by WHERE. Both come
      // from getId, so the row keeps its id and is found by it. A null id binds NULL to WHERE,
      // which matches no row, so handle returns 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckoutEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShippingLineHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShippingLineHandle());
        }
        stmt.bindDouble(3, value.getShippingLanePrice());
        if (value.getWebUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebUrl());
        }
        stmt.bindDouble(5, value.getTotalTaxV2());
        stmt.bindDouble(6, value.getTotalPriceV2());
        stmt.bindDouble(7, value.getLineItemsSubtotalPrice());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // Deletes every row of checkout; it takes no parameters, so the same compiled statement serves
    // every call.
    this.__preparedStmtOfClearCheckout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n    DELETE FROM checkout\n  ";
        return _query;
      }
    };
  }

  // Inserts every entity in one transaction when subscribed. If one insert throws, endTransaction
  // runs without setTransactionSuccessful, so the earlier inserts in the batch roll back and the
  // Completable errors. An empty iterable commits an empty transaction.
  @Override
  public Completable insertAll(final Iterable<? extends CheckoutEntity> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCheckoutEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the SQLite rowid of the row that was inserted or replaced.
  @Override
  public Single<Long> insertReturningId(final CheckoutEntity obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCheckoutEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs at once on the calling thread rather than on subscribe. It returns the new rowid, or -1
  // when the id already exists and the insert is ignored, since -1 is how Android's executeInsert
  // reports an insert that did not happen.
  @Override
  public long insertIgnore(final CheckoutEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCheckoutEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the number of rows changed: 1 when a row with the entity's id exists, 0 otherwise.
  @Override
  public Single<Integer> updateReturningCount(final CheckoutEntity obj) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCheckoutEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearCheckout() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction starts so the finally block can release it even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCheckout.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement returns to reuse only once the
          // transaction has closed.
          __preparedStmtOfClearCheckout.release(_stmt);
        }
      }
    });
  }

  // Emits the first row of checkout whenever the table is invalidated. The query has no ORDER BY
  // or LIMIT, so if there are several rows, the one returned is whichever SQLite yields first.
  @Override
  public Flowable<CheckoutEntity> observeCheckout() {
    final String _sql = "\n    SELECT * FROM checkout\n  ";
    // This query object lives as long as the Flowable, because each invalidation reruns call with
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"checkout"}, new Callable<CheckoutEntity>() {
      @Override
      public CheckoutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CheckoutEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CheckoutEntity(_cursor);
          } else {
            // An empty table gives null, and RxRoom skips null results, so subscribers see no
            // emission rather than a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, because no single run of
      // call can know it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the row the cursor is currently on, so callers position the cursor first. Columns are
  // looked up by name, so the column order of SELECT * does not matter, and a missing column
  // throws IllegalArgumentException.
  private CheckoutEntity __entityCursorConverter_CheckoutEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfShippingLineHandle = CursorUtil.getColumnIndexOrThrow(cursor, "shippingLaneHandle");
    final int _cursorIndexOfShippingLanePrice = CursorUtil.getColumnIndexOrThrow(cursor, "shippingLanePrice");
    final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
    final int _cursorIndexOfTotalTaxV2 = CursorUtil.getColumnIndexOrThrow(cursor, "totalTaxV2");
    final int _cursorIndexOfTotalPriceV2 = CursorUtil.getColumnIndexOrThrow(cursor, "totalPriceV2");
    final int _cursorIndexOfLineItemsSubtotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "lineItemsSubtotalPrice");
    final String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
    final String _tmpShippingLineHandle = cursor.isNull(_cursorIndexOfShippingLineHandle) ? null : cursor.getString(_cursorIndexOfShippingLineHandle);
    // Prices are read with getFloat, so a stored double such as 19.99 comes back as the nearest
    // float value.
    final float _tmpShippingLanePrice = cursor.getFloat(_cursorIndexOfShippingLanePrice);
    final String _tmpWebUrl = cursor.isNull(_cursorIndexOfWebUrl) ? null : cursor.getString(_cursorIndexOfWebUrl);
    final float _tmpTotalTaxV2 = cursor.getFloat(_cursorIndexOfTotalTaxV2);
    final float _tmpTotalPriceV2 = cursor.getFloat(_cursorIndexOfTotalPriceV2);
    final float _tmpLineItemsSubtotalPrice = cursor.getFloat(_cursorIndexOfLineItemsSubtotalPrice);
    return new CheckoutEntity(_tmpId,_tmpShippingLineHandle,_tmpShippingLanePrice,_tmpWebUrl,_tmpTotalTaxV2,_tmpTotalPriceV2,_tmpLineItemsSubtotalPrice);
  }

  // Type converters this class depends on; the list is empty because every column maps directly to
  // a string or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
