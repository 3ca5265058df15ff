/*
 * Assembles the HTTP stack in steps that are meant to be chained. createClientBuilder sets
 * timeouts, provideLogLevel and provideLoggingInterceptor make the logger, and provideOkHttpClient
 * adds the interceptors and builds the client. createRetrofitBuilder attaches that client along
 * with the call adapter and converter factories, and buildRetrofit fixes the base URL. No state is
 * kept between calls.
 */
package network

import app.config.ServerConstants
import build.BuildConfig
import app.http.UserAgentInterceptor
import app.network.ApiKeyInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class NetworkModule {

    fun buildRetrofit(builder: Retrofit.Builder): Retrofit {
       // The base URL comes from the build configuration, so it is fixed per build rather than
       // chosen at runtime.
       return builder.baseUrl(BuildConfig.MEMBER_URL)
            .build()
    }

    fun provideLogLevel():HttpLoggingInterceptor.Level{
        // BODY logs the headers and full bodies of every request and response, in debug builds only.
        return  if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    fun provideLoggingInterceptor(level: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = level
        return logging
    }

    fun provideOkHttpClient(builder: OkHttpClient.Builder,
                            logging: HttpLoggingInterceptor,
                            authorization: ApiKeyInterceptor,
                            agent: UserAgentInterceptor
    ): OkHttpClient {
        return builder
            .addInterceptor(agent)
            .addInterceptor(authorization)
            .addInterceptor(logging)
            .build()
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(ServerConstants.SERVER_CONNECTION_TIMEOUT.toLong(),TimeUnit.SECONDS)
            .readTimeout(ServerConstants.SERVER_READ_TIMEOUT.toLong(),TimeUnit.SECONDS)
            .writeTimeout(ServerConstants.SERVER_WRITE_TIMEOUT.toLong(),TimeUnit.SECONDS)
    }

    fun createRetrofitBuilder(
        client: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .client(client)
    }
}
