/*
 * Supplies a DescriptionDao to Dagger. get() resolves an AndroidDatabase, then the static
 * provideDescriptionDao asks the module for the DAO on that database. Through
 * checkNotNullFromProvides, it throws NullPointerException if none comes back. Because the
 * database is fetched per call, this factory adds no sharing of its own; any single instance comes
 * from how the provider is scoped.
 */
package app.di.database;

import app.persistence.dao.DescriptionDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideDescriptionDaoFactory implements Factory<DescriptionDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideDescriptionDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DescriptionDao get() {
    return provideDescriptionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideDescriptionDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDescriptionDaoFactory(module, databaseProvider);
  }

  public static DescriptionDao provideDescriptionDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideDescriptionDao(database));
  }
}
