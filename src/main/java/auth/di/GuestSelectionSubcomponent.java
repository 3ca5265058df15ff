/*
 * Dagger-android injector for GuestSelectionFragment; its Builder is the AndroidInjector.Factory
 * that creates this injector for a fragment.
 */
package auth.di;

import com.qualerel.bachfapp.presentation.auth.selection.GuestSelectionFragment;

import dagger.android.AndroidInjector;

public interface GuestSelectionSubcomponent extends AndroidInjector<GuestSelectionFragment> {

    interface Builder extends AndroidInjector.Factory<GuestSelectionFragment> { }

}
