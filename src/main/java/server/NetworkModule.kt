/*
 * createOkHttpClient adds the user agent, Shopify header and logging interceptors to a builder.
 * buildApolloClient points Apollo at BuildConfig.GRAPHQL_URL over a given client, and
 * createRetrofit sets BuildConfig.SERVER_URL on a given Retrofit builder.
 */
package server

import adapter.StringTypeAdapter
import app.http.UserAgentInterceptor
import app.shopify.ShopifyHeaderInterceptor
import build.BuildConfig
import com.apollographql.apollo.ApolloClient
import com.qualerel.bachfapp.network.type.CustomType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The storefront module: one OkHttp client with the Shopify headers serves Apollo and the REST API.
 * What it shares with the member API module is taken from [network.NetworkModule].
 */
class NetworkModule {

    private val common = network.NetworkModule()

    /**
     * fold starts from a builder with the URL and client already set, adds the same
     * StringTypeAdapter once for each CustomType value, then builds.
     */
    fun buildApolloClient(client: OkHttpClient, adapter: StringTypeAdapter): ApolloClient =
        CustomType.values().fold(ApolloClient.builder().serverUrl(BuildConfig.GRAPHQL_URL).okHttpClient(client)) { builder, type ->
            builder.addCustomTypeAdapter(type, adapter)
        }.build()

    fun getLogLevel(): HttpLoggingInterceptor.Level = common.provideLogLevel()

    fun createLoggingInterceptor(level: HttpLoggingInterceptor.Level) = common.provideLoggingInterceptor(level)

    fun createOkHttpClientBuilder(): OkHttpClient.Builder = common.createClientBuilder()

    /**
     * OkHttp runs application interceptors in the order they are added. Logging, added last,
     * therefore sees the request after the user agent and Shopify headers are applied.
     */
    fun createOkHttpClient(
        builder: OkHttpClient.Builder,
        logging: HttpLoggingInterceptor,
        shopify: ShopifyHeaderInterceptor,
        agent: UserAgentInterceptor
    ): OkHttpClient = builder.addInterceptor(agent).addInterceptor(shopify).addInterceptor(logging).build()

    fun createRetrofitBuilder(
        client: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory
    ): Retrofit.Builder = common.createRetrofitBuilder(client, callAdapterFactory, converterFactory)

    /**
     * baseUrl changes the builder passed in, so that builder keeps this URL if it is reused.
     */
    fun createRetrofit(builder: Retrofit.Builder): Retrofit = builder.baseUrl(BuildConfig.SERVER_URL).build()
}
