/*
 * Dagger-android injector for MethodSelectionFragment; its Builder is the AndroidInjector.Factory
 * that creates this injector for a given fragment.
 */
package auth.di;

import com.qualerel.bachfapp.presentation.auth.selection.MethodSelectionFragment;

import dagger.android.AndroidInjector;

public interface MethodSelectionSubcomponent extends AndroidInjector<MethodSelectionFragment> {

    interface Builder extends AndroidInjector.Factory<MethodSelectionFragment> { }

}
