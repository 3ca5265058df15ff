/*
 * Dagger Android injector contract for ResetCompleteFragment, with the nested Builder acting as
 * the factory that creates it.
 */
package injection.resetcomplete;

import com.qualerel.bachfapp.presentation.auth.password.complete.ResetCompleteFragment;

import dagger.android.AndroidInjector;

public interface ResetCompleteSubcomponent extends AndroidInjector<ResetCompleteFragment> {

    interface Builder extends AndroidInjector.Factory<ResetCompleteFragment> {
    }
}
