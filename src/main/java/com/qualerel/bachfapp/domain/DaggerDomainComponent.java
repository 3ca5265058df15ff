/*
 * Assembles the app's domain object graph from an Android Context and Resources. A builder
 * collects both seeds, and build() creates every module object and passes them to the component.
 * The component wires providers for two HTTP stacks, the local database and caches, the mappers,
 * the network and persistence repositories, and the domain managers that combine them. Each
 * provider is wired once, in dependency order, when the component is constructed. The object
 * behind most providers is created only on its first get() and then reused for the component's
 * lifetime. The public accessors are thin get() calls onto these providers, so repeated calls
 * return the same manager; errorHandler() is the exception and builds a fresh wrapper on each
 * call.
 */
package com.qualerel.bachfapp.domain;

import android.content.Context;
import android.content.res.Resources;

import adapter.StringTypeAdapter;
import adapter.StringTypeAdapterFactory;

import app.analytics.FacebookEvents;
import app.analytics.FacebookEventsFactory;
import app.analytics.FacebookEventsFactory_ProvideAnalyticsFactory;

import app.network.api.DiscountApi;
import app.network.api.FacebookAuthApi;
import app.network.api.FcmTokenApi;
import app.network.api.MemberApi;
import app.network.api.ProvinceApi;

import app.network.ApiKeyInterceptor;
import app.network.ApiKeyInterceptorFactory;

import com.apollographql.apollo.ApolloClient;
import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.qualerel.bachfapp.domain.manager.AddressDomainManager;
import com.qualerel.bachfapp.domain.manager.AddressDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.AuthDomainManager;
import com.qualerel.bachfapp.domain.manager.AuthDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.CartDomainManager;
import com.qualerel.bachfapp.domain.manager.CartDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.CheckoutDomainManager;
import com.qualerel.bachfapp.domain.manager.CheckoutDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager;
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.DescriptionDomainManager;
import com.qualerel.bachfapp.domain.manager.DescriptionDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager;
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.GlowDomainManager;
import com.qualerel.bachfapp.domain.manager.GlowDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager;
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.OtherProductsManager;
import com.qualerel.bachfapp.domain.manager.OtherProductsManager_Factory;
import com.qualerel.bachfapp.domain.manager.ProductDomainManager;
import com.qualerel.bachfapp.domain.manager.ProductDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.TutorialDomainManager;
import com.qualerel.bachfapp.domain.manager.TutorialDomainManager_Factory;
import com.qualerel.bachfapp.domain.manager.UserDomainManager;
import com.qualerel.bachfapp.domain.manager.UserDomainManager_Factory;
import com.qualerel.bachfapp.domain.mapper.AddressMapper;
import com.qualerel.bachfapp.domain.mapper.AuthMapper;
import com.qualerel.bachfapp.domain.mapper.CheckoutMapper;
import com.qualerel.bachfapp.domain.mapper.CollectionMapper;
import com.qualerel.bachfapp.domain.mapper.DescriptionMapper;
import com.qualerel.bachfapp.domain.mapper.FlowerMapper;
import com.qualerel.bachfapp.domain.mapper.GlowMapper;
import com.qualerel.bachfapp.domain.mapper.MapperModule;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideAddressMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideAuthMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideCheckoutMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideCollectionMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideDescriptionMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideFlowerMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideGlowMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideProductMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideRelatedCollectionMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.MapperModule_ProvideUserMapper$domain_prodReleaseFactory;
import com.qualerel.bachfapp.domain.mapper.ProductMapper;
import com.qualerel.bachfapp.domain.mapper.RelatedCollectionMapper;
import com.qualerel.bachfapp.domain.mapper.UserMapper;
import com.qualerel.bachfapp.persistence.cache.cloud.CloudMessagingCache;
import com.qualerel.bachfapp.persistence.cache.cloud.CloudMessagingCache_Factory;
import com.qualerel.bachfapp.persistence.cache.glow.GlowCache;
import com.qualerel.bachfapp.persistence.cache.glow.GlowCache_Factory;
import com.qualerel.bachfapp.persistence.cache.language.LanguageCache;
import com.qualerel.bachfapp.persistence.cache.language.LanguageCache_Factory;
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache;
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache_Factory;
import com.qualerel.bachfapp.persistence.database.AndroidDatabase;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager;
import com.qualerel.bachfapp.utility.account.AccountUtilityManager_Factory;

import config.ConfigManager;
import config.ConfigManager_Factory;
import config.ConfigModule;
import config.ConfigModule_ProvideFirebaseRemoteConfigFactory;
import config.ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory;

import app.di.NetworkModule_ProvideCallAdapterFactoryFactory;
import app.di.NetworkModule_ProvideConverterFactoryFactory;
import app.di.NetworkModule_ProvideGsonFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import app.persistence.dao.AddressDao;
import app.persistence.dao.CartDao;
import app.persistence.dao.CheckoutDao;
import app.persistence.dao.CollectionDao;
import app.persistence.dao.DescriptionDao;
import app.persistence.dao.FlowerDao;
import app.persistence.dao.OrderDao;
import app.persistence.dao.ProductDao;
import app.persistence.dao.RelatedCollectionDao;

import app.di.database.DatabaseModule;
import app.di.database.DatabaseModule_ProvideAddressDaoFactory;
import app.di.database.DatabaseModule_ProvideCartDaoFactory;
import app.di.database.DatabaseModule_ProvideCheckoutDaoFactory;
import app.di.database.DatabaseModule_ProvideCollectionDaoFactory;
import app.di.database.DatabaseModule_ProvideDatabaseFactory;
import app.di.database.DatabaseModule_ProvideDescriptionDaoFactory;
import app.di.database.DatabaseModule_ProvideFlowerDaoFactory;
import app.di.database.DatabaseModule_ProvideFlowerProductDaoFactory;
import app.di.database.DatabaseModule_ProvideProductCollectionsDaoFactory;
import app.di.database.DatabaseModule_ProvideRelatedCollectionDaoFactory;

import app.ui.errors.AppResources;
import errors.AppResourcesFactory;
import app.ui.errors.ErrorMessageHandler;
import errors.ErrorMessageHandlerFactory;

import network.NetworkModule_ProvideGlowRetrofitFactory;
import network.NetworkModule_ProvideLogLevelFactory;
import network.NetworkModule_ProvideLoggingInterceptorFactory;
import network.NetworkModule_ProvideOkHttpClientBuilderFactory;
import network.NetworkModule_ProvideOkHttpClientFactory;
import network.NetworkModule_ProvideRetrofitBuilderFactory;

import app.http.UserAgentInterceptor;
import app.http.UserAgentInterceptorFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.qualerel.bachfapp.utility.validation.AuthRepository;

import app.repository.AddressRepository_Factory;
import app.repository.AuthRepository_Factory;
import app.repository.CheckoutMutations;
import app.repository.CheckoutMutations_Factory;
import app.repository.CustomerRepository;
import app.repository.CustomerRepository_Factory;
import app.repository.LabelInfoRepository;
import app.repository.LabelInfoRepository_Factory;
import app.repository.MemberRepository;
import app.repository.MemberRepository_Factory;
import app.repository.ProductRepository2;
import app.repository.ProductRepository2_Factory;
import app.repository.ProductRepository_Factory;
import app.repository.ProductSearchRepository;
import app.repository.ProductSearchRepository_Factory;
import app.repository.PushTokenRepository;
import app.repository.PushTokenRepository_Factory;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import network.di.ApolloClientFactory;
import network.di.LogLevelFactory;
import network.di.LoggingInterceptorFactory;
import server.NetworkModule;
import network.di.OkHttpClientBuilderFactory;
import network.di.OkHttpClientFactory;
import network.di.RetrofitBuilderFactory;
import network.di.RetrofitFactory;

import app.blog.query.ServiceFactory;
import app.blog.query.ServiceFactory_ProvideAddressApiFactory;
import app.blog.query.ServiceFactory_ProvideAuthApiFactory;
import app.blog.query.ServiceFactory_ProvideCloudMessagingApiFactory;
import app.blog.query.ServiceFactory_ProvideDiscountApiFactory;
import app.blog.query.ServiceFactory_ProvideGlowApiFactory;

import app.shopify.ShopifyHeaderInterceptor;
import app.shopify.ShopifyHeaderInterceptorFactory;

import di.stetho.DumperPluginsFactory;
import di.stetho.InitializerBuilderFactory;
import di.stetho.InspectorModulesFactory;
import di.stetho.StethoInitializerFactory;
import di.stetho.StethoModule;

import app.factory.AccountRepository;
import app.factory.AccountUtilityFactory;
import app.factory.AddressRepository;
import app.factory.CartRepository;
import app.factory.CheckoutRepository;
import app.factory.CloudMessagingRepository;
import app.factory.CloudMessagingRepositoryFactory;
import app.factory.CollectionRepository;
import app.factory.CompositeRepositoryFactory;
import app.factory.ConfigRepositoryFactory;
import app.factory.DescriptionRepository;
import app.factory.FlowerRepository;
import app.factory.GlowRepository;
import app.factory.GlowRepositoryFactory;
import app.factory.GuideRepositoryFactory;
import app.factory.LanguageRepository;
import app.factory.LanguageRepositoryFactory;
import app.factory.ModelRepositoryFactory;
import app.factory.ProductRepository;
import app.factory.SessionRepositoryFactory;
import app.factory.TutorialRepository;
import app.factory.TutorialRepositoryFactory;
import app.factory.UserRepositoryFactory;
import app.factory.ViewRepositoryFactory;

import validation.FieldValidator;
import validation.FieldValidatorFactory;
import validation.ResourceProvider;
import validation.ResourceProviderFactory;

/**
 * Pure entry point with no state of its own: the private constructor blocks instantiation, so
 * builder() is the only way to obtain a component.
 */
public final class DaggerDomainComponent {
  private DaggerDomainComponent() {
  }

  /**
   * Returns a new Builder on every call. Two separately built components therefore hold separate
   * provider caches, each with its own database, HTTP clients and managers.
   */
  public static DomainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both seeds are required before build(). Each setter returns the same builder for chaining, and
   * calling a setter again replaces the earlier value.
   */
  private static final class Builder implements DomainComponent.Builder {
    /**
     * Resources seed set through the Resources overload. build() rejects a builder where it is
     * still null.
     */
    private Resources seedResources;

    /**
     * Context seed. Once wrapped in seedInstanceProvider it feeds the database, the
     * preference-style caches, the account utility, the resource providers, Stetho and analytics.
     */
    private Context seedInstance;

    private Builder() {
    }

    @Override
    public Builder seedInstance(Resources resources) {
      // checkNotNull throws NullPointerException right at the call, so a null is reported where it
      // is passed rather than later inside build().
      this.seedResources = Preconditions.checkNotNull(resources);
      return this;
    }

    @Override
    public Builder seedInstance(Context context) {
      // Java chooses between the two seedInstance overloads by the argument's static type, so any
      // Context subclass lands here and only a Resources value lands in the other overload.
      this.seedInstance = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public DomainComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. Context is
      // checked first, so a builder with neither seed set reports Context.
      Preconditions.checkBuilderRequirement(seedInstance, Context.class);
      Preconditions.checkBuilderRequirement(seedResources, Resources.class);
      // Every module object is created fresh for each build(). The three NetworkModule arguments
      // come from three different packages and are distinct types, so swapping any two of them
      // fails to compile instead of silently miswiring a stack.
      return new DomainComponentImpl(new MapperModule(), new ServiceFactory(), new NetworkModule(), new app.di.NetworkModule(), new network.NetworkModule(), new ConfigModule(), new DatabaseModule(), new FacebookEventsFactory(), new StethoModule(), seedInstance, seedResources);
    }
  }

  /**
   * Holds one Provider field per binding. The fields are assigned only in initialize, and the
   * accessors read them afterwards.
   */
  private static final class DomainComponentImpl implements DomainComponent {
    /**
     * Reference to this same component instance.
     */
    private final DomainComponentImpl domainComponentImpl = this;

    /**
     * Adapter handed to the Apollo client alongside the main OkHttp client.
     */
    private Provider<StringTypeAdapter> stringTypeAdapterProvider;

    /**
     * Account utility built from the Context. The address, user, glow, auth and checkout managers
     * and the customer repository all receive this one provider, so they share a single instance.
     */
    private Provider<AccountUtilityManager> accountUtilityManagerProvider;

    /**
     * Wraps the builder's Context. Every get() returns that same object, so it needs no memoizing
     * wrapper.
     */
    private Provider<Context> seedInstanceProvider;

    /**
     * Log level for the main HTTP stack, kept apart from glowLogLevelProvider so the two stacks
     * can log at different levels.
     */
    private Provider<HttpLoggingInterceptor.Level> logLevelProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<ShopifyHeaderInterceptor> shopifyTokenInterceptorProvider;

    private Provider<UserAgentInterceptor> headerUserAgentInterceptorProvider;

    /**
     * Builder and client for the main HTTP stack. Both the Apollo client and the server Retrofit
     * run on the resulting client.
     */
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Apollo client over the main OkHttp client. It backs the address, auth, customer, checkout,
     * product search, label info and both product network repositories.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    /**
     * Call adapter factory, converter factory and Gson are shared by the server and glow Retrofit
     * builders, so responses are adapted and converted the same way on both stacks.
     */
    private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<Retrofit.Builder> retrofitBuilderProvider;

    /**
     * Server Retrofit. ProvinceApi, FacebookAuthApi, DiscountApi and FcmTokenApi are all created
     * from it.
     */
    private Provider<Retrofit> provideServerRetrofitProvider;

    private Provider<ProvinceApi> provideAddressApiProvider;

    private Provider<app.repository.AddressRepository> addressNetworkManagerProvider;

    /**
     * A single database per component. Every DAO provider reads it, so all DAOs come from one
     * database object.
     */
    private Provider<AndroidDatabase> provideDatabaseProvider;

    private Provider<AddressDao> provideAddressDaoProvider;

    private Provider<AddressRepository> addressPersistenceManagerProvider;

    private Provider<AddressMapper> provideAddressMapperProvider;

    private Provider<AddressDomainManager> addressDomainManagerProvider;

    private Provider<AuthMapper> provideAuthMapperProvider;

    private Provider<FacebookAuthApi> provideAuthApiProvider;

    /**
     * Fields from here to provideGlowRetrofitProvider form the second HTTP stack. It has its own
     * builder, log level, logging and an ApiKeyInterceptor in place of the Shopify header
     * interceptor.
     */
    private Provider<HttpLoggingInterceptor.Level> glowLogLevelProvider;

    private Provider<HttpLoggingInterceptor> glowLoggingInterceptorProvider;

    private Provider<ApiKeyInterceptor> glowHeaderAuthorizationInterceptorProvider;

    private Provider<OkHttpClient.Builder> glowOkHttpClientBuilderProvider;

    private Provider<OkHttpClient> glowOkHttpClientProvider;

    private Provider<Retrofit.Builder> glowRetrofitBuilderProvider;

    private Provider<Retrofit> provideGlowRetrofitProvider;

    /**
     * MemberApi is created from the glow Retrofit, not the server one.
     */
    private Provider<MemberApi> provideGlowApiProvider;

    private Provider<DiscountApi> provideDiscountApiProvider;

    /**
     * Combines MemberApi from the glow stack with DiscountApi from the server stack, so this
     * repository spans both HTTP clients.
     */
    private Provider<MemberRepository> glowNetworkManagerProvider;

    private Provider<GlowMapper> provideGlowMapperProvider;

    private Provider<GlowCache> glowCacheProvider;

    private Provider<GlowRepository> glowPersistenceManagerProvider;

    private Provider<UserMapper> provideUserMapperProvider;

    private Provider<CustomerRepository> userNetworkManagerProvider;

    private Provider<AccountRepository> accountPersistenceManagerProvider;

    private Provider<UserDomainManager> userDomainManagerProvider;

    private Provider<GlowDomainManager> glowDomainManagerProvider;

    private Provider<LanguageCache> languageCacheProvider;

    private Provider<LanguageRepository> languagePersistenceManagerProvider;

    private Provider<ProductMapper> provideProductMapperProvider;

    private Provider<CartDao> provideCartDaoProvider;

    private Provider<CartRepository> cartPersistenceManagerProvider;

    private Provider<CartDomainManager> cartDomainManagerProvider;

    private Provider<LanguageDomainManager> languageDomainManagerProvider;

    private Provider<FcmTokenApi> provideCloudMessagingApiProvider;

    private Provider<PushTokenRepository> cloudMessagingNetworkManagerProvider;

    private Provider<CloudMessagingCache> cloudMessagingCacheProvider;

    private Provider<CloudMessagingRepository> cloudMessagingPersistenceManagerProvider;

    private Provider<AuthDomainManager> authDomainManagerProvider;

    private Provider<app.repository.AuthRepository> authNetworkManagerProvider;

    private Provider<CheckoutMapper> provideCheckoutMapperProvider;

    private Provider<CheckoutMutations> checkoutNetworkManagerProvider;

    private Provider<CheckoutDao> provideCheckoutDaoProvider;

    private Provider<CheckoutRepository> checkoutPersistenceManagerProvider;

    private Provider<CheckoutDomainManager> checkoutDomainManagerProvider;

    private Provider<CollectionMapper> provideCollectionMapperProvider;

    private Provider<RelatedCollectionMapper> provideRelatedCollectionMapperProvider;

    private Provider<ProductSearchRepository> collectionNetworkManagerProvider;

    /**
     * Holds an OrderDao under the product collections name. It is one of the three DAOs behind the
     * collection persistence repository.
     */
    private Provider<OrderDao> provideProductCollectionsDaoProvider;

    private Provider<CollectionDao> provideCollectionDaoProvider;

    private Provider<RelatedCollectionDao> provideRelatedCollectionDaoProvider;

    private Provider<CollectionRepository> collectionPersistenceManagerProvider;

    private Provider<ProductDao> provideFlowerProductDaoProvider;

    private Provider<ProductRepository> productPersistenceManagerProvider;

    private Provider<CollectionDomainManager> collectionDomainManagerProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

    private Provider<ConfigManager> configManagerProvider;

    private Provider<DescriptionMapper> provideDescriptionMapperProvider;

    private Provider<LabelInfoRepository> descriptionNetworkManagerProvider;

    private Provider<DescriptionDao> provideDescriptionDaoProvider;

    private Provider<DescriptionRepository> descriptionPersistenceManagerProvider;

    private Provider<DescriptionDomainManager> descriptionDomainManagerProvider;

    private Provider<FlowerMapper> provideFlowerMapperProvider;

    private Provider<FlowerDao> provideFlowerDaoProvider;

    private Provider<FlowerRepository> flowerPersistenceManagerProvider;

    private Provider<FlowerDomainManager> flowerDomainManagerProvider;

    private Provider<OtherProductsManager> otherProductsManagerProvider;

    private Provider<app.repository.ProductRepository> flowersNetworkManagerProvider;

    private Provider<ProductRepository2> productNetworkManagerProvider;

    private Provider<ProductDomainManager> productDomainManagerProvider;

    private Provider<TutorialCache> tutorialCacheProvider;

    private Provider<TutorialRepository> tutorialPersistenceManagerProvider;

    private Provider<TutorialDomainManager> tutorialDomainManagerProvider;

    /**
     * The four resource and handler fields use SingleCheck rather than DoubleCheck. Two of them
     * are combined into the object returned by errorHandler().
     */
    private Provider<ResourceProvider> localResourcesProvider;

    private Provider<FieldValidator> localOrdnungerProvider;

    private Provider<AppResources> networkResourcesProvider;

    private Provider<ErrorMessageHandler> networkOrdnungerProvider;

    /**
     * Stetho pieces: inspector modules, dumper plugins and an initializer builder, all from the
     * Context, are joined into the Initializer exposed by stethoInitializer().
     */
    private Provider<DumperPluginsProvider> provideDumperPluginsProviderProvider;

    private Provider<InspectorModulesProvider> provideInspectorModulesProviderProvider;

    private Provider<Stetho.InitializerBuilder> provideInitializerBuilderProvider;

    private Provider<Stetho.Initializer> provideInitializerProvider;

    /**
     * Analytics object built from the Context and exposed by analytics().
     */
    private Provider<FacebookEvents> provideAnalyticsProvider;

    /**
     * Takes one object per module plus both seeds, in the order build() passes them.
     */
    private DomainComponentImpl(MapperModule mapperModuleParam,
        ServiceFactory serviceFactoryParam, NetworkModule networkModuleParam,
        app.di.NetworkModule networkModule2, network.NetworkModule networkModule3,
        ConfigModule configModuleParam, DatabaseModule databaseModuleParam,
        FacebookEventsFactory facebookEventsFactoryParam, StethoModule stethoModuleParam,
        Context seedInstanceParam, Resources seedResourcesParam) {

      // All provider fields are assigned before the constructor returns, so an accessor called on
      // a built component never reads a null field.
      initialize(mapperModuleParam, serviceFactoryParam, networkModuleParam, networkModule2, networkModule3, configModuleParam, databaseModuleParam, facebookEventsFactoryParam, stethoModuleParam, seedInstanceParam, seedResourcesParam);

    }

    // Each provider is created after the providers it depends on.
    @SuppressWarnings("unchecked")
    private void initialize(final MapperModule mapperModuleParam,
        final ServiceFactory serviceFactoryParam, final NetworkModule networkModuleParam,
        final app.di.NetworkModule networkModule2, final network.NetworkModule networkModule3,
        final ConfigModule configModuleParam, final DatabaseModule databaseModuleParam,
        final FacebookEventsFactory facebookEventsFactoryParam,
        final StethoModule stethoModuleParam, final Context seedInstanceParam,
        final Resources seedResourcesParam) {

      // DoubleCheck wraps a factory so that the first get() runs it under a lock and caches the
      // result, and later calls return the cached object. Nothing is created here; only the wiring
      // is set up. Each create() receives the current values of the provider fields it is given,
      // which is why independent providers such as this mapper may sit anywhere but a dependent
      // one must come after its inputs.
      this.provideAddressMapperProvider = DoubleCheck.provider(MapperModule_ProvideAddressMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      // Builder for the main OkHttp client. The logging interceptor, two header interceptors and
      // this builder are all assigned before the client at 486 uses them.
      this.okHttpClientBuilderProvider = DoubleCheck.provider(OkHttpClientBuilderFactory.create(networkModuleParam));
      this.logLevelProvider = DoubleCheck.provider(LogLevelFactory.create(networkModuleParam));
      // Reads the log level through logLevelProvider, so the level is resolved only when the
      // interceptor is first requested.
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam, logLevelProvider));
      this.shopifyTokenInterceptorProvider = DoubleCheck.provider(ShopifyHeaderInterceptorFactory.create());
      this.headerUserAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptorFactory.create());
      // Main client built from its builder plus logging, Shopify header and user agent
      // interceptors. The same user agent interceptor provider also goes into the glow client at
      // 509, so both stacks share one interceptor instance.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, okHttpClientBuilderProvider, loggingInterceptorProvider, shopifyTokenInterceptorProvider, headerUserAgentInterceptorProvider));
      this.stringTypeAdapterProvider = DoubleCheck.provider(StringTypeAdapterFactory.create());
      // Apollo needs both the main client and the string type adapter, hence it comes after 486
      // and 487.
      this.provideApolloClientProvider = DoubleCheck.provider(ApolloClientFactory.create(networkModuleParam, okHttpClientProvider, stringTypeAdapterProvider));
      // Gson, the call adapter factory and the converter factory come from the app.di
      // NetworkModule. Gson reaches only the call adapter factory; the converter factory is
      // created without it.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule2));
      this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModule2, provideGsonProvider));
      this.provideConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideConverterFactoryFactory.create(networkModule2));
      // Server Retrofit builder over the main client and the two shared factories. The glow
      // builder at 510 reuses the same two factory providers.
      this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModuleParam, okHttpClientProvider, provideCallAdapterFactoryProvider, provideConverterFactoryProvider));
      // Retrofit is finished from the builder provider, so it depends only on 492 being assigned.
      this.provideServerRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, retrofitBuilderProvider));
      // ProvinceApi comes from the server Retrofit and is paired with Apollo in the address
      // network repository.
      this.provideAddressApiProvider = DoubleCheck.provider(ServiceFactory_ProvideAddressApiFactory.create(serviceFactoryParam, provideServerRetrofitProvider));
      this.addressNetworkManagerProvider = DoubleCheck.provider(AddressRepository_Factory.create(provideApolloClientProvider, provideAddressApiProvider));
      // Wraps the Context seed. It must be assigned before 497, because the database factory
      // receives this field's value at create() time and would get null if the two lines were
      // swapped.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // Database built from the Context. Because of DoubleCheck it is created once, on the first
      // get() of any DAO or of a manager that needs one.
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, seedInstanceProvider));
      this.provideAddressDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAddressDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // Address persistence built by ConfigRepositoryFactory over the address DAO. Address, user,
      // auth and checkout managers share this one provider.
      this.addressPersistenceManagerProvider = DoubleCheck.provider(ConfigRepositoryFactory.create(provideAddressDaoProvider));
      this.accountUtilityManagerProvider = DoubleCheck.provider(AccountUtilityManager_Factory.create(seedInstanceProvider));
      // Address domain manager combining mapper, network, persistence and account utility. All
      // four inputs are assigned above.
      this.addressDomainManagerProvider = DoubleCheck.provider(AddressDomainManager_Factory.create(provideAddressMapperProvider, addressNetworkManagerProvider, addressPersistenceManagerProvider, accountUtilityManagerProvider));
      this.provideAuthMapperProvider = DoubleCheck.provider(MapperModule_ProvideAuthMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      this.provideAuthApiProvider = DoubleCheck.provider(ServiceFactory_ProvideAuthApiFactory.create(serviceFactoryParam, provideServerRetrofitProvider));
      // Auth network repository pairs Apollo with FacebookAuthApi from the server Retrofit.
      this.authNetworkManagerProvider = DoubleCheck.provider(AuthRepository_Factory.create(provideApolloClientProvider, provideAuthApiProvider));
      // Glow stack built from the network.NetworkModule object. Its builder, level and logging
      // interceptor are separate instances from the main stack's.
      this.glowOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModule3));
      this.glowLogLevelProvider = DoubleCheck.provider(NetworkModule_ProvideLogLevelFactory.create(networkModule3));
      this.glowLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule3, glowLogLevelProvider));
      // ApiKeyInterceptor takes the place the Shopify header interceptor holds in the main client.
      this.glowHeaderAuthorizationInterceptorProvider = DoubleCheck.provider(ApiKeyInterceptorFactory.create());
      // Glow client built from its own builder, logging and API key interceptor, but the user
      // agent interceptor is the main stack's instance.
      this.glowOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule3, glowOkHttpClientBuilderProvider, glowLoggingInterceptorProvider, glowHeaderAuthorizationInterceptorProvider, headerUserAgentInterceptorProvider));
      // Glow Retrofit builder over the glow client with the shared call adapter and converter
      // factories.
      this.glowRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModule3, glowOkHttpClientProvider, provideCallAdapterFactoryProvider, provideConverterFactoryProvider));
      this.provideGlowRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideGlowRetrofitFactory.create(networkModule3, glowRetrofitBuilderProvider));
      // MemberApi uses the glow Retrofit, while DiscountApi at 513 uses the server Retrofit; both
      // feed MemberRepository at 514.
      this.provideGlowApiProvider = DoubleCheck.provider(ServiceFactory_ProvideGlowApiFactory.create(serviceFactoryParam, provideGlowRetrofitProvider));
      this.provideDiscountApiProvider = DoubleCheck.provider(ServiceFactory_ProvideDiscountApiFactory.create(serviceFactoryParam, provideServerRetrofitProvider));
      this.glowNetworkManagerProvider = DoubleCheck.provider(MemberRepository_Factory.create(provideGlowApiProvider, provideDiscountApiProvider));
      this.provideGlowMapperProvider = DoubleCheck.provider(MapperModule_ProvideGlowMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      this.glowCacheProvider = DoubleCheck.provider(GlowCache_Factory.create(seedInstanceProvider));
      // Glow persistence wraps the Context-based glow cache.
      this.glowPersistenceManagerProvider = DoubleCheck.provider(GlowRepositoryFactory.create(glowCacheProvider));
      this.provideUserMapperProvider = DoubleCheck.provider(MapperModule_ProvideUserMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      // Customer repository needs the account utility, which is why 500 comes before it.
      this.userNetworkManagerProvider = DoubleCheck.provider(CustomerRepository_Factory.create(provideApolloClientProvider, accountUtilityManagerProvider));
      this.accountPersistenceManagerProvider = DoubleCheck.provider(AccountUtilityFactory.create(accountUtilityManagerProvider));
      // User domain manager takes six providers, including the address mapper and address
      // persistence. It therefore shares those instances with the address domain manager.
      this.userDomainManagerProvider = DoubleCheck.provider(UserDomainManager_Factory.create(provideUserMapperProvider, userNetworkManagerProvider, accountPersistenceManagerProvider, provideAddressMapperProvider, addressPersistenceManagerProvider, accountUtilityManagerProvider));
      // Depends on the user domain manager, so it must follow 521.
      this.glowDomainManagerProvider = DoubleCheck.provider(GlowDomainManager_Factory.create(glowNetworkManagerProvider, provideGlowMapperProvider, glowPersistenceManagerProvider, userDomainManagerProvider, accountUtilityManagerProvider));
      this.languageCacheProvider = DoubleCheck.provider(LanguageCache_Factory.create(seedInstanceProvider));
      this.languagePersistenceManagerProvider = DoubleCheck.provider(LanguageRepositoryFactory.create(languageCacheProvider));
      this.provideProductMapperProvider = DoubleCheck.provider(MapperModule_ProvideProductMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      // Cart DAO and cart persistence come before the language domain manager, which takes the
      // cart domain manager as input.
      this.provideCartDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCartDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.cartPersistenceManagerProvider = DoubleCheck.provider(GuideRepositoryFactory.create(provideCartDaoProvider));
      this.cartDomainManagerProvider = DoubleCheck.provider(CartDomainManager_Factory.create(provideProductMapperProvider, cartPersistenceManagerProvider));
      // The language domain manager is an input to the auth, collection, description, flower,
      // other products and product managers, so it must be assigned before each of them.
      this.languageDomainManagerProvider = DoubleCheck.provider(LanguageDomainManager_Factory.create(languagePersistenceManagerProvider, cartDomainManagerProvider));
      this.provideCloudMessagingApiProvider = DoubleCheck.provider(ServiceFactory_ProvideCloudMessagingApiFactory.create(serviceFactoryParam, provideServerRetrofitProvider));
      this.cloudMessagingNetworkManagerProvider = DoubleCheck.provider(PushTokenRepository_Factory.create(provideCloudMessagingApiProvider));
      this.cloudMessagingCacheProvider = DoubleCheck.provider(CloudMessagingCache_Factory.create(seedInstanceProvider));
      // Cloud messaging persistence wraps the Context-based cache; together with the push token
      // repository at 531 it feeds the auth manager.
      this.cloudMessagingPersistenceManagerProvider = DoubleCheck.provider(CloudMessagingRepositoryFactory.create(cloudMessagingCacheProvider));
      // Widest binding, with eleven providers. It must follow the glow, user, language and cloud
      // messaging providers, and it shares their instances rather than creating new ones.
      this.authDomainManagerProvider = DoubleCheck.provider(AuthDomainManager_Factory.create(accountUtilityManagerProvider, provideAuthMapperProvider, authNetworkManagerProvider, glowDomainManagerProvider, userDomainManagerProvider, glowPersistenceManagerProvider, accountPersistenceManagerProvider, addressPersistenceManagerProvider, languageDomainManagerProvider, cloudMessagingNetworkManagerProvider, cloudMessagingPersistenceManagerProvider));
      this.provideCheckoutMapperProvider = DoubleCheck.provider(MapperModule_ProvideCheckoutMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      // Checkout network uses only Apollo, and the checkout DAO at 537 comes from the shared
      // database.
      this.checkoutNetworkManagerProvider = DoubleCheck.provider(CheckoutMutations_Factory.create(provideApolloClientProvider));
      this.provideCheckoutDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCheckoutDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.checkoutPersistenceManagerProvider = DoubleCheck.provider(ModelRepositoryFactory.create(provideCheckoutDaoProvider));
      // Checkout manager takes seven providers, three of them mappers, plus address persistence
      // and account utility shared with other managers.
      this.checkoutDomainManagerProvider = DoubleCheck.provider(CheckoutDomainManager_Factory.create(provideCheckoutMapperProvider, provideUserMapperProvider, provideAddressMapperProvider, checkoutNetworkManagerProvider, checkoutPersistenceManagerProvider, addressPersistenceManagerProvider, accountUtilityManagerProvider));
      this.provideCollectionMapperProvider = DoubleCheck.provider(MapperModule_ProvideCollectionMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      this.provideRelatedCollectionMapperProvider = DoubleCheck.provider(MapperModule_ProvideRelatedCollectionMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      // Collection network repository runs product search queries over Apollo.
      this.collectionNetworkManagerProvider = DoubleCheck.provider(ProductSearchRepository_Factory.create(provideApolloClientProvider));
      this.provideProductCollectionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProductCollectionsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideCollectionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCollectionDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideRelatedCollectionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRelatedCollectionDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // Collection persistence combines three DAOs: the order DAO, the collection DAO and the
      // related collection DAO.
      this.collectionPersistenceManagerProvider = DoubleCheck.provider(CompositeRepositoryFactory.create(provideProductCollectionsDaoProvider, provideCollectionDaoProvider, provideRelatedCollectionDaoProvider));
      // The flower product DAO and the persistence built on it at 548 are shared by the collection
      // manager and the product manager.
      this.provideFlowerProductDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFlowerProductDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.productPersistenceManagerProvider = DoubleCheck.provider(SessionRepositoryFactory.create(provideFlowerProductDaoProvider));
      // Collection manager takes seven providers, including both collection mappers and the
      // product mapper.
      this.collectionDomainManagerProvider = DoubleCheck.provider(CollectionDomainManager_Factory.create(provideCollectionMapperProvider, provideRelatedCollectionMapperProvider, provideProductMapperProvider, collectionNetworkManagerProvider, collectionPersistenceManagerProvider, productPersistenceManagerProvider, languageDomainManagerProvider));
      // Remote config settings are assigned before the remote config provider at 551, which
      // receives them.
      this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory.create(configModuleParam));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(ConfigModule_ProvideFirebaseRemoteConfigFactory.create(configModuleParam, provideFirebaseRemoteConfigSettingsProvider));
      // Config manager built over the remote config; its first get() also creates the settings and
      // the remote config.
      this.configManagerProvider = DoubleCheck.provider(ConfigManager_Factory.create(provideFirebaseRemoteConfigProvider));
      this.provideDescriptionMapperProvider = DoubleCheck.provider(MapperModule_ProvideDescriptionMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      this.descriptionNetworkManagerProvider = DoubleCheck.provider(LabelInfoRepository_Factory.create(provideApolloClientProvider));
      this.provideDescriptionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDescriptionDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // Description persistence built by UserRepositoryFactory over the description DAO.
      this.descriptionPersistenceManagerProvider = DoubleCheck.provider(UserRepositoryFactory.create(provideDescriptionDaoProvider));
      // Description manager combines mapper, label info network, persistence and language manager.
      this.descriptionDomainManagerProvider = DoubleCheck.provider(DescriptionDomainManager_Factory.create(provideDescriptionMapperProvider, descriptionNetworkManagerProvider, descriptionPersistenceManagerProvider, languageDomainManagerProvider));
      this.provideFlowerMapperProvider = DoubleCheck.provider(MapperModule_ProvideFlowerMapper$domain_prodReleaseFactory.create(mapperModuleParam));
      this.flowersNetworkManagerProvider = DoubleCheck.provider(ProductRepository_Factory.create(provideApolloClientProvider));
      this.provideFlowerDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFlowerDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // Flower persistence built by ViewRepositoryFactory over the flower DAO.
      this.flowerPersistenceManagerProvider = DoubleCheck.provider(ViewRepositoryFactory.create(provideFlowerDaoProvider));
      this.flowerDomainManagerProvider = DoubleCheck.provider(FlowerDomainManager_Factory.create(provideFlowerMapperProvider, flowersNetworkManagerProvider, flowerPersistenceManagerProvider, languageDomainManagerProvider));
      // Other products manager is built only from the Context and the language manager.
      this.otherProductsManagerProvider = DoubleCheck.provider(OtherProductsManager_Factory.create(seedInstanceProvider, languageDomainManagerProvider));
      this.productNetworkManagerProvider = DoubleCheck.provider(ProductRepository2_Factory.create(provideApolloClientProvider));
      // Product manager shares the product mapper and product persistence with the cart and
      // collection managers.
      this.productDomainManagerProvider = DoubleCheck.provider(ProductDomainManager_Factory.create(provideProductMapperProvider, productNetworkManagerProvider, productPersistenceManagerProvider, languageDomainManagerProvider));
      this.tutorialCacheProvider = DoubleCheck.provider(TutorialCache_Factory.create(seedInstanceProvider));
      this.tutorialPersistenceManagerProvider = DoubleCheck.provider(TutorialRepositoryFactory.create(tutorialCacheProvider));
      // Tutorial manager depends only on tutorial persistence, which wraps the Context-based
      // cache.
      this.tutorialDomainManagerProvider = DoubleCheck.provider(TutorialDomainManager_Factory.create(tutorialPersistenceManagerProvider));
      // SingleCheck caches after the first get() but takes no lock. Two threads racing on the
      // first call may each run the factory, and each may get a different object.
      this.localResourcesProvider = SingleCheck.provider(ResourceProviderFactory.create(seedInstanceProvider));
      // Field validator built over the local resource provider, so 569 must come first.
      this.localOrdnungerProvider = SingleCheck.provider(FieldValidatorFactory.create(localResourcesProvider));
      this.networkResourcesProvider = SingleCheck.provider(AppResourcesFactory.create(seedInstanceProvider));
      // Error message handler built over the network resources from 571.
      this.networkOrdnungerProvider = SingleCheck.provider(ErrorMessageHandlerFactory.create(networkResourcesProvider));
      this.provideInspectorModulesProviderProvider = DoubleCheck.provider(InspectorModulesFactory.create(stethoModuleParam, seedInstanceProvider));
      this.provideDumperPluginsProviderProvider = DoubleCheck.provider(DumperPluginsFactory.create(stethoModuleParam, seedInstanceProvider));
      this.provideInitializerBuilderProvider = DoubleCheck.provider(InitializerBuilderFactory.create(stethoModuleParam, seedInstanceProvider));
      // The initializer needs all three Stetho providers above. Its first get() creates the
      // inspector modules, dumper plugins and initializer builder in turn.
      this.provideInitializerProvider = DoubleCheck.provider(StethoInitializerFactory.create(stethoModuleParam, provideInspectorModulesProviderProvider, provideDumperPluginsProviderProvider, provideInitializerBuilderProvider));
      // Analytics built from its module object and the Context.
      this.provideAnalyticsProvider = DoubleCheck.provider(FacebookEventsFactory_ProvideAnalyticsFactory.create(facebookEventsFactoryParam, seedInstanceProvider));
    }

    @Override
    public AddressDomainManager addressManager() {
      // Returns the cached address manager. The first call creates its mapper, repositories,
      // account utility and, through the address DAO, the database.
      return addressDomainManagerProvider.get();
    }

    @Override
    public GlowDomainManager glowManager() {
      // The first call also creates the user domain manager and both HTTP stacks, since
      // MemberRepository spans the glow and server Retrofits.
      return glowDomainManagerProvider.get();
    }

    @Override
    public UserDomainManager userManager() {
      // Same instance that the glow, auth and checkout paths receive through
      // userDomainManagerProvider.
      return userDomainManagerProvider.get();
    }

    @Override
    public LanguageDomainManager languageManager() {
      // The first call creates the cart domain manager as well, because the language manager
      // depends on it.
      return languageDomainManagerProvider.get();
    }

    @Override
    public AuthDomainManager authManager() {
      // The first call creates most of the graph, since the auth manager reaches the glow, user,
      // language and cloud messaging chains.
      return authDomainManagerProvider.get();
    }

    @Override
    public CheckoutDomainManager checkoutManager() {
      // Returns the single checkout manager, built on the shared address persistence and account
      // utility.
      return checkoutDomainManagerProvider.get();
    }

    @Override
    public CollectionDomainManager collectionManager() {
      // Returns the single collection manager; the first call creates three DAOs for collection
      // persistence plus the flower product DAO.
      return collectionDomainManagerProvider.get();
    }

    @Override
    public ProductDomainManager productManager() {
      // Shares product persistence and the product mapper with collectionManager() and
      // cartManager().
      return productDomainManagerProvider.get();
    }

    @Override
    public TutorialDomainManager tutorialManager() {
      // Returns the single tutorial manager; no network objects are created on this path.
      return tutorialDomainManagerProvider.get();
    }

    @Override
    public ConfigManager configManager() {
      // The first call creates the remote config settings and the remote config before the config
      // manager.
      return configManagerProvider.get();
    }

    @Override
    public FlowerDomainManager flowerManager() {
      // Returns the single flower manager over its own Apollo repository and flower DAO.
      return flowerDomainManagerProvider.get();
    }

    @Override
    public DescriptionDomainManager descriptionManager() {
      // Returns the single description manager, which shares the language manager with the other
      // content managers.
      return descriptionDomainManagerProvider.get();
    }

    @Override
    public CartDomainManager cartManager() {
      // Same cart manager instance that the language manager holds.
      return cartDomainManagerProvider.get();
    }

    @Override
    public OtherProductsManager otherProductsManager() {
      // Returns the single other products manager built from the Context and the language manager.
      return otherProductsManagerProvider.get();
    }

    /**
     * Creates a new AuthRepository on every call. The FieldValidator and ErrorMessageHandler
     * inside it come from SingleCheck providers, so repeated calls share them unless a first-use
     * race created more than one.
     */
    @Override
    public AuthRepository errorHandler() {
      // This AuthRepository is the ordnung type and is unrelated to app.repository.AuthRepository, which
      // backs the auth network binding.
      return new AuthRepository(localOrdnungerProvider.get(), networkOrdnungerProvider.get());
    }

    @Override
    public FacebookEvents analytics() {
      // Returns the single analytics object built from the Context.
      return provideAnalyticsProvider.get();
    }

    @Override
    public Stetho.Initializer stethoInitializer() {
      // Returns the single Stetho Initializer. The caller decides when to use it, and nothing in
      // initialize calls it.
      return provideInitializerProvider.get();
    }
  }
}
