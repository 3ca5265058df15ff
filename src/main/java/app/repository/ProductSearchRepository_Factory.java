package app.repository;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductSearchRepository_Factory implements Factory<ProductSearchRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ProductSearchRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProductSearchRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ProductSearchRepository_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ProductSearchRepository_Factory(apolloClientProvider);
  }

  public static ProductSearchRepository newInstance(ApolloClient apolloClient) {
    return new ProductSearchRepository(apolloClient);
  }
}
