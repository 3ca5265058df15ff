/*
 * Dagger-android injector for PaymentFragment; its Builder is the AndroidInjector.Factory that
 * creates this injector for a fragment.
 */
package payment.di;

import com.qualerel.bachfapp.presentation.main.checkout.payment.PaymentFragment;

import dagger.android.AndroidInjector;

public interface PaymentSubcomponent extends AndroidInjector<PaymentFragment> {

    interface Builder extends AndroidInjector.Factory<PaymentFragment> { }

}
