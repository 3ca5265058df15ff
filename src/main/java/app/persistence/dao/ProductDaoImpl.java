/*
 * Maps ProductEntity objects to rows of the product table and runs the product reads, several of
 * which join the collection and product_order tables. Three statement adapters share one
 * StringListConverter, which packs the five list fields into text columns. The write methods run
 * each adapter call inside a transaction. Read methods expand variable-length sets into
 * placeholders, bind every argument once into a pooled RoomSQLiteQuery, and hand RxRoom a callable
 * that builds entities through __entityCursorConverter_ProductEntity. Collection membership is
 * tested by LIKE matching against the serialized collectionsHandles text, and Flowable reads run
 * again when any table they name changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.StringListConverter;

import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room access for the product table and its joins with collection and product_order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDaoImpl extends ProductDao {
  // Database behind every transaction, query and change notification in this class; the three
  // adapters are built against it.
  private final RoomDatabase __db;

  // Shared by the three binders and the row reader for affirmation, collections,
  // collectionsHandles, tags and composition.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // INSERT OR REPLACE writer, used by insertAll and insertReturningId.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // INSERT OR IGNORE writer with the same 25-parameter binding, used only by insertIgnore.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity_1;

  // Rewrites all 25 columns of the row whose handle equals the entity's handle, for
  // updateReturningCount.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // The column order in the three SQL strings and the three bind methods must stay in step, so a
  // new column needs the same position in each. The reader looks columns up by name, so only its
  // name list needs the new column.
  public ProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product` (`handle`,`id`,`sku`,`title`,`bottle_image`,`flower_image`,`empowering_phrase`,`nutrition`,`ingredients`,`price_amount`,`currency_code`,`product_type`,`marketing_name`,`content`,`consumption`,`affirmation`,`collections`,`collectionsHandles`,`tags`,`product_id`,`type`,`description`,`composition`,`tags_description`,`parent_handle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters run 1 to 25 in createQuery's column order: handle is 1, price_amount is 10 and
      // parent_handle is 25. Null strings are bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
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
        if (value.getSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBottleImage());
        }
        if (value.getFlowerImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlowerImage());
        }
        if (value.getEmpoweringPhrase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmpoweringPhrase());
        }
        if (value.getNutrition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNutrition());
        }
        if (value.getIngredients() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredients());
        }
        // price_amount has no null branch and is bound as a double. The reader takes it back with
        // getFloat, so only float precision returns: a stored 0.1 comes back as the float nearest
        // 0.1.
        stmt.bindDouble(10, value.getPriceAmount());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencyCode());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductType());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMarketingName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent());
        }
        if (value.getConsumption() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConsumption());
        }
        // Parameters 16 to 19 and 23 hold the list fields as text from the converter; a null from
        // fromList stores NULL.
        final String _tmp16 = __stringListConverter.fromList(value.getAffirmation());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        final String _tmp17 = __stringListConverter.fromList(value.getCollections());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = __stringListConverter.fromList(value.getCollectionHandles());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = __stringListConverter.fromList(value.getTags());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductId());
        }
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        final String _tmp23 = __stringListConverter.fromList(value.getComposition());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp23);
        }
        if (value.getTagsDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTagsDescription());
        }
        if (value.getParentHandle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParentHandle());
        }
      }
    };
    this.__insertionAdapterOfProductEntity_1 = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict the existing product row stays as it was and nothing is written.
        return "INSERT OR IGNORE INTO `product` (`handle`,`id`,`sku`,`title`,`bottle_image`,`flower_image`,`empowering_phrase`,`nutrition`,`ingredients`,`price_amount`,`currency_code`,`product_type`,`marketing_name`,`content`,`consumption`,`affirmation`,`collections`,`collectionsHandles`,`tags`,`product_id`,`type`,`description`,`composition`,`tags_description`,`parent_handle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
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
        if (value.getSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBottleImage());
        }
        if (value.getFlowerImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlowerImage());
        }
        if (value.getEmpoweringPhrase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmpoweringPhrase());
        }
        if (value.getNutrition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNutrition());
        }
        if (value.getIngredients() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredients());
        }
        stmt.bindDouble(10, value.getPriceAmount());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencyCode());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductType());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMarketingName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent());
        }
        if (value.getConsumption() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConsumption());
        }
        final String _tmp16 = __stringListConverter.fromList(value.getAffirmation());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        final String _tmp17 = __stringListConverter.fromList(value.getCollections());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = __stringListConverter.fromList(value.getCollectionHandles());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = __stringListConverter.fromList(value.getTags());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductId());
        }
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        final String _tmp23 = __stringListConverter.fromList(value.getComposition());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp23);
        }
        if (value.getTagsDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTagsDescription());
        }
        if (value.getParentHandle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParentHandle());
        }
      }
    };
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's own handle selects the row. If the new values break a uniqueness constraint
        // on some other row, REPLACE deletes that other row so the update can finish.
        return "UPDATE OR REPLACE `product` SET `handle` = ?,`id` = ?,`sku` = ?,`title` = ?,`bottle_image` = ?,`flower_image` = ?,`empowering_phrase` = ?,`nutrition` = ?,`ingredients` = ?,`price_amount` = ?,`currency_code` = ?,`product_type` = ?,`marketing_name` = ?,`content` = ?,`consumption` = ?,`affirmation` = ?,`collections` = ?,`collectionsHandles` = ?,`tags` = ?,`product_id` = ?,`type` = ?,`description` = ?,`composition` = ?,`tags_description` = ?,`parent_handle` = ? WHERE `handle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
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
        if (value.getSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBottleImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBottleImage());
        }
        if (value.getFlowerImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlowerImage());
        }
        if (value.getEmpoweringPhrase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmpoweringPhrase());
        }
        if (value.getNutrition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNutrition());
        }
        if (value.getIngredients() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredients());
        }
        stmt.bindDouble(10, value.getPriceAmount());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencyCode());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductType());
        }
        if (value.getMarketingName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMarketingName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent());
        }
        if (value.getConsumption() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConsumption());
        }
        final String _tmp16 = __stringListConverter.fromList(value.getAffirmation());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        final String _tmp17 = __stringListConverter.fromList(value.getCollections());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = __stringListConverter.fromList(value.getCollectionHandles());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = __stringListConverter.fromList(value.getTags());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductId());
        }
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        final String _tmp23 = __stringListConverter.fromList(value.getComposition());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp23);
        }
        if (value.getTagsDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTagsDescription());
        }
        if (value.getParentHandle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParentHandle());
        }
        // Parameter 26 feeds the WHERE clause with the same value as parameter 1. A null handle
        // therefore matches no row and the count is 0.
        if (value.getHandle() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHandle());
        }
      }
    };
  }

  // Runs on subscription, and again on every later subscription. If one product fails to insert,
  // endTransaction runs without the success mark and rolls back every product from this call.
  @Override
  public Completable insertAll(final Iterable<? extends ProductEntity> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the row id of the written row; with REPLACE, a conflicting old row is deleted before the
  // new one goes in.
  @Override
  public Single<Long> insertReturningId(final ProductEntity obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfProductEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocks the calling thread and returns the new row id, or -1 when the ignore clause skipped a
  // conflicting row.
  @Override
  public long insertIgnore(final ProductEntity obj) {
    // Rejects use from inside a suspending transaction before this method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProductEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits how many rows matched the entity's handle, so 0 tells the caller nothing changed. The
  // update is committed only if handle returns without throwing.
  @Override
  public Single<Integer> updateReturningCount(final ProductEntity obj) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfProductEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits every product whose collectionsHandles text contains the handle of at least one
  // collection row listed in collections. Each element of the set gets its own placeholder and is
  // bound now. A handle missing from the collection table matches nothing, and an empty set gives
  // IN (), so an empty list is emitted.
  @Override
  public Flowable<List<ProductEntity>> observeProductsByCollections(final Set<String> collections) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n    SELECT DISTINCT p.* FROM product p, \n    (SELECT * FROM collection WHERE handle IN (");
    final int _inputSize0 = collections.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    // The % on both sides makes this a substring test on the serialized list, case-insensitive for
    // ASCII: with handle 'calm', any product whose column text contains 'calm' anywhere matches.
    // DISTINCT keeps a product that matches several collections to a single row.
    _stringBuilder.append(")) c WHERE \n    (p.collectionsHandles LIKE '%' || c.handle || '%')\n  ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : collections) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Both product and collection are watched, because the subquery reads collection and a change
    // to either table alters the result.
    return RxRoom.createFlowable(__db, false, new String[]{"product","collection"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ProductEntity(_cursor));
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

  // Applies three filters together: collection membership as in observeProductsByCollections,
  // phrase matched against title or type, and type limited to productFilters. phrase is bound as a
  // raw LIKE pattern, so any % wildcards must come from the caller; without them it compares whole
  // values, ignoring ASCII case. An empty emotionFilters or productFilters set gives IN () and an
  // empty result.
  @Override
  public Single<List<ProductEntity>> searchProducts(final String phrase, final Set<String> emotionFilters, final Set<String> productFilters) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n    SELECT DISTINCT p.* FROM product p, \n    (SELECT * FROM collection WHERE handle IN (");
    final int _inputSize0 = emotionFilters.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")) c WHERE \n    (p.collectionsHandles LIKE '%' || c.handle || '%') AND \n      (p.title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR p.type LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND\n        p.type IN (");
    final int _inputSize3 = productFilters.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")\n  ");
    final String _sql = _stringBuilder.toString();
    // Placeholders appear in this order: emotion handles, two phrase slots, then product types,
    // and binding follows the same order. Example: two emotion handles and one product filter give
    // 2 + 1 + 1 + 1 = 5 arguments, with phrase at 3 and 4 and the type at 5.
    final int _argCount = _inputSize0 + 1 + 1 + _inputSize3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : emotionFilters) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same phrase fills the title slot and then the type slot.
    if (phrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phrase);
    }
    _argIndex++;
    if (phrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phrase);
    }
    _argIndex++;
    for (String _item : productFilters) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs once per subscription and, unlike the Flowable reads, does not react to later table
    // changes.
    return RxRoom.createSingle(new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ProductEntity(_cursor));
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

  // Emits the distinct type values in ascending order. Products with no type add a single null
  // entry, which SQLite sorts first.
  @Override
  public Flowable<List<String>> observeProductTypes() {
    final String _sql = "\n    SELECT DISTINCT type FROM product ORDER BY type \n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The query returns one column, so index 0 is read directly without a name lookup.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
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

  // Watches the row with this handle whose product_type is exactly 'flower essence'. When no row
  // matches, the callable returns null and RxRoom drops that result instead of emitting it, so
  // subscribers receive nothing until a matching row appears.
  @Override
  public Flowable<ProductEntity> observeFlowerEssenceByHandle(final String handle) {
    final String _sql = "\n    SELECT * FROM product WHERE handle = ? AND product_type = 'flower essence'\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (handle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, handle);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProductEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ProductEntity(_cursor);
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

  // Same pattern with product_type 'mixture'; the = comparison with the literal is case-sensitive.
  @Override
  public Flowable<ProductEntity> observeMixtureByHandle(final String handle) {
    final String _sql = "\n    SELECT * FROM product WHERE handle = ? AND product_type = 'mixture'\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (handle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, handle);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProductEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ProductEntity(_cursor);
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

  @Override
  public Flowable<List<ProductEntity>> observeOrderedProducts(final String handle) {
    // Returns products linked to handle through product_order, sorted by that table's order
    // column. handle fills both LIKE slots as a pattern, so any % or _ in it act as wildcards;
    // without them, LIKE compares whole values while ignoring ASCII case. With no DISTINCT, a
    // product appears once for each product_order row that matches.
    final String _sql = "\n    SELECT P.* FROM (SELECT * FROM product WHERE\n      collectionsHandles LIKE ?) AS P\n      INNER JOIN product_order AS O\n      ON O.product_handle = P.handle AND O.collection_handle LIKE ?\n      ORDER BY O.`order` ASC\n  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (handle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, handle);
    }
    if (handle == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, handle);
    }
    // product_order is watched along with product, since a change to either the stored order or a
    // product changes the emitted list.
    return RxRoom.createFlowable(__db, false, new String[]{"product","product_order"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ProductEntity(_cursor));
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

  // Looks up all 25 columns by name, which lets it read the aliased p.* and P.* selections of the
  // joins as well as plain SELECT *. A missing column makes getColumnIndexOrThrow throw
  // IllegalArgumentException.
  private ProductEntity __entityCursorConverter_ProductEntity(Cursor cursor) {
    final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfBottleImage = CursorUtil.getColumnIndexOrThrow(cursor, "bottle_image");
    final int _cursorIndexOfFlowerImage = CursorUtil.getColumnIndexOrThrow(cursor, "flower_image");
    final int _cursorIndexOfEmpoweringPhrase = CursorUtil.getColumnIndexOrThrow(cursor, "empowering_phrase");
    final int _cursorIndexOfNutrition = CursorUtil.getColumnIndexOrThrow(cursor, "nutrition");
    final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
    final int _cursorIndexOfPriceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "price_amount");
    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currency_code");
    final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(cursor, "product_type");
    final int _cursorIndexOfMarketingName = CursorUtil.getColumnIndexOrThrow(cursor, "marketing_name");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfConsumption = CursorUtil.getColumnIndexOrThrow(cursor, "consumption");
    final int _cursorIndexOfAffirmation = CursorUtil.getColumnIndexOrThrow(cursor, "affirmation");
    final int _cursorIndexOfCollections = CursorUtil.getColumnIndexOrThrow(cursor, "collections");
    final int _cursorIndexOfCollectionHandles = CursorUtil.getColumnIndexOrThrow(cursor, "collectionsHandles");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(cursor, "composition");
    final int _cursorIndexOfTagsDescription = CursorUtil.getColumnIndexOrThrow(cursor, "tags_description");
    final int _cursorIndexOfParentHandle = CursorUtil.getColumnIndexOrThrow(cursor, "parent_handle");
    final String _tmpHandle = cursor.isNull(_cursorIndexOfHandle) ? null : cursor.getString(_cursorIndexOfHandle);
    final String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
    final String _tmpSku = cursor.isNull(_cursorIndexOfSku) ? null : cursor.getString(_cursorIndexOfSku);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpBottleImage = cursor.isNull(_cursorIndexOfBottleImage) ? null : cursor.getString(_cursorIndexOfBottleImage);
    final String _tmpFlowerImage = cursor.isNull(_cursorIndexOfFlowerImage) ? null : cursor.getString(_cursorIndexOfFlowerImage);
    final String _tmpEmpoweringPhrase = cursor.isNull(_cursorIndexOfEmpoweringPhrase) ? null : cursor.getString(_cursorIndexOfEmpoweringPhrase);
    final String _tmpNutrition = cursor.isNull(_cursorIndexOfNutrition) ? null : cursor.getString(_cursorIndexOfNutrition);
    final String _tmpIngredients = cursor.isNull(_cursorIndexOfIngredients) ? null : cursor.getString(_cursorIndexOfIngredients);
    // Read as a float with no null check, matching the constructor parameter's type.
    final float _tmpPriceAmount = cursor.getFloat(_cursorIndexOfPriceAmount);
    final String _tmpCurrencyCode = cursor.isNull(_cursorIndexOfCurrencyCode) ? null : cursor.getString(_cursorIndexOfCurrencyCode);
    final String _tmpProductType = cursor.isNull(_cursorIndexOfProductType) ? null : cursor.getString(_cursorIndexOfProductType);
    final String _tmpMarketingName = cursor.isNull(_cursorIndexOfMarketingName) ? null : cursor.getString(_cursorIndexOfMarketingName);
    final String _tmpContent = cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent);
    final String _tmpConsumption = cursor.isNull(_cursorIndexOfConsumption) ? null : cursor.getString(_cursorIndexOfConsumption);
    // For each list column, a NULL cell reaches toList as null rather than as a string.
    final List<String> _tmpAffirmation = __stringListConverter.toList(cursor.isNull(_cursorIndexOfAffirmation) ? null : cursor.getString(_cursorIndexOfAffirmation));
    final List<String> _tmpCollections = __stringListConverter.toList(cursor.isNull(_cursorIndexOfCollections) ? null : cursor.getString(_cursorIndexOfCollections));
    final List<String> _tmpCollectionHandles = __stringListConverter.toList(cursor.isNull(_cursorIndexOfCollectionHandles) ? null : cursor.getString(_cursorIndexOfCollectionHandles));
    final List<String> _tmpTags = __stringListConverter.toList(cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags));
    final String _tmpProductId = cursor.isNull(_cursorIndexOfProductId) ? null : cursor.getString(_cursorIndexOfProductId);
    final String _tmpType = cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
    final String _tmpDescription = cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription);
    final List<String> _tmpComposition = __stringListConverter.toList(cursor.isNull(_cursorIndexOfComposition) ? null : cursor.getString(_cursorIndexOfComposition));
    final String _tmpTagsDescription = cursor.isNull(_cursorIndexOfTagsDescription) ? null : cursor.getString(_cursorIndexOfTagsDescription);
    final String _tmpParentHandle = cursor.isNull(_cursorIndexOfParentHandle) ? null : cursor.getString(_cursorIndexOfParentHandle);
    return new ProductEntity(_tmpHandle,_tmpId,_tmpSku,_tmpTitle,_tmpBottleImage,_tmpFlowerImage,_tmpEmpoweringPhrase,_tmpNutrition,_tmpIngredients,_tmpPriceAmount,_tmpCurrencyCode,_tmpProductType,_tmpMarketingName,_tmpContent,_tmpConsumption,_tmpAffirmation,_tmpCollections,_tmpCollectionHandles,_tmpTags,_tmpProductId,_tmpType,_tmpDescription,_tmpComposition,_tmpTagsDescription,_tmpParentHandle);
  }

  // Returns an empty list on every call.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
