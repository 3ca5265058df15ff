/*
 * Dagger Android injector for CheckoutFragment; the nested Builder is the AndroidInjector factory
 * that creates it.
 */
package app.checkout;

import com.qualerel.bachfapp.presentation.main.checkout.CheckoutFragment;

import dagger.android.AndroidInjector;

public interface CheckoutSubcomponent extends AndroidInjector<CheckoutFragment> {

    interface Builder extends AndroidInjector.Factory<CheckoutFragment> {
    }
}
