package app.repository;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelInfoRepository_Factory implements Factory<LabelInfoRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public LabelInfoRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public LabelInfoRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static LabelInfoRepository_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new LabelInfoRepository_Factory(apolloClientProvider);
  }

  public static LabelInfoRepository newInstance(ApolloClient apolloClient) {
    return new LabelInfoRepository(apolloClient);
  }
}
