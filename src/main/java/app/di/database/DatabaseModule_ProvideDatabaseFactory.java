/*
 * Supplies the AndroidDatabase to Dagger by passing a Context from contextProvider to the module's
 * provideDatabase. The DAO factories beside it each take an AndroidDatabase from a provider of
 * this same type. A null database from the module ends in a NullPointerException. No database is
 * kept here, so each get() calls the module again.
 */
package app.di.database;

import android.content.Context;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AndroidDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AndroidDatabase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
