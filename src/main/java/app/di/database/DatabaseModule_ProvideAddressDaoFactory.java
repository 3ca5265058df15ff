/*
 * Supplies an AddressDao to Dagger. get() resolves the AndroidDatabase from its provider, then the
 * static provideAddressDao asks the module for the DAO built on that database.
 * checkNotNullFromProvides throws NullPointerException when the module returns null. The database
 * provider is called on every get(), so whether one database is shared depends on how that
 * provider is bound.
 */
package app.di.database;

import app.persistence.dao.AddressDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideAddressDaoFactory implements Factory<AddressDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideAddressDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AddressDao get() {
    return provideAddressDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAddressDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAddressDaoFactory(module, databaseProvider);
  }

  public static AddressDao provideAddressDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressDao(database));
  }
}
