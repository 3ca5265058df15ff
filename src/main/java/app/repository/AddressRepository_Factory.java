package app.repository;

import app.network.api.ProvinceApi;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ProvinceApi> addressApiProvider;

  public AddressRepository_Factory(Provider<ApolloClient> apolloClientProvider, Provider<ProvinceApi> addressApiProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public AddressRepository get() {
    return newInstance(apolloClientProvider.get(), addressApiProvider.get());
  }

  public static AddressRepository_Factory create(Provider<ApolloClient> apolloClientProvider, Provider<ProvinceApi> addressApiProvider) {
    return new AddressRepository_Factory(apolloClientProvider, addressApiProvider);
  }

  public static AddressRepository newInstance(ApolloClient apolloClient, ProvinceApi addressApi) {
    return new AddressRepository(apolloClient, addressApi);
  }
}
