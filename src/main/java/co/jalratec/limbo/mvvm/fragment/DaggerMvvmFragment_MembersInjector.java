/*
 * Dagger members injector that fills two fields of a DaggerMvvmFragment: its
 * ViewModelProvider.Factory and its DispatchingAndroidInjector. injectMembers takes one value from
 * each provider. It sets the factory first through MvvmFragment_MembersInjector.injectFactory,
 * then sets the android injector. The static create and injectAndroidInjector methods let a
 * component build this injector or set the field directly.
 */
package co.jalratec.limbo.mvvm.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerMvvmFragment_MembersInjector<Binding extends ViewDataBinding, VM extends LimboViewModel> implements MembersInjector<DaggerMvvmFragment<Binding, VM>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerMvvmFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(DaggerMvvmFragment<Binding, VM> instance) {
    // The fragment is passed where an MvvmFragment is expected, so the inherited factory field is
    // set by that class's helper and not duplicated here.
    MvvmFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <Binding extends ViewDataBinding, VM extends LimboViewModel> MembersInjector<DaggerMvvmFragment<Binding, VM>> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerMvvmFragment_MembersInjector<Binding, VM>(factoryProvider, androidInjectorProvider);
  }

  public static <Binding extends ViewDataBinding, VM extends LimboViewModel> void injectAndroidInjector(
      DaggerMvvmFragment<Binding, VM> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a direct field write, so the field must be visible from this package, and a null
    // value is stored as given.
    instance.androidInjector = androidInjector;
  }
}
