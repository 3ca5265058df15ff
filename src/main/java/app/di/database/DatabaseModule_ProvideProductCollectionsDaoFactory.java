/*
 * Supplies an OrderDao to Dagger by resolving an AndroidDatabase from databaseProvider and passing
 * it to the module's provideOrderDao via the static provideOrderDao. checkNotNullFromProvides
 * makes a null DAO throw NullPointerException rather than reach the injection site. The factory
 * keeps only the module and the provider, so each get() fetches the database and calls the module
 * afresh.
 */
package app.di.database;

import app.persistence.dao.OrderDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideProductCollectionsDaoFactory implements Factory<OrderDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideProductCollectionsDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDao get() {
    return provideOrderDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideProductCollectionsDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideProductCollectionsDaoFactory(module, databaseProvider);
  }

  public static OrderDao provideOrderDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDao(database));
  }
}
