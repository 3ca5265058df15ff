/*
 * Dagger Android injector for ResetPasswordFragment; its nested Builder is the factory that
 * creates this injector.
 */
package app.resetpassword;

import com.qualerel.bachfapp.presentation.auth.password.reset.ResetPasswordFragment;

import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {

    interface Builder extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
}
