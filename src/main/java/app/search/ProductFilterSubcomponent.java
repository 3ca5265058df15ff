package app.search;

import com.qualerel.bachfapp.presentation.main.product.filter.ProductFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link ProductFilterFragment}.
 */
public interface ProductFilterSubcomponent extends AndroidInjector<ProductFilterFragment> {

    /**
     * Creates the injector.
     */
    interface Builder extends AndroidInjector.Factory<ProductFilterFragment> { }
}
