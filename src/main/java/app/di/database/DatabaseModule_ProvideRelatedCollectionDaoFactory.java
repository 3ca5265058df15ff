/*
 * Supplies a RelatedCollectionDao to Dagger. On every get() the factory pulls an AndroidDatabase
 * from databaseProvider and passes it to the static provideRelatedCollectionDao. That method calls
 * the module's provideRelatedCollectionDao and throws NullPointerException through
 * checkNotNullFromProvides if the module returns null. Nothing is stored beyond the module and the
 * provider, so the factory itself never reuses an earlier DAO.
 */
package app.di.database;

import app.persistence.dao.RelatedCollectionDao;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideRelatedCollectionDaoFactory implements Factory<RelatedCollectionDao> {
  private final DatabaseModule module;

  private final Provider<AndroidDatabase> databaseProvider;

  public DatabaseModule_ProvideRelatedCollectionDaoFactory(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RelatedCollectionDao get() {
    return provideRelatedCollectionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRelatedCollectionDaoFactory create(DatabaseModule module, Provider<AndroidDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRelatedCollectionDaoFactory(module, databaseProvider);
  }

  public static RelatedCollectionDao provideRelatedCollectionDao(DatabaseModule instance, AndroidDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedCollectionDao(database));
  }
}
