package app.repository;

import app.network.api.DiscountApi;
import app.network.api.MemberApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<MemberApi> apiProvider;

  private final Provider<DiscountApi> discountApiProvider;

  public MemberRepository_Factory(Provider<MemberApi> apiProvider, Provider<DiscountApi> discountApiProvider) {
    this.apiProvider = apiProvider;
    this.discountApiProvider = discountApiProvider;
  }

  @Override
  public MemberRepository get() {
    return newInstance(apiProvider.get(), discountApiProvider.get());
  }

  public static MemberRepository_Factory create(Provider<MemberApi> apiProvider, Provider<DiscountApi> discountApiProvider) {
    return new MemberRepository_Factory(apiProvider, discountApiProvider);
  }

  public static MemberRepository newInstance(MemberApi api, DiscountApi discountApi) {
    return new MemberRepository(api, discountApi);
  }
}
