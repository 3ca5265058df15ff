package app.repository;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutMutations_Factory implements Factory<CheckoutMutations> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CheckoutMutations_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CheckoutMutations get() {
    return newInstance(apolloClientProvider.get());
  }

  public static CheckoutMutations_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new CheckoutMutations_Factory(apolloClientProvider);
  }

  public static CheckoutMutations newInstance(ApolloClient apolloClient) {
    return new CheckoutMutations(apolloClient);
  }
}
