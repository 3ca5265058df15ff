/*
 * Dagger-android injector for LanguageFragment; its Builder is the AndroidInjector.Factory that
 * creates this injector for a fragment.
 */
package language.di;

import com.qualerel.bachfapp.presentation.main.profile.language.LanguageFragment;

import dagger.android.AndroidInjector;

public interface LanguageSubcomponent extends AndroidInjector<LanguageFragment> {

    interface Builder extends AndroidInjector.Factory<LanguageFragment> { }

}
