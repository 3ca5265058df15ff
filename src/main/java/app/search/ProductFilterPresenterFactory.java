/*
 * Assembles a ProductSearchViewModel from a product domain manager, a CollectionFilterViewModel
 * and a ResourceProvider. The factory keeps one provider per dependency. In get, it asks each
 * provider for a value and passes the three values to the static newInstance, which hands them to
 * the constructor in the same order.
 */
package app.search;

import com.qualerel.bachfapp.domain.manager.ProductDomainManager;

import app.filter.CollectionFilterViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFilterPresenterFactory implements Factory<ProductSearchViewModel> {
  private final Provider<ProductDomainManager> productManagerProvider;

  private final Provider<CollectionFilterViewModel> productFilterProvider;

  private final Provider<ResourceProvider> contextPresenterProvider;

  public ProductFilterPresenterFactory(
      Provider<ProductDomainManager> productManagerProvider,
      Provider<CollectionFilterViewModel> productFilterProvider,
      Provider<ResourceProvider> contextPresenterProvider) {
    this.productManagerProvider = productManagerProvider;
    this.productFilterProvider = productFilterProvider;
    this.contextPresenterProvider = contextPresenterProvider;
  }

  public static ProductFilterPresenterFactory create(Provider<ProductDomainManager> productManagerProvider,
      Provider<CollectionFilterViewModel> productFilterProvider,
      Provider<ResourceProvider> contextPresenterProvider) {
    return new ProductFilterPresenterFactory(
        productManagerProvider, productFilterProvider, contextPresenterProvider);
  }

  /**
   * Static entry point that touches no provider, for callers that already hold all three
   * dependencies.
   */
  public static ProductSearchViewModel newInstance(ProductDomainManager productManager,
      CollectionFilterViewModel productFilter, ResourceProvider context) {
    return new ProductSearchViewModel(productManager, productFilter, context);
  }

  @Override
  public ProductSearchViewModel get() {
    // The providers are read in argument order on every call. Each new view model therefore gets
    // whatever the providers hand out at that moment, which may be new filter and resource objects
    // each time.
    return newInstance(
        productManagerProvider.get(),
        productFilterProvider.get(),
        contextPresenterProvider.get());
  }
}
