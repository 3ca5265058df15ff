/*
 * Dagger members injector that sets an MvvmActivity's ViewModelProvider.Factory field from a
 * provider. injectMembers fetches one factory per call and hands it to the static injectFactory.
 * DaggerMvvmActivity_MembersInjector also calls injectFactory to set the same inherited field.
 */
package co.jalratec.limbo.mvvm.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.jalratec.limbo.mvvm.viewmodel.LimboViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmActivity_MembersInjector<Binding extends ViewDataBinding, VM extends LimboViewModel> implements MembersInjector<MvvmActivity<Binding, VM>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MvvmActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(MvvmActivity<Binding, VM> instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static <Binding extends ViewDataBinding, VM extends LimboViewModel> MembersInjector<MvvmActivity<Binding, VM>> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MvvmActivity_MembersInjector<Binding, VM>(factoryProvider);
  }

  public static <Binding extends ViewDataBinding, VM extends LimboViewModel> void injectFactory(
      MvvmActivity<Binding, VM> instance, ViewModelProvider.Factory factory) {
    // This is a plain field write with no null check; whatever the provider returned is stored.
    instance.factory = factory;
  }
}
