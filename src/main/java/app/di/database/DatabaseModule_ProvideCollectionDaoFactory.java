/*
 * Supplies a CollectionDao to Dagger, built by the module from the AndroidDatabase that
 * databaseProvider yields at the moment get() is called. checkNotNullFromProvides turns a null
 * from the module into a NullPointerException instead of passing it on to the injection site. The
 * factory stores no result, so repeated get() calls repeat the module call.
 */
package app.di.database;

import app.persistence.dao.CollectionDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideCollectionDaoFactory implements Factory<CollectionDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideCollectionDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectionDao get() {
    return provideCollectionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCollectionDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCollectionDaoFactory(module, databaseProvider);
  }

  public static CollectionDao provideCollectionDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionDao(database));
  }
}
