/*
 * Dagger Android injector for ProductSearchFragment, with a nested Builder acting as the factory
 * that creates it.
 */
package app.productsearch;

import com.qualerel.bachfapp.presentation.main.product.search.ProductSearchFragment;

import dagger.android.AndroidInjector;

public interface ProductSearchFragmentSubcomponent extends AndroidInjector<ProductSearchFragment> {

    interface Builder extends AndroidInjector.Factory<ProductSearchFragment> {
    }
}
