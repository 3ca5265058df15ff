package app.cart2;

import com.qualerel.bachfapp.presentation.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link MainActivity}.
 */
public interface MainSubcomponent extends AndroidInjector<MainActivity> {

    /**
     * Creates the injector.
     */
    interface Builder extends AndroidInjector.Factory<MainActivity> { }
}
