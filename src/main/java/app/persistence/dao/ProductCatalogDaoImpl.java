/*
 * Writes the product catalog into SQLite through Room. Products, collections and per-collection
 * product orderings are upserted in bulk, and orderings or groups of collections are cleared with
 * fixed DELETE statements. The constructor builds one insertion adapter per table and one reusable
 * statement per delete, all bound to the same database. Each insert and delete method then runs
 * its single statement inside its own transaction. replaceCatalog instead opens one outer
 * transaction around the superclass implementation, so whatever that step writes through this
 * database commits or rolls back as a unit. List-valued product fields pass through the shared
 * StringListConverter before binding.
 */
package app.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.StringListConverter;

import com.qualerel.bachfapp.persistence.database.entity.collection.CollectionEntity;
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity;
import com.qualerel.bachfapp.persistence.database.entity.product.ProductOrderEntity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCatalogDaoImpl extends OrderDao {
  // Database that every adapter and statement below is bound to. It also supplies the transactions
  // each method opens and closes.
  private final RoomDatabase __db;

  // Turns the list fields of a product (affirmation, collections, collection handles, tags,
  // composition) into single strings for their columns. A null conversion result is stored as SQL
  // NULL.
  private final StringListConverter converter = new StringListConverter();

  // Upserts rows of product_order; a conflicting row is replaced rather than rejected.
  private final EntityInsertionAdapter<ProductOrderEntity> __insertionAdapterOfProductOrderEntity;

  private final EntityInsertionAdapter<CollectionEntity> __insertionAdapterOfCollectionEntity;

  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeaturedCollections;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonFeaturedCollections;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionnaireCollections;

  public ProductCatalogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductOrderEntity = new EntityInsertionAdapter<ProductOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an entity with id 0 is inserted without an
        // explicit id. For example, id 7 is written as 7 and replaces any existing row with that
        // key.
        return "INSERT OR REPLACE INTO `product_order` (`id`,`collection_handle`,`product_handle`,`order`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductOrderEntity value) {
        // Parameter indexes follow the column list in createQuery: 1 id, 2 collection handle, 3
        // product handle, 4 order. Null handles become SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCollectionHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollectionHandle());
        }
        if (value.getProductHandle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductHandle());
        }
        stmt.bindLong(4, value.getOrder());
      }
    };
    this.__insertionAdapterOfCollectionEntity = new EntityInsertionAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing unique key replaces the earlier one instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `collection` (`handle`,`title`,`color`,`image`,`description`,`featured`) VALUES (?,?,?,?,?,?)";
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
        final int _tmp;
        // The boolean is stored as 1 or 0; the delete statements below select on exactly these two
        // values (featured = 1, featured = 0).
        _tmp = value.getFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 25 placeholders, bound in bind() in this exact column order; adding or moving
        // a column needs the same change in both places.
        return "INSERT OR REPLACE INTO `product` (`handle`,`id`,`sku`,`title`,`bottle_image`,`flower_image`,`empowering_phrase`,`nutrition`,`ingredients`,`price_amount`,`currency_code`,`product_type`,`marketing_name`,`content`,`consumption`,`affirmation`,`collections`,`collectionsHandles`,`tags`,`product_id`,`type`,`description`,`composition`,`tags_description`,`parent_handle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // Price is a primitive bound as a double, so it has no null branch.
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
        // List fields are first converted to one string. Only a null conversion result is stored
        // as NULL, so an empty list keeps whatever string the converter produces for it.
        final String _tmp = converter.fromList(value.getAffirmation());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1 = converter.fromList(value.getCollections());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = converter.fromList(value.getCollectionHandles());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final String _tmp_3 = converter.fromList(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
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
        // composition sits at index 23, after the plain description, so the list columns are not
        // contiguous in the statement.
        final String _tmp_4 = converter.fromList(value.getComposition());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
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
    // Reusable statement that empties product_order entirely.
    this.__preparedStmtOfDeleteAllOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "    DELETE from product_order\n"
                + "  ";
        return _query;
      }
    };
    // Removes the collections whose featured flag was stored as 1.
    this.__preparedStmtOfDeleteFeaturedCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "    DELETE from collection WHERE featured = 1\n"
                + "  ";
        return _query;
      }
    };
    // Keeps questionnaire collections. For example, a non-featured row with handle
    // 'intro-questionnaire-a' survives, while a non-featured 'spring' row is deleted. LIKE here is
    // a substring match and, in SQLite, ignores ASCII case.
    this.__preparedStmtOfDeleteNonFeaturedCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "    DELETE from collection WHERE featured = 0 AND handle NOT LIKE '%questionnaire%'\n"
                + "  ";
        return _query;
      }
    };
    // Deletes any collection whose handle contains questionnaire, whatever its featured flag. A
    // featured questionnaire row is therefore also removed by deleteFeaturedCollections.
    this.__preparedStmtOfDeleteQuestionnaireCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "    DELETE from collection WHERE handle LIKE '%questionnaire%'\n"
                + "  ";
        return _query;
      }
    };
  }

  @Override
  public void insertProductOrders(final Iterable<ProductOrderEntity> productOrders) {
    // Room's guard against running this blocking write inside a coroutine-based transaction; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole Iterable is inserted inside one transaction. If any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row inserted so
      // far.
      __insertionAdapterOfProductOrderEntity.insert(productOrders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCollections(final Iterable<CollectionEntity> collections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionEntity.insert(collections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProducts(final Iterable<ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductOrders() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken from the shared holder before the transaction and handed
    // back in finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after the last use of the statement, because the holder may then give
      // the same compiled statement to another caller.
      __preparedStmtOfDeleteAllOrders.release(_stmt);
    }
  }

  @Override
  public void deleteFeaturedCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeaturedCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeaturedCollections.release(_stmt);
    }
  }

  @Override
  public void deleteNonFeaturedCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonFeaturedCollections.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell
      // whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonFeaturedCollections.release(_stmt);
    }
  }

  @Override
  public void deleteQuestionnaireCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionnaireCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionnaireCollections.release(_stmt);
    }
  }

  // Unlike the other methods, this one has no assertNotSuspendingTransaction call. The outer
  // transaction makes every write the superclass step performs through this database succeed or
  // fail together, and any transaction opened inside it nests in this one.
  @Override
  public void replaceCatalog(List<CollectionEntity> collections, List<ProductEntity> products,
      long query, Map<String, ? extends List<ProductEntity>> collectionOrder) {
    __db.beginTransaction();
    try {
      // Passes all four arguments through unchanged; an exception here skips
      // setTransactionSuccessful, so the whole replacement is rolled back.
      super.replaceCatalog(collections, products, query, collectionOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converter classes; the string-list converter is instantiated directly in the
  // converter field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
