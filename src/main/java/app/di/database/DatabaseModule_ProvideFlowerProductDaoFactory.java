/*
 * Supplies a ProductDao to Dagger. get() resolves an AndroidDatabase and passes it, through the
 * static provideProductDao, to the module's provideProductDao. A null from the module is rejected
 * with a NullPointerException. The static method is public, so code holding a module and a
 * database can obtain the DAO without building this factory; nothing is cached either way.
 */
package app.di.database;

import app.persistence.dao.ProductDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideFlowerProductDaoFactory implements Factory<ProductDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideFlowerProductDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFlowerProductDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFlowerProductDaoFactory(module, databaseProvider);
  }

  public static ProductDao provideProductDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDao(database));
  }
}
