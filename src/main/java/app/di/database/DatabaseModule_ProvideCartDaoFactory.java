/*
 * Supplies a CartDao to Dagger by first obtaining an AndroidDatabase from the injected provider
 * and then passing it to the module's provideCartDao. checkNotNullFromProvides turns a null DAO
 * from the module into a NullPointerException. The static create builds the factory, while the
 * static provideCartDao can be called directly when a database is already at hand.
 */
package app.di.database;

import app.persistence.dao.CartDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideCartDaoFactory implements Factory<CartDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideCartDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CartDao get() {
    return provideCartDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCartDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCartDaoFactory(module, databaseProvider);
  }

  public static CartDao provideCartDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartDao(database));
  }
}
