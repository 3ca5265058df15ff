package app.repository;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ProductRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ProductRepository_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ProductRepository_Factory(apolloClientProvider);
  }

  public static ProductRepository newInstance(ApolloClient apolloClient) {
    return new ProductRepository(apolloClient);
  }
}
