/*
 * Dagger Android injector contract for ProductResultFragment, created through the nested Builder,
 * which acts as its AndroidInjector factory.
 */
package injection.productresult;

import com.qualerel.bachfapp.presentation.main.product.result.ProductResultFragment;

import dagger.android.AndroidInjector;

public interface ProductResultSubcomponent extends AndroidInjector<ProductResultFragment> {
    interface Builder extends AndroidInjector.Factory<ProductResultFragment> {
    }
}
