package app.about3;

import com.qualerel.bachfapp.presentation.about.lemon.AboutLemonFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link AboutLemonFragment}.
 */
public interface AboutLemonSubcomponent extends AndroidInjector<AboutLemonFragment> {

    /**
     * Creates the injector.
     */
    interface Builder extends AndroidInjector.Factory<AboutLemonFragment> { }
}
