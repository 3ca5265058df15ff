/*
 * Dagger Android injector that performs member injection into ChangeAddressFragment; its nested
 * Builder is the factory used to create it.
 */
package app.changeaddress;

import com.qualerel.bachfapp.presentation.main.checkout.address.ChangeAddressFragment;

import dagger.android.AndroidInjector;

public interface ChangeAddressFragmentSubcomponent extends AndroidInjector<ChangeAddressFragment> {

    interface Builder extends AndroidInjector.Factory<ChangeAddressFragment> {
    }
}
