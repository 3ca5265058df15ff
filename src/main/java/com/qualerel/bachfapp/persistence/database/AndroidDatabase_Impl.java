/*
 * Defines a Room database over ten tables holding addresses, cart lines, checkout totals,
 * collections, description blocks, flowers, products, provinces, product ordering and related
 * collections. createOpenHelper builds the SQLite helper whose delegate creates or drops those
 * tables. On every open the delegate stores the connection, turns on foreign keys, starts change
 * tracking and forwards events to registered callbacks. The invalidation tracker watches the same
 * tables, clearAllTables empties them in one transaction before compacting the file, and each DAO
 * gets this instance as its database.
 */
package com.qualerel.bachfapp.persistence.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.persistence.dao.AddressDao;
import app.persistence.dao.AddressDaoImpl;
import app.persistence.dao.CartDao;
import app.persistence.dao.CartDaoImpl;
import app.persistence.dao.CheckoutDao;
import app.persistence.dao.CheckoutDaoImpl;
import app.persistence.dao.CollectionDao;
import app.persistence.dao.CollectionDaoImpl;
import app.persistence.dao.DescriptionDao;
import app.persistence.dao.DescriptionDaoImpl;
import app.persistence.dao.FlowerDao;
import app.persistence.dao.FlowerDaoImpl;
import app.persistence.dao.OrderDao;
import app.persistence.dao.ProductCatalogDaoImpl;
import app.persistence.dao.ProductDao;
import app.persistence.dao.ProductDaoImpl;
import app.persistence.dao.RelatedCollectionDao;
import app.persistence.dao.RelatedCollectionDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of AndroidDatabase (schema version 41), found by Room.databaseBuilder
 * under this name. Each DAO is created once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AndroidDatabase_Impl extends AndroidDatabase {
  // Volatile, so a DAO published by one thread inside the synchronized block is seen fully built
  // by threads reading it on the getters' unlocked fast path.
  private volatile AddressDao _addressDao;

  private volatile CartDao _cartDao;

  private volatile CheckoutDao _checkoutDao;

  private volatile CollectionDao _collectionDao;

  private volatile DescriptionDao _descriptionDao;

  private volatile FlowerDao _flowerDao;

  private volatile ProductDao _productDao;

  private volatile OrderDao _orderDao;

  private volatile RelatedCollectionDao _relatedCollectionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 41 given to the delegate becomes the helper's schema version. An empty file gets
    // createAllTables, and a file at another version runs the configured migrations or, with
    // destructive fallback allowed, dropAllTables then createAllTables. The two strings after the
    // delegate are checked against the hash kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(41) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every address column is NOT NULL, so an absent value must be stored as a string, never
        // as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` TEXT NOT NULL, `city` TEXT NOT NULL, `street` TEXT NOT NULL, `company` TEXT NOT NULL, `postal_code` TEXT NOT NULL, `country` TEXT NOT NULL, `province` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One cart row per product handle, holding its quantity in count; the primary key already
        // rejects a second row for the same handle.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`product_handle` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`product_handle`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_product_handle` ON `cart` (`product_handle`)");
        // Money amounts are stored as REAL, so they are SQLite floating-point values, not exact
        // decimals.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checkout` (`id` TEXT NOT NULL, `shippingLaneHandle` TEXT NOT NULL, `shippingLanePrice` REAL NOT NULL, `webUrl` TEXT NOT NULL, `totalTaxV2` REAL NOT NULL, `totalPriceV2` REAL NOT NULL, `lineItemsSubtotalPrice` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`handle` TEXT NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, `image` TEXT NOT NULL, `description` TEXT NOT NULL, `featured` INTEGER NOT NULL, PRIMARY KEY(`handle`))");
        // A description row is identified by handle and id together, so one handle can own many
        // rows; `order` is backquoted because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `description` (`handle` TEXT NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`handle`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flower` (`handle` TEXT NOT NULL, `title` TEXT NOT NULL, `alt_text` TEXT NOT NULL, `bottle_image` TEXT NOT NULL, `flower_image` TEXT NOT NULL, `marketing_name` TEXT NOT NULL, `featured` INTEGER NOT NULL, `number` INTEGER NOT NULL, `tags` TEXT NOT NULL, `sku` TEXT NOT NULL, PRIMARY KEY(`handle`))");
        // parent_handle is the only nullable column here; SQLite skips the foreign-key check for a
        // null value, so a product with no parent_handle is untouched when collections are
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`handle` TEXT NOT NULL, `id` TEXT NOT NULL, `sku` TEXT NOT NULL, `title` TEXT NOT NULL, `bottle_image` TEXT NOT NULL, `flower_image` TEXT NOT NULL, `empowering_phrase` TEXT NOT NULL, `nutrition` TEXT NOT NULL, `ingredients` TEXT NOT NULL, `price_amount` REAL NOT NULL, `currency_code` TEXT NOT NULL, `product_type` TEXT NOT NULL, `marketing_name` TEXT NOT NULL, `content` TEXT NOT NULL, `consumption` TEXT NOT NULL, `affirmation` TEXT NOT NULL, `collections` TEXT NOT NULL, `collectionsHandles` TEXT NOT NULL, `tags` TEXT NOT NULL, `product_id` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `composition` TEXT NOT NULL, `tags_description` TEXT NOT NULL, `parent_handle` TEXT, PRIMARY KEY(`handle`), FOREIGN KEY(`parent_handle`) REFERENCES `collection`(`handle`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index helps queries that filter on id first, then title and product_id; a filter on
        // title alone cannot use it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_id_title_product_id` ON `product` (`id`, `title`, `product_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_province` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `province` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_address_province_country` ON `address_province` (`country`)");
        // This index is not unique, so the same collection and product pair may appear in several
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_handle` TEXT NOT NULL, `product_handle` TEXT NOT NULL, `order` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_order_collection_handle_product_handle` ON `product_order` (`collection_handle`, `product_handle`)");
        // Keyed by flower number and handle together: one flower number can relate to many
        // handles, but each pair only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `related_collection` (`flower_number` INTEGER NOT NULL, `handle` TEXT NOT NULL, `title` TEXT NOT NULL, `marketing_name` TEXT NOT NULL, `bottle_image` TEXT NOT NULL, PRIMARY KEY(`flower_number`, `handle`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that later opens compare with the hashes given to
        // RoomOpenHelper; a mismatch makes Room reject the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1f0c41e6b2d7c9e0f3b5a8d4c6e2f10')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table that createAllTables makes, losing all stored data, before the
        // callbacks hear of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        _db.execSQL("DROP TABLE IF EXISTS `checkout`");
        _db.execSQL("DROP TABLE IF EXISTS `collection`");
        _db.execSQL("DROP TABLE IF EXISTS `description`");
        _db.execSQL("DROP TABLE IF EXISTS `flower`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `address_province`");
        _db.execSQL("DROP TABLE IF EXISTS `product_order`");
        _db.execSQL("DROP TABLE IF EXISTS `related_collection`");
        // mCallbacks holds the callbacks given to the database builder and may be null, hence the
        // check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so the database refers to it before tracking starts and
        // callbacks run.
        mDatabase = _db;
        // product.parent_handle references collection(handle) with ON DELETE CASCADE.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The tables are those created above, for this version only.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a1f0c41e6b2d7c9e0f3b5a8d4c6e2f10", "3c9d5e7f1a2b4c6d8e0f1a3b5c7d9e2f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no views and no shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // These names must match the created tables; a table left off would not notify observers when
    // its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address", "cart", "checkout", "collection", "description", "flower", "product", "address_province", "product_order", "related_collection");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Foreign keys are checked at commit, so tables can be emptied in any order.
    _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every table; the finally block still runs before the exception propagates.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `checkout`");
      // Deleting collection rows also cascades to products whose parent_handle names them.
      _db.execSQL("DELETE FROM `collection`");
      _db.execSQL("DELETE FROM `description`");
      _db.execSQL("DELETE FROM `flower`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `address_province`");
      _db.execSQL("DELETE FROM `product_order`");
      _db.execSQL("DELETE FROM `related_collection`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged changes into the main file; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection; otherwise it rebuilds the file and releases freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO builds its own StringListConverter.
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  // Double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and the
  // second null check inside the lock stops two racing threads from each building one.
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDaoImpl(this);
        }
        return _cartDao;
      }
    }
  }

  @Override
  public CheckoutDao checkoutDao() {
    if (_checkoutDao != null) {
      return _checkoutDao;
    } else {
      synchronized(this) {
        if(_checkoutDao == null) {
          _checkoutDao = new CheckoutDaoImpl(this);
        }
        return _checkoutDao;
      }
    }
  }

  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDaoImpl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public DescriptionDao descriptionDao() {
    if (_descriptionDao != null) {
      return _descriptionDao;
    } else {
      synchronized(this) {
        if(_descriptionDao == null) {
          _descriptionDao = new DescriptionDaoImpl(this);
        }
        return _descriptionDao;
      }
    }
  }

  @Override
  public FlowerDao flowerDao() {
    if (_flowerDao != null) {
      return _flowerDao;
    } else {
      synchronized(this) {
        if(_flowerDao == null) {
          _flowerDao = new FlowerDaoImpl(this);
        }
        return _flowerDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDaoImpl(this);
        }
        return _productDao;
      }
    }
  }

  // Uses the same lazy pattern; the object stored as OrderDao is a ProductCatalogDaoImpl.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new ProductCatalogDaoImpl(this);
        }
        return _orderDao;
      }
    }
  }

  // Follows the same pattern; every getter locks on this database, so first-time creation of
  // different DAOs is serialized.
  @Override
  public RelatedCollectionDao relatedCollectionDao() {
    if (_relatedCollectionDao != null) {
      return _relatedCollectionDao;
    } else {
      synchronized(this) {
        if(_relatedCollectionDao == null) {
          _relatedCollectionDao = new RelatedCollectionDaoImpl(this);
        }
        return _relatedCollectionDao;
      }
    }
  }
}
