package app.search;

import com.qualerel.bachfapp.domain.manager.ProductDomainManager;

import app.filter.CollectionFilterViewModel;

import sa.d_2;

import xb.a_2;

public final class ProductFilterPresenterFactory implements d_2<ProductSearchViewModel> {
  private final a_2<ProductDomainManager> productManagerProvider;

  private final a_2<CollectionFilterViewModel> productFilterProvider;

  private final a_2<ResourceProvider> contextPresenterProvider;

  public ProductFilterPresenterFactory(
      a_2<ProductDomainManager> productManagerProvider,
      a_2<CollectionFilterViewModel> productFilterProvider,
      a_2<ResourceProvider> contextPresenterProvider) {
    this.productManagerProvider = productManagerProvider;
    this.productFilterProvider = productFilterProvider;
    this.contextPresenterProvider = contextPresenterProvider;
  }

  public static ProductFilterPresenterFactory create(a_2<ProductDomainManager> productManagerProvider,
      a_2<CollectionFilterViewModel> productFilterProvider,
      a_2<ResourceProvider> contextPresenterProvider) {
    return new ProductFilterPresenterFactory(
        productManagerProvider, productFilterProvider, contextPresenterProvider);
  }

  /**
   * Argument order must match the ProductSearchViewModel constructor: the manager, then the filter
   * view model, then the resource provider.
   */
  public static ProductSearchViewModel newInstance(ProductDomainManager productManager,
      CollectionFilterViewModel productFilter, ResourceProvider context) {
    return new ProductSearchViewModel(productManager, productFilter, context);
  }

  @Override
  public ProductSearchViewModel get() {
    // The three providers are queried in constructor-argument order on every call, and each get()
    // builds a new ProductSearchViewModel from what they return.
    return newInstance(
        productManagerProvider.get(),
        productFilterProvider.get(),
        contextPresenterProvider.get());
  }
}
