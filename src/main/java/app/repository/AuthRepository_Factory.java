package app.repository;

import app.network.api.FacebookAuthApi;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<FacebookAuthApi> apiProvider;

  public AuthRepository_Factory(Provider<ApolloClient> apolloClientProvider, Provider<FacebookAuthApi> apiProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(apolloClientProvider.get(), apiProvider.get());
  }

  public static AuthRepository_Factory create(Provider<ApolloClient> apolloClientProvider, Provider<FacebookAuthApi> apiProvider) {
    return new AuthRepository_Factory(apolloClientProvider, apiProvider);
  }

  public static AuthRepository newInstance(ApolloClient apolloClient, FacebookAuthApi api) {
    return new AuthRepository(apolloClient, api);
  }
}
