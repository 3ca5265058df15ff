/*
 * Supplies a FlowerDao to Dagger by handing the AndroidDatabase from databaseProvider to the
 * module's provideFlowerDao. The module's result must be non-null, otherwise
 * checkNotNullFromProvides throws NullPointerException. The constructor and create only store the
 * module and the provider. No database is resolved until get() runs, and each get() resolves it
 * again.
 */
package app.di.database;

import app.persistence.dao.FlowerDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideFlowerDaoFactory implements Factory<FlowerDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideFlowerDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FlowerDao get() {
    return provideFlowerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFlowerDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFlowerDaoFactory(module, databaseProvider);
  }

  public static FlowerDao provideFlowerDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowerDao(database));
  }
}
