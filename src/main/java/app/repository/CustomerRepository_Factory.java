package app.repository;

import com.apollographql.apollo.ApolloClient;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AccountUtilityManager> authUtilityManagerProvider;

  public CustomerRepository_Factory(Provider<ApolloClient> apolloClientProvider, Provider<AccountUtilityManager> authUtilityManagerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.authUtilityManagerProvider = authUtilityManagerProvider;
  }

  @Override
  public CustomerRepository get() {
    return newInstance(apolloClientProvider.get(), authUtilityManagerProvider.get());
  }

  public static CustomerRepository_Factory create(Provider<ApolloClient> apolloClientProvider, Provider<AccountUtilityManager> authUtilityManagerProvider) {
    return new CustomerRepository_Factory(apolloClientProvider, authUtilityManagerProvider);
  }

  public static CustomerRepository newInstance(ApolloClient apolloClient, AccountUtilityManager authUtilityManager) {
    return new CustomerRepository(apolloClient, authUtilityManager);
  }
}
