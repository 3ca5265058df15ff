/*
 * Dagger factory that assembles a SearchViewModel from four providers. create() and the
 * constructor only keep the providers. get() resolves each provider once per call and passes the
 * values, in order, to newInstance, which calls the view model constructor. No further injection
 * step runs after the constructor, unlike factories that follow construction with member
 * injection.
 */
package injection.productresult;

import com.qualerel.bachfapp.domain.manager.FlowerDomainManager;
import com.qualerel.bachfapp.domain.manager.ProductDomainManager;

import app.filter.CollectionFilterViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductResultPresenterFactory implements Factory<SearchViewModel> {
    private final Provider<ProductDomainManager> productManagerProvider;

    private final Provider<FlowerDomainManager> flowerManagerProvider;

    /**
     * Supplies the CollectionFilterViewModel that newInstance receives as collectionFilterModel.
     */
    private final Provider<CollectionFilterViewModel> ingredientRepositoryProvider;

    /**
     * Supplies the ProductResultFormatter that newInstance receives as its last argument.
     */
    private final Provider<ProductResultFormatter> contextProvider;

    public ProductResultPresenterFactory(
            Provider<ProductDomainManager> productManagerProvider,
            Provider<FlowerDomainManager> flowerManagerProvider,
            Provider<CollectionFilterViewModel> ingredientRepositoryProvider,
            Provider<ProductResultFormatter> contextProvider) {
        this.productManagerProvider = productManagerProvider;
        this.flowerManagerProvider = flowerManagerProvider;
        this.ingredientRepositoryProvider = ingredientRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static ProductResultPresenterFactory create(Provider<ProductDomainManager> productManagerProvider,
                                                       Provider<FlowerDomainManager> flowerManagerProvider,
                                                       Provider<CollectionFilterViewModel> ingredientRepositoryProvider,
                                                       Provider<ProductResultFormatter> contextProvider) {
        return new ProductResultPresenterFactory(
                productManagerProvider,
                flowerManagerProvider,
                ingredientRepositoryProvider,
                contextProvider);
    }

    /**
     * Usable without Dagger when all four dependencies are already at hand.
     */
    public static SearchViewModel newInstance(ProductDomainManager productManager,
                                              FlowerDomainManager flowerManager,
                                              CollectionFilterViewModel collectionFilterModel,
                                              ProductResultFormatter productResultFormatter) {
        return new SearchViewModel(productManager, flowerManager, collectionFilterModel, productResultFormatter);
    }

    @Override
    public SearchViewModel get() {
        // Providers are resolved in constructor order, and each get() builds a new
        // SearchViewModel; whether the dependencies themselves are shared depends on what the
        // providers return.
        return newInstance(productManagerProvider.get(),
                flowerManagerProvider.get(),
                ingredientRepositoryProvider.get(),
                contextProvider.get());
    }
}
