/*
 * Supplies a CheckoutDao to Dagger. Each get() fetches the AndroidDatabase through
 * databaseProvider before delegating to the static provideCheckoutDao. That method calls the
 * module's provideCheckoutDao and fails with a NullPointerException if it returns null. The
 * factory holds only the module and the provider, so it caches no DAO of its own.
 */
package app.di.database;

import app.persistence.dao.CheckoutDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideCheckoutDaoFactory implements Factory<CheckoutDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideCheckoutDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckoutDao get() {
    return provideCheckoutDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCheckoutDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCheckoutDaoFactory(module, databaseProvider);
  }

  public static CheckoutDao provideCheckoutDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutDao(database));
  }
}
