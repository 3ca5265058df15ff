/*
 * Dagger factory that creates ProductSearchViewModel: get() resolves the four providers in a fixed
 * order and hands the results to newInstance, which calls the constructor. Unlike the address and
 * reset-password factories, there is no member-injection step here. The view model is returned
 * straight from its constructor. create only wraps the providers, and newInstance builds from
 * dependencies that are already resolved.
 */
package app.productsearch;

import com.qualerel.bachfapp.domain.manager.ProductDomainManager;

import app.filter.CollectionFilterViewModel;

import app.analytics.FacebookEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchPresenterFactory implements Factory<ProductSearchViewModel> {

    private final Provider<ProductDomainManager> productDomainManagerProvider;
    /**
     * Provides the CollectionFilterViewModel that is passed as the second constructor argument.
     */
    private final Provider<CollectionFilterViewModel> productRepositoryProvider;
    /**
     * Supplies a SearchResources, a type that ContextArgFactory can build from a Context.
     */
    private final Provider<SearchResources> helperProvider;
    private final Provider<FacebookEvents> trackerProvider;

    public ProductSearchPresenterFactory(Provider<ProductDomainManager> productDomainManagerProvider,
                                         Provider<CollectionFilterViewModel> productRepositoryProvider,
                                         Provider<SearchResources> helperProvider,
                                         Provider<FacebookEvents> trackerProvider) {
        this.productDomainManagerProvider = productDomainManagerProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.helperProvider = helperProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public ProductSearchViewModel get() {
        // Providers are resolved in constructor-argument order on every call. Changing the order
        // here also requires matching changes to newInstance and to the ProductSearchViewModel
        // constructor.
        return newInstance(productDomainManagerProvider.get(),
                productRepositoryProvider.get(),
                helperProvider.get(),
                trackerProvider.get());
    }

    public static ProductSearchPresenterFactory create(Provider<ProductDomainManager> productDomainManagerProvider,
                                                       Provider<CollectionFilterViewModel> productRepositoryProvider,
                                                       Provider<SearchResources> helperProvider,
                                                       Provider<FacebookEvents> trackerProvider) {
        return new ProductSearchPresenterFactory(productDomainManagerProvider,
                productRepositoryProvider,
                helperProvider,
                trackerProvider);
    }

    public static ProductSearchViewModel newInstance(ProductDomainManager productDomainManager,
                                                     CollectionFilterViewModel productRepository,
                                                     SearchResources helper,
                                                     FacebookEvents tracker) {
        return new ProductSearchViewModel(productDomainManager,
                productRepository,
                helper,
                tracker);
    }
}
