/*
 * Implements cart data access over a Room database: prepared SQL adapters and shared statements
 * bind a CartEntity's handle and count, and every method except getCartViews wraps its work in a
 * transaction. The transaction is marked successful only after the statement finishes, so an
 * exception leaves it unmarked and endTransaction rolls it back. Methods returning RxJava
 * Completable or Single do nothing until subscribed, while the others run on the caller's thread.
 * getCartViews joins product and cart rows into CartView objects and re-emits whenever either
 * table changes. upsertCartEntities and addToCartSync run superclass logic inside one transaction.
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

import app.converter.StringListConverter;

import com.qualerel.bachfapp.persistence.database.entity.product.CartEntity;
import com.qualerel.bachfapp.persistence.database.entity.product.CartView;
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Concrete CartDao whose fields are all built once in the constructor and reused by every call on
 * this instance.
 */
@SuppressWarnings("unchecked")
public final class CartDaoImpl extends CartDao {
  /**
   * Source of the transactions and the owner of every adapter and shared statement below.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE skips a row that breaks a uniqueness constraint and leaves the existing row
   * and its count untouched.
   */
  private final EntityInsertionAdapter<CartEntity> insertIgnoreAdapter;

  /**
   * INSERT OR REPLACE deletes a conflicting row before inserting, so an existing count is
   * overwritten rather than added to.
   */
  private final EntityInsertionAdapter<CartEntity> insertReplaceAdapter;

  /**
   * Matches rows by product_handle only, so the entity's count plays no part in which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<CartEntity> deleteAdapter;

  /**
   * Binds the handle into both the SET and the WHERE slot, so the row keeps its handle and only
   * its count is rewritten.
   */
  private final EntityDeletionOrUpdateAdapter<CartEntity> updateAdapter;

  /**
   * Shared statements are reused across calls; each use must acquire, bind, execute and then
   * release.
   */
  private final SharedSQLiteStatement increaseCountStatement;

  private final SharedSQLiteStatement deleteByHandleStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * One converter instance, reused to decode every list-valued column in getCartViews.
   */
  private final StringListConverter listConverter = new StringListConverter();

  @SuppressWarnings("deprecation")
  public CartDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.insertIgnoreAdapter = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cart` (`product_handle`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        // A null handle is bound as SQL NULL, because the Android bindString rejects a null value.
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        // The int count widens to long for binding; slot numbers follow the order of the column
        // list in the SQL.
        stmt.bindLong(2, value.getCount());
      }
    };
    this.insertReplaceAdapter = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cart` (`product_handle`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        stmt.bindLong(2, value.getCount());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cart` WHERE `product_handle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `cart` SET `product_handle` = ?,`count` = ? WHERE `product_handle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        if (value.getHandle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHandle());
        }
        stmt.bindLong(2, value.getCount());
        // Slot 3 is the WHERE key; it gets the same handle value as slot 1.
        if (value.getHandle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHandle());
        }
      }
    };
    this.increaseCountStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The delta is added to the stored value, so a count of 2 with number 3 becomes 5 and a
        // negative number lowers it; an unknown handle changes no row.
        final String _query = "UPDATE cart SET count = count + ? WHERE product_handle = ?";
        return _query;
      }
    };
    this.deleteByHandleStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The newlines and spaces around the statement are only whitespace and do not change what
        // SQLite runs.
        final String _query = "\n"
                + "    DELETE from cart where product_handle = ?\n"
                + "  ";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "    DELETE from cart\n"
                + "  ";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertAll(final Iterable<? extends CartEntity> obj) {
    // The insert runs on each subscription, not when this method is called, and the Completable
    // completes once the commit succeeds.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are written in one transaction, so a failure on any of them rolls back
          // the whole batch.
          insertReplaceAdapter.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertReturningId(final CartEntity obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite rowid of the row just written, and the Single
          // emits it after the commit.
          long _result = insertReplaceAdapter.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertIgnore(CartEntity cart) {
    // Room's guard, run first, raises an error when this blocking call is made while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the Rx methods, this runs at once on the calling thread.
      long _result = insertIgnoreAdapter.insertAndReturnId(cart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> updateReturningCount(CartEntity cart) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed: 0 when no row has this handle, 1 when one
          // matches.
          _total += updateAdapter.handle(cart);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void upsertCartEntities(List<CartEntity> cartEntities) {
    // Everything the superclass method does runs inside this one transaction, so its writes commit
    // together or all roll back on an exception.
    __db.beginTransaction();
    try {
      super.upsertCartEntities(cartEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void incrementCount(String handle, int number) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and bound with this call's
    // arguments.
    final SupportSQLiteStatement _stmt = increaseCountStatement.acquire();
    int _argIndex = 1;
    // Slot 1 is the amount to add and slot 2 the handle, matching the placeholder order in the
    // UPDATE.
    _stmt.bindLong(_argIndex, number);
    _argIndex = 2;
    if (handle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, handle);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so a missing handle goes unreported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally, so the shared statement returns for reuse even when the
      // update throws.
      increaseCountStatement.release(_stmt);
    }
  }

  @Override
  public void addToCartSync(List<String> productHandles) {
    __db.beginTransaction();
    try {
      // The superclass logic for the given handles runs inside this single transaction.
      super.addToCartSync(productHandles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable clearCart() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared DELETE has no WHERE clause, so every cart row is removed.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<CartView>> getCartViews() {
    // SELECT * returns the columns of both tables in one row; the rows are ordered by title.
    final String _sql = "\n"
            + "    SELECT * FROM product P \n"
            + "      INNER JOIN cart C\n"
            + "        ON P.handle = C.product_handle\n"
            + "    ORDER BY title\n"
            + "  ";
    // The query has no parameters, so the acquired query binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-runs the callable and emits a fresh list each time the product or cart table
    // is invalidated; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"product","cart"}, new Callable<List<CartView>>() {
      @Override
      public List<CartView> call() throws Exception {
        // Opens a cursor for a single emission without copying it and without a cancellation
        // signal; it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per emission, and a missing column throws
          // instead of reading a wrong position.
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBottleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bottle_image");
          final int _cursorIndexOfFlowerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flower_image");
          final int _cursorIndexOfEmpoweringPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "empowering_phrase");
          final int _cursorIndexOfNutrition = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfPriceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfMarketingName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_name");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
          final int _cursorIndexOfAffirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation");
          final int _cursorIndexOfCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "collections");
          final int _cursorIndexOfCollectionsHandles = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsHandles");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
          final int _cursorIndexOfTagsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_description");
          final int _cursorIndexOfParentHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_handle");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is sized to the cursor's row count, so growth is avoided.
          final List<CartView> _result = new ArrayList<CartView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartView _item;
            final int _tmpCount;
            // The count comes from the cart side of the join and is read without a null check.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final ProductEntity _tmpProductEntity;
            final String _tmpHandle;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null rather than a value read from a null column.
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBottleImage;
            if (_cursor.isNull(_cursorIndexOfBottleImage)) {
              _tmpBottleImage = null;
            } else {
              _tmpBottleImage = _cursor.getString(_cursorIndexOfBottleImage);
            }
            final String _tmpFlowerImage;
            if (_cursor.isNull(_cursorIndexOfFlowerImage)) {
              _tmpFlowerImage = null;
            } else {
              _tmpFlowerImage = _cursor.getString(_cursorIndexOfFlowerImage);
            }
            final String _tmpEmpoweringPhrase;
            if (_cursor.isNull(_cursorIndexOfEmpoweringPhrase)) {
              _tmpEmpoweringPhrase = null;
            } else {
              _tmpEmpoweringPhrase = _cursor.getString(_cursorIndexOfEmpoweringPhrase);
            }
            final String _tmpNutrition;
            if (_cursor.isNull(_cursorIndexOfNutrition)) {
              _tmpNutrition = null;
            } else {
              _tmpNutrition = _cursor.getString(_cursorIndexOfNutrition);
            }
            final String _tmpIngredients;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
              _tmpIngredients = null;
            } else {
              _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
            }
            final float _tmpPriceAmount;
            // The price is read as a float with no null check, unlike the text columns around it.
            _tmpPriceAmount = _cursor.getFloat(_cursorIndexOfPriceAmount);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpMarketingName;
            if (_cursor.isNull(_cursorIndexOfMarketingName)) {
              _tmpMarketingName = null;
            } else {
              _tmpMarketingName = _cursor.getString(_cursorIndexOfMarketingName);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpConsumption;
            if (_cursor.isNull(_cursorIndexOfConsumption)) {
              _tmpConsumption = null;
            } else {
              _tmpConsumption = _cursor.getString(_cursorIndexOfConsumption);
            }
            // List columns are stored as single strings and decoded by the shared converter; a
            // NULL column passes null into toList.
            final List<String> _tmpAffirmation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAffirmation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAffirmation);
            }
            _tmpAffirmation = listConverter.toList(_tmp);
            final List<String> _tmpCollections;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCollections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCollections);
            }
            _tmpCollections = listConverter.toList(_tmp_1);
            final List<String> _tmpCollectionsHandles;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCollectionsHandles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCollectionsHandles);
            }
            _tmpCollectionsHandles = listConverter.toList(_tmp_2);
            final List<String> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = listConverter.toList(_tmp_3);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<String> _tmpComposition;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfComposition);
            }
            _tmpComposition = listConverter.toList(_tmp_4);
            final String _tmpTagsDescription;
            if (_cursor.isNull(_cursorIndexOfTagsDescription)) {
              _tmpTagsDescription = null;
            } else {
              _tmpTagsDescription = _cursor.getString(_cursorIndexOfTagsDescription);
            }
            final String _tmpParentHandle;
            if (_cursor.isNull(_cursorIndexOfParentHandle)) {
              _tmpParentHandle = null;
            } else {
              _tmpParentHandle = _cursor.getString(_cursorIndexOfParentHandle);
            }
            // Arguments are positional, so their order must match the ProductEntity constructor
            // exactly.
            _tmpProductEntity = new ProductEntity(_tmpHandle,_tmpId,_tmpSku,_tmpTitle,_tmpBottleImage,_tmpFlowerImage,_tmpEmpoweringPhrase,_tmpNutrition,_tmpIngredients,_tmpPriceAmount,_tmpCurrencyCode,_tmpProductType,_tmpMarketingName,_tmpContent,_tmpConsumption,_tmpAffirmation,_tmpCollections,_tmpCollectionsHandles,_tmpTags,_tmpProductId,_tmpType,_tmpDescription,_tmpComposition,_tmpTagsDescription,_tmpParentHandle);
            // Each CartView pairs the rebuilt product with its cart count; a product with no cart
            // row never appears because of the inner join.
            _item = new CartView(_tmpProductEntity,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The one RoomSQLiteQuery serves every re-emission, so it goes back to its pool only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable removeFromCart(String handle) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Deletes the row for one handle; a null handle binds NULL, and since the WHERE uses =, no
        // row matches.
        final SupportSQLiteStatement _stmt = deleteByHandleStatement.acquire();
        int _argIndex = 1;
        if (handle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, handle);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The release follows endTransaction in finally, so the statement is returned whether or
          // not the delete succeeded.
          deleteByHandleStatement.release(_stmt);
        }
      }
    });
  }
}
