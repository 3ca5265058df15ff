/*
 * Builds the application's object graph from a DomainComponent and the LemonPharma instance: the
 * constructor wires providers for six shared view models, the ViewModelFactory and the
 * DispatchingAndroidInjector, and inject(LemonPharma) hands the application its fields.
 * Activities, fragments and a service then reach the graph through the dispatching injector, which
 * picks an injector by class and sets each screen's factory; that factory builds view models from
 * mapOfViewModels. Providers wrapped in DoubleCheck hand out one cached instance, so the six view
 * models built in the constructor are shared, while the other map entries make a new object on
 * each request. Instances come only from builder(), which requires both inputs.
 */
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
import viewmodel.MembersInjectors;

/**
 * Written in the form Dagger generates for LemonPharmaComponent: LemonPharma's fields, the injectors of the
 * activities and fragments, and the view models that their ViewModelFactory serves.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLemonPharmaComponent implements LemonPharmaComponent {
  // None of its methods is called in the constructor; the managers and the error handler are
  // fetched when a provider runs or when inject(LemonPharma) is called.
  private final DomainComponent domainComponent;

  // Created in Builder.build and read only for the notification manager in inject(LemonPharma).
  private final AppModule appModule;

  // Returns the application passed to the builder on every get; the resource and formatter helpers
  // built in mapOfViewModels take it as their argument.
  private final Provider<LemonPharma> applicationProvider;

  // These six are wrapped in DoubleCheck, which runs the lambda on the first get and returns that
  // same object afterwards, so every screen and every view model that receives one shares its
  // state.
  private final Provider<app.auth.AuthStateViewModel> app_auth_AuthStateViewModelProvider;
  private final Provider<app.events.AppEventsViewModel> app_events_AppEventsViewModelProvider;
  private final Provider<app.filter.CollectionFilterViewModel> app_filter_CollectionFilterViewModelProvider;
  private final Provider<app.language.LanguageProvider> app_language_LanguageProviderProvider;
  private final Provider<app.singleton.EmotionStateViewModel> app_singleton_EmotionStateViewModelProvider;
  // The cached ShippingViewModel reaches app.cart3.CartViewModel as an instance and the
  // change-address and checkout presenter factories as this provider, so whatever they obtain from
  // it is that one object.
  private final Provider<shipping.ShippingViewModel> shipping_ShippingViewModelProvider;

  // Assigned once in the constructor; every ActivityInjector and FragmentInjector passes it on, so
  // all injected screens share one ViewModelFactory.
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Built lazily: the injector and its map of factories are created on the first get and reused
  // after that.
  private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  // Only assigns providers and calls nothing on domainComponent or the application, so building
  // the graph does no work; the lambdas read the fields only when called, after every field is
  // set.
  private DaggerLemonPharmaComponent(AppModule appModule, DomainComponent domainComponent,
      LemonPharma application) {
    this.domainComponent = domainComponent;
    this.appModule = appModule;
    // InstanceFactory hands back this exact object on each get.
    this.applicationProvider = InstanceFactory.create(application);
    // Built on the first get: the view model is constructed with the auth manager, then given the
    // error handler.
    this.app_auth_AuthStateViewModelProvider = DoubleCheck.provider(() -> {
        app.auth.AuthStateViewModel viewModel = new app.auth.AuthStateViewModel(domainComponent.authManager());
        // Each view model built in a lambda in this class goes through
        // MembersInjectors.injectAuthRepository with the domain error handler before it is
        // returned.
        MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
        return viewModel;
      });
    // Cached so that app.home.HomeViewModel and auth.AuthViewModel receive the same
    // AppEventsViewModel and share its state.
    this.app_events_AppEventsViewModelProvider = DoubleCheck.provider(() -> {
        app.events.AppEventsViewModel viewModel = new app.events.AppEventsViewModel();
        MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
        return viewModel;
      });
    // The cached filter is passed to home.viewmodel.HomeViewModel as an instance and, as this
    // provider, to the product search, product filter and product result presenter factories.
    this.app_filter_CollectionFilterViewModelProvider = DoubleCheck.provider(() -> {
        app.filter.CollectionFilterViewModel viewModel = new app.filter.CollectionFilterViewModel(domainComponent.collectionManager(), domainComponent.productManager());
        MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
        return viewModel;
      });
    this.app_language_LanguageProviderProvider = DoubleCheck.provider(() -> {
        app.language.LanguageProvider viewModel = new app.language.LanguageProvider(domainComponent.languageManager());
        MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
        return viewModel;
      });
    // The provider from SingletonFactory.getInstance() is wrapped too, so the first
    // EmotionStateViewModel it yields is reused; EmotionsListener, flower.FlowerViewModel and
    // FlowerQuestionnaireViewModel all get that object.
    this.app_singleton_EmotionStateViewModelProvider = DoubleCheck.provider(app.singleton.SingletonFactory.getInstance());
    this.shipping_ShippingViewModelProvider = DoubleCheck.provider(() -> {
        shipping.ShippingViewModel viewModel = new shipping.ShippingViewModel(domainComponent.checkoutManager(), domainComponent.userManager());
        MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
        return viewModel;
      });
    // The method reference serves as the provider of the view model map, and the raw cast lets a
    // provider of ViewModelFactory fill a field typed for ViewModelProvider.Factory; DoubleCheck
    // keeps the first factory, so one ViewModelFactory serves every screen.
    this.viewModelFactoryProvider = DoubleCheck.provider(
        (Provider) ViewModelFactory_Factory.create(this::mapOfViewModels));
    // The injector map is built inside the lambda, so it is made once, on the first get; the empty
    // second map adds no entries.
    this.dispatchingAndroidInjectorProvider = DoubleCheck.provider(
        () -> DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(),
            Collections.emptyMap()));
  }

  // The only way to create this component, since the constructor is private.
  public static LemonPharmaComponent.Builder builder() {
    return new Builder();
  }

  // Holds 49 entries, one per put, and 49 is passed as the expected size. Lambda entries are not
  // cached, so each get yields a new view model; ViewModelProvider keeps the one it made per
  // ViewModelStore, so a screen does not get a fresh one on every lookup. The raw (Provider) casts
  // let providers of subclasses sit in a map of Provider<ViewModel>.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    // Entries given as a presenter factory receive method references such as
    // domainComponent::cartManager, so the domain component is asked for a manager only when that
    // provider runs, and cached view models are passed as their providers.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(49)
        .put(app.auth.AuthStateViewModel.class, (Provider) app_auth_AuthStateViewModelProvider)
        .put(app.events.AppEventsViewModel.class, (Provider) app_events_AppEventsViewModelProvider)
        .put(app.filter.CollectionFilterViewModel.class, (Provider) app_filter_CollectionFilterViewModelProvider)
        .put(app.language.LanguageProvider.class, (Provider) app_language_LanguageProviderProvider)
        .put(app.singleton.EmotionStateViewModel.class, (Provider) app_singleton_EmotionStateViewModelProvider)
        .put(shipping.ShippingViewModel.class, (Provider) shipping_ShippingViewModelProvider)
        .put(account.address.AddressEditViewModel.class, (Provider) (() -> {
            // PhoneErrorMessages here and in RegisterViewModel are separate objects, each made
            // from the application.
            account.address.AddressEditViewModel viewModel = new account.address.AddressEditViewModel(domainComponent.userManager(), domainComponent.addressManager(), new phone.PhoneErrorMessages(applicationProvider.get()));
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.about.AboutViewModel.class, (Provider) (() -> {
            app.about.AboutViewModel viewModel = new app.about.AboutViewModel();
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.about2.AboutViewModel.class, (Provider) (() -> {
            app.about2.AboutViewModel viewModel = new app.about2.AboutViewModel();
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.about3.AboutViewModel.class, (Provider) (app.about3.AboutLemonPresenterFactory.create()))
        .put(app.base3.AppViewModel.class, (Provider) (() -> {
            app.base3.AppViewModel viewModel = new app.base3.AppViewModel();
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.cart2.CartViewModel.class, (Provider) (app.cart2.CartPresenterFactory.create(domainComponent::cartManager, domainComponent::errorHandler)))
        .put(app.cart3.CartViewModel.class, (Provider) (() -> {
            // Gets the cached ShippingViewModel instance, the one the checkout and change-address
            // factories reach through their provider, plus a new StringResources on each get.
            app.cart3.CartViewModel viewModel = new app.cart3.CartViewModel(domainComponent.cartManager(), domainComponent.configManager(), domainComponent.languageManager(), new app.cart3.StringResources(applicationProvider.get()), shipping_ShippingViewModelProvider.get(), domainComponent.authManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.changeaddress.AddressFormViewModel.class, (Provider) (app.changeaddress.ChangeAddressPresenterFactory.create(domainComponent::authManager, domainComponent::userManager, domainComponent::addressManager, shipping_ShippingViewModelProvider, domainComponent::errorHandler)))
        .put(app.checkout.CheckoutViewModel.class, (Provider) (app.checkout.CheckoutPresenterFactory.create(domainComponent::cartManager, domainComponent::checkoutManager, domainComponent::glowManager, shipping_ShippingViewModelProvider, domainComponent::analytics, () -> new app.checkout.CheckoutTextFormatter(applicationProvider.get()), domainComponent::errorHandler)))
        .put(app.collection.CollectionViewModel.class, (Provider) (() -> {
            app.collection.CollectionViewModel viewModel = new app.collection.CollectionViewModel(domainComponent.productManager(), domainComponent.collectionManager(), domainComponent.flowerManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.composition.FlowerCompositionViewModel.class, (Provider) (() -> {
            app.composition.FlowerCompositionViewModel viewModel = new app.composition.FlowerCompositionViewModel(domainComponent.productManager(), domainComponent.flowerManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.di.login.LoginViewModel.class, (Provider) (app.di.login.LoginViewModelFactory.create(domainComponent::authManager, domainComponent::userManager, domainComponent::errorHandler)))
        .put(app.flower.FlowerViewModel.class, (Provider) (() -> {
            app.flower.FlowerViewModel viewModel = new app.flower.FlowerViewModel(domainComponent.flowerManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.flower2.FlowerDetailViewModel.class, (Provider) (() -> {
            // The PriceFormatter is a new object per view model, made from the application.
            app.flower2.FlowerDetailViewModel viewModel = new app.flower2.FlowerDetailViewModel(domainComponent.productManager(), domainComponent.cartManager(), domainComponent.analytics(), new app.flower2.PriceFormatter(applicationProvider.get()));
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.flower4.FlowerViewModel.class, (Provider) (() -> {
            app.flower4.FlowerViewModel viewModel = new app.flower4.FlowerViewModel(domainComponent.flowerManager(), new app.flower4.FlowerResources(applicationProvider.get()));
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.frame.FrameActions.class, (Provider) (() -> {
            app.frame.FrameActions viewModel = new app.frame.FrameActions();
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.home.HomeViewModel.class, (Provider) (() -> {
            // Receives the cached AppEventsViewModel, the same object auth.AuthViewModel receives,
            // so the two share that state.
            app.home.HomeViewModel viewModel = new app.home.HomeViewModel(domainComponent.collectionManager(), domainComponent.userManager(), domainComponent.authManager(), new app.home.HomeStringProvider(applicationProvider.get()), app_events_AppEventsViewModelProvider.get(), domainComponent.otherProductsManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.legal.FlagViewModel.class, (Provider) (() -> {
            app.legal.FlagViewModel viewModel = new app.legal.FlagViewModel();
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.loading.LoadingViewModel.class, (Provider) (() -> {
            // Like the other resource helpers, ProgressTextProvider is made anew for each
            // LoadingViewModel.
            app.loading.LoadingViewModel viewModel = new app.loading.LoadingViewModel(new app.loading.ProgressTextProvider(applicationProvider.get()), domainComponent.collectionManager(), domainComponent.flowerManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.navigation.BaseScreen.class, (Provider) (() -> {
            app.navigation.BaseScreen viewModel = new app.navigation.BaseScreen();
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.product.ProductDetailViewModel.class, (Provider) (() -> {
            app.product.ProductDetailViewModel viewModel = new app.product.ProductDetailViewModel(domainComponent.productManager(), domainComponent.descriptionManager(), domainComponent.cartManager(), domainComponent.analytics(), new app.product.ProductSummaryFormatter(applicationProvider.get()));
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.productsearch.ProductSearchViewModel.class, (Provider) (app.productsearch.ProductSearchPresenterFactory.create(domainComponent::productManager, app_filter_CollectionFilterViewModelProvider, () -> new app.productsearch.SearchResources(applicationProvider.get()), domainComponent::analytics)))
        .put(app.register.RegisterViewModel.class, (Provider) (() -> {
            app.register.RegisterViewModel viewModel = new app.register.RegisterViewModel(domainComponent.authManager(), new phone.PhoneErrorMessages(applicationProvider.get()));
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.resetpassword.FormViewModel.class, (Provider) (app.resetpassword.ResetPasswordPresenterFactory.create(domainComponent::authManager, domainComponent::errorHandler)))
        .put(app.search.ProductSearchViewModel.class, (Provider) (app.search.ProductFilterPresenterFactory.create(domainComponent::productManager, app_filter_CollectionFilterViewModelProvider, () -> new app.search.ResourceProvider(applicationProvider.get()))))
        .put(app.ui.flower.FlowerOverviewViewModel.class, (Provider) (() -> {
            app.ui.flower.FlowerOverviewViewModel viewModel = new app.ui.flower.FlowerOverviewViewModel(domainComponent.flowerManager(), domainComponent.productManager(), domainComponent.collectionManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(app.ui.glow.GlowViewModel.class, (Provider) (() -> {
            app.ui.glow.GlowViewModel viewModel = new app.ui.glow.GlowViewModel(domainComponent.glowManager(), domainComponent.configManager(), new app.ui.glow.MemberCreditsFormatter(applicationProvider.get()));
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(auth.AuthViewModel.class, (Provider) (() -> {
            // Shares AppEventsViewModel with app.home.HomeViewModel; its LegalTextProvider is a
            // new object, apart from those set on CartFragment and ProfileFragment.
            auth.AuthViewModel viewModel = new auth.AuthViewModel(domainComponent.authManager(), domainComponent.languageManager(), app_events_AppEventsViewModelProvider.get(), new app.legal.LegalTextProvider(applicationProvider.get()));
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(auth.di.DialogListener.class, (Provider) (auth.di.GuestSelectionPresenterFactory.create(domainComponent::errorHandler)))
        .put(cart.CartViewModel.class, (Provider) (() -> {
            cart.CartViewModel viewModel = new cart.CartViewModel(domainComponent.cartManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(changepassword.ChangePasswordViewModel.class, (Provider) (() -> {
            changepassword.ChangePasswordViewModel viewModel = new changepassword.ChangePasswordViewModel(domainComponent.authManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(com.qualerel.bachfapp.presentation.auth.selection.FacebookLoginViewModel.class, (Provider) (auth.di.AuthSelectionPresenterFactory.create(domainComponent::authManager, domainComponent::errorHandler)))
        .put(com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel.class, (Provider) (() -> {
            com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel viewModel = new com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialViewModel(domainComponent.tutorialManager(), domainComponent.analytics());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(emotion.EmotionsListener.class, (Provider) (() -> {
            // Gets the cached EmotionStateViewModel, so it shares that state with
            // flower.FlowerViewModel and FlowerQuestionnaireViewModel.
            emotion.EmotionsListener viewModel = new emotion.EmotionsListener(app_singleton_EmotionStateViewModelProvider.get());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(flower.FlowerViewModel.class, (Provider) (() -> {
            flower.FlowerViewModel viewModel = new flower.FlowerViewModel(app_singleton_EmotionStateViewModelProvider.get(), domainComponent.flowerManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(home.viewmodel.HomeViewModel.class, (Provider) (() -> {
            // Receives the cached CollectionFilterViewModel instance directly, where the search
            // and result factories get its provider.
            home.viewmodel.HomeViewModel viewModel = new home.viewmodel.HomeViewModel(domainComponent.collectionManager(), domainComponent.productManager(), domainComponent.flowerManager(), app_filter_CollectionFilterViewModelProvider.get());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(injection.productresult.SearchViewModel.class, (Provider) (injection.productresult.ProductResultPresenterFactory.create(domainComponent::productManager, domainComponent::flowerManager, app_filter_CollectionFilterViewModelProvider, () -> new injection.productresult.ProductResultFormatter(applicationProvider.get()))))
        .put(injection.resetcomplete.EventViewModel.class, (Provider) (injection.resetcomplete.ResetCompleteBuilderProvider.getInstance()))
        .put(language.di.LanguagePresenter.class, (Provider) (language.di.LanguagePresenterFactory.create(domainComponent::languageManager)))
        .put(payment.di.LoadingState.class, (Provider) (payment.di.PaymentPresenterFactory.create()))
        .put(productdescription.ProductViewModel.class, (Provider) (() -> {
            productdescription.ProductViewModel viewModel = new productdescription.ProductViewModel(domainComponent.productManager(), domainComponent.descriptionManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(questionnaire.flower.FlowerQuestionnaireViewModel.class, (Provider) (() -> {
            // Takes the shared EmotionStateViewModel plus five domain values, the most of any
            // entry built here.
            questionnaire.flower.FlowerQuestionnaireViewModel viewModel = new questionnaire.flower.FlowerQuestionnaireViewModel(app_singleton_EmotionStateViewModelProvider.get(), domainComponent.flowerManager(), domainComponent.cartManager(), domainComponent.collectionManager(), domainComponent.productManager(), domainComponent.analytics());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .put(splash.SplashViewModel.class, (Provider) (() -> {
            splash.SplashViewModel viewModel = new splash.SplashViewModel(domainComponent.tutorialManager());
            MembersInjectors.injectAuthRepository(viewModel, domainComponent.errorHandler());
            return viewModel;
          }))
        .build();
  }

  // Maps each activity, fragment and service class to the factory that makes its injector;
  // dagger-android looks the factory up by the injected object's class, and a class missing here
  // makes its inject call fail.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
    // A constructor reference: create(instance) makes a new ActivityInjector for each activity
    // injected.
    AndroidInjector.Factory<DaggerMvvmActivity> activityInjectorFactory = ActivityInjector::new;
    // Returns the same factory object on each get, so all four activity entries share it.
    Provider<AndroidInjector.Factory<?>> activityInjector = () -> (AndroidInjector.Factory) activityInjectorFactory;
    // Fragments with no fields of their own share this factory; CartFragment and ProfileFragment
    // get their own injectors.
    AndroidInjector.Factory<DaggerMvvmFragment> fragmentInjectorFactory = FragmentInjector::new;
    Provider<AndroidInjector.Factory<?>> fragmentInjector = () -> (AndroidInjector.Factory) fragmentInjectorFactory;
    // 44 entries, matching the expected size: four activities, 39 fragments and one service.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(44)
        .put(com.qualerel.bachfapp.presentation.splash.SplashActivity.class, activityInjector)
        .put(com.qualerel.bachfapp.presentation.onboarding.OnboardingActivity.class, activityInjector)
        .put(com.qualerel.bachfapp.presentation.auth.AuthActivity.class, activityInjector)
        .put(com.qualerel.bachfapp.presentation.main.MainActivity.class, activityInjector)
        .put(app.composition.ProductOverviewFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.about.app.AboutAppFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.about.history.AboutLemonHistoryFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.about.lemon.AboutLemonFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.auth.login.LoginFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.auth.password.complete.ResetCompleteFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.auth.password.reset.ResetPasswordFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.auth.register.form.RegisterFormFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.auth.selection.GuestSelectionFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.auth.selection.MethodSelectionFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.common.web.WebFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.cart.CartFragment.class, () -> (AndroidInjector.Factory) (AndroidInjector.Factory<com.qualerel.bachfapp.presentation.main.cart.CartFragment>) CartFragmentInjector::new)
        .put(com.qualerel.bachfapp.presentation.main.checkout.CheckoutFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.checkout.address.ChangeAddressFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.checkout.completed.PaymentCompletedFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.checkout.payment.PaymentFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.collection.CollectionFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.debug.DebugFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.flower.FlowerFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.flower.details.description.FlowerDescriptionFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.flower.details.overview.FlowerOverviewFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.home.HomeFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.product.ProductFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.product.filter.ProductFilterFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.product.result.ProductResultFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.product.search.ProductSearchFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.profile.ProfileFragment.class, () -> (AndroidInjector.Factory) (AndroidInjector.Factory<com.qualerel.bachfapp.presentation.main.profile.ProfileFragment>) ProfileFragmentInjector::new)
        .put(com.qualerel.bachfapp.presentation.main.profile.details.ProfileDetailsFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.profile.language.LanguageFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.profile.password.ChangePasswordFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.profile.promo.PromoCodeFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.test.emotions.EmotionsFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.test.loading.LoadingFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.test.question.QuestionFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.main.test.recommendation.RecommendationFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.presentation.onboarding.tutorial.TutorialFragment.class, fragmentInjector)
        .put(productdescription.ProductDescriptionFragment.class, fragmentInjector)
        .put(com.qualerel.bachfapp.service.notification.CloudMessagingService.class, () -> (AndroidInjector.Factory) (AndroidInjector.Factory<com.qualerel.bachfapp.service.notification.CloudMessagingService>) CloudMessagingServiceInjector::new)
        .build();
  }

  // Fills the application's fields in this order; each value from domainComponent passes
  // checkNotNullFromComponent, which throws NullPointerException when the component returns null.
  @Override
  public void inject(LemonPharma instance) {
    LemonPharmaMembersInjector.injectStethoInitializer(instance,
        Preconditions.checkNotNullFromComponent(domainComponent.stethoInitializer()));
    // If this is the first get, it builds the dispatching injector and its map, which activity and
    // fragment injection later goes through.
    LemonPharmaMembersInjector.injectDispatchingInjector(instance,
        dispatchingAndroidInjectorProvider.get());
    LemonPharmaMembersInjector.injectCallbacks(instance,
        Preconditions.checkNotNullFromComponent(domainComponent.configManager()));
    LemonPharmaMembersInjector.injectLanguageManager(instance,
        Preconditions.checkNotNullFromComponent(domainComponent.languageManager()));
    // Not cached: each inject call asks the module again, with the application passed through
    // ContextFactory.
    LemonPharmaMembersInjector.injectNotificationManager(instance,
        NotificationManagerFactory.provideNotificationManager(appModule,
            ContextFactory.provideContext(appModule, applicationProvider.get())));
  }

  // Collects the two required inputs; the setters return the builder so calls chain.
  private static final class Builder implements LemonPharmaComponent.Builder {
    private LemonPharma application;

    private DomainComponent domainComponent;

    @Override
    public Builder application(LemonPharma app) {
      // checkNotNull throws NullPointerException at once on null, so a null is never stored here.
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
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so
      // both inputs are required.
      Preconditions.checkBuilderRequirement(application, LemonPharma.class);
      Preconditions.checkBuilderRequirement(domainComponent, DomainComponent.class);
      // AppModule is always created here, so callers cannot supply their own.
      return new DaggerLemonPharmaComponent(new AppModule(), domainComponent, application);
    }
  }

  /** Every activity is a DaggerMvvmActivity: its factory and injector fields are set. */
  private final class ActivityInjector implements AndroidInjector<DaggerMvvmActivity> {
    /**
     * The instance is ignored here; inject receives it again.
     */
    ActivityInjector(DaggerMvvmActivity instance) {
    }

    @Override
    public void inject(DaggerMvvmActivity instance) {
      // Each activity is injected from the same two cached providers, so all share one
      // ViewModelFactory.
      DaggerMvvmActivity_MembersInjector.create(viewModelFactoryProvider,
          dispatchingAndroidInjectorProvider).injectMembers(instance);
    }
  }

  /** Every fragment is a DaggerMvvmFragment: its factory and injector fields are set. */
  private final class FragmentInjector implements AndroidInjector<DaggerMvvmFragment> {
    /**
     * Ignored as in ActivityInjector; CartFragmentInjector and ProfileFragmentInjector create one
     * of these just to reuse its inject.
     */
    FragmentInjector(DaggerMvvmFragment instance) {
    }

    @Override
    public void inject(DaggerMvvmFragment instance) {
      // The same cached providers as for activities, so fragments and activities share one
      // ViewModelFactory.
      DaggerMvvmFragment_MembersInjector.create(viewModelFactoryProvider,
          dispatchingAndroidInjectorProvider).injectMembers(instance);
    }
  }

  /** CartFragment also has fields of its own. */
  private final class CartFragmentInjector implements AndroidInjector<com.qualerel.bachfapp.presentation.main.cart.CartFragment> {
    CartFragmentInjector(com.qualerel.bachfapp.presentation.main.cart.CartFragment instance) {
    }

    @Override
    public void inject(com.qualerel.bachfapp.presentation.main.cart.CartFragment instance) {
      // Base fields first, through a FragmentInjector, so CartFragment gets factory and
      // androidInjector like the other fragments.
      new FragmentInjector(instance).inject(instance);
      // A new LegalTextProvider, made from the application, on each injection.
      instance.webResources = new app.legal.LegalTextProvider(applicationProvider.get());
    }
  }

  /** ProfileFragment also has fields of its own. */
  private final class ProfileFragmentInjector implements AndroidInjector<com.qualerel.bachfapp.presentation.main.profile.ProfileFragment> {
    ProfileFragmentInjector(com.qualerel.bachfapp.presentation.main.profile.ProfileFragment instance) {
    }

    @Override
    public void inject(com.qualerel.bachfapp.presentation.main.profile.ProfileFragment instance) {
      // Same order as CartFragmentInjector: base fields, then this fragment's two fields, each a
      // new object made from the application.
      new FragmentInjector(instance).inject(instance);
      instance.commonResources = new app.ui.profile.ProfileVersionFormatter(applicationProvider.get());
      instance.webResources = new app.legal.LegalTextProvider(applicationProvider.get());
    }
  }

  /** The service that CloudMessagingModule contributes: its AuthDomainManager is set. */
  private final class CloudMessagingServiceInjector implements AndroidInjector<com.qualerel.bachfapp.service.notification.CloudMessagingService> {
    CloudMessagingServiceInjector(com.qualerel.bachfapp.service.notification.CloudMessagingService instance) {
    }

    @Override
    public void inject(com.qualerel.bachfapp.service.notification.CloudMessagingService instance) {
      // No FragmentInjector step here, so nothing else is set; the value is asked from
      // domainComponent on each injection.
      instance.cloudManager = domainComponent.authManager();
    }
  }
}
