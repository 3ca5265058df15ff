package com.qualerel.bachfapp.application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di2.AppModule;
import app.di2.ContextFactory;
import app.di2.LemonPharmaMembersInjector;
import app.di2.NotificationManagerFactory;
import co.jalratec.limbo.dagger.lifecycle.ViewModelFactory_Factory;
import co.jalratec.limbo.mvvm.activity.DaggerMvvmActivity;
import co.jalratec.limbo.mvvm.activity.DaggerMvvmActivity_MembersInjector;
import co.jalratec.limbo.mvvm.fragment.DaggerMvvmFragment;
import co.jalratec.limbo.mvvm.fragment.DaggerMvvmFragment_MembersInjector;
import com.qualerel.bachfapp.domain.DomainComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import splash.SplashViewModel;

/**
 * Written in the form Dagger generates for LemonPharmaComponent: LemonPharma's fields, the injectors of the
 * activities and fragments, and the view models that their ViewModelFactory serves.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLemonPharmaComponent implements LemonPharmaComponent {
  private final DomainComponent domainComponent;

  private final AppModule appModule;

  private final Provider<LemonPharma> applicationProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private DaggerLemonPharmaComponent(AppModule appModule, DomainComponent domainComponent,
      LemonPharma application) {
    this.domainComponent = domainComponent;
    this.appModule = appModule;
    this.applicationProvider = InstanceFactory.create(application);
    this.viewModelFactoryProvider = DoubleCheck.provider(
        (Provider) ViewModelFactory_Factory.create(this::mapOfViewModels));
    this.dispatchingAndroidInjectorProvider = DoubleCheck.provider(
        () -> DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(),
            Collections.emptyMap()));
  }

  public static LemonPharmaComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(SplashViewModel.class, () -> new SplashViewModel(domainComponent.tutorialManager()))
        .build();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
    AndroidInjector.Factory<DaggerMvvmActivity> activityInjectorFactory = ActivityInjector::new;
    Provider<AndroidInjector.Factory<?>> activityInjector = () -> (AndroidInjector.Factory) activityInjectorFactory;
    AndroidInjector.Factory<DaggerMvvmFragment> fragmentInjectorFactory = FragmentInjector::new;
    Provider<AndroidInjector.Factory<?>> fragmentInjector = () -> (AndroidInjector.Factory) fragmentInjectorFactory;
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(0)
        .build();
  }

  @Override
  public void inject(LemonPharma instance) {
    LemonPharmaMembersInjector.injectStethoInitializer(instance,
        Preconditions.checkNotNullFromComponent(domainComponent.stethoInitializer()));
    LemonPharmaMembersInjector.injectDispatchingInjector(instance,
        dispatchingAndroidInjectorProvider.get());
    LemonPharmaMembersInjector.injectCallbacks(instance,
        Preconditions.checkNotNullFromComponent(domainComponent.configManager()));
    LemonPharmaMembersInjector.injectLanguageManager(instance,
        Preconditions.checkNotNullFromComponent(domainComponent.languageManager()));
    LemonPharmaMembersInjector.injectNotificationManager(instance,
        NotificationManagerFactory.provideNotificationManager(appModule,
            ContextFactory.provideContext(appModule, applicationProvider.get())));
  }

  private static final class Builder implements LemonPharmaComponent.Builder {
    private LemonPharma application;

    private DomainComponent domainComponent;

    @Override
    public Builder application(LemonPharma app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public Builder domainComponent(DomainComponent domainComponent) {
      this.domainComponent = Preconditions.checkNotNull(domainComponent);
      return this;
    }

    @Override
    public LemonPharmaComponent build() {
      Preconditions.checkBuilderRequirement(application, LemonPharma.class);
      Preconditions.checkBuilderRequirement(domainComponent, DomainComponent.class);
      return new DaggerLemonPharmaComponent(new AppModule(), domainComponent, application);
    }
  }

  /** Every activity is a DaggerMvvmActivity: its factory and injector fields are set. */
  private final class ActivityInjector implements AndroidInjector<DaggerMvvmActivity> {
    ActivityInjector(DaggerMvvmActivity instance) {
    }

    @Override
    public void inject(DaggerMvvmActivity instance) {
      DaggerMvvmActivity_MembersInjector.create(viewModelFactoryProvider,
          dispatchingAndroidInjectorProvider).injectMembers(instance);
    }
  }

  /** Every fragment is a DaggerMvvmFragment: its factory and injector fields are set. */
  private final class FragmentInjector implements AndroidInjector<DaggerMvvmFragment> {
    FragmentInjector(DaggerMvvmFragment instance) {
    }

    @Override
    public void inject(DaggerMvvmFragment instance) {
      DaggerMvvmFragment_MembersInjector.create(viewModelFactoryProvider,
          dispatchingAndroidInjectorProvider).injectMembers(instance);
    }
  }
}
