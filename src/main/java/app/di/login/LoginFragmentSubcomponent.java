/*
 * Declares an Android injector for LoginFragment, with a Builder that serves as its factory.
 */
package app.di.login;

import com.qualerel.bachfapp.presentation.auth.login.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    interface Builder extends AndroidInjector.Factory<LoginFragment> {
    }
}
