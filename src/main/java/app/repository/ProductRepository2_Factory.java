package app.repository;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRepository2_Factory implements Factory<ProductRepository2> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ProductRepository2_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProductRepository2 get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ProductRepository2_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ProductRepository2_Factory(apolloClientProvider);
  }

  public static ProductRepository2 newInstance(ApolloClient apolloClient) {
    return new ProductRepository2(apolloClient);
  }
}
