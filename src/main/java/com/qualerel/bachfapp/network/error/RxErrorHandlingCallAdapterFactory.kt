/*
 * Retrofit call-adapter factory that lets the RxJava2 adapter build each call's stream and then
 * rewrites any error that stream emits through asNetworkException. get picks a wrapper by the raw
 * Rx type of the service method's return type. Each wrapper reports the delegate's responseType
 * and only appends onErrorResumeNext to the delegate's adapt result, so successful emissions pass
 * through unchanged. Subscribers therefore receive NetworkException subclasses in place of
 * HttpException, IOException or other failures.
 */
package com.qualerel.bachfapp.network.error

import com.google.gson.Gson

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * adapter builds the actual Rx streams and defaults to the plain RxJava2 factory; gson is handed
 * to every wrapper so it can parse HTTP error bodies.
 */
class RxErrorHandlingCallAdapterFactory(
        val adapter: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create(),
        val gson: Gson) : CallAdapter.Factory() {

    /**
     * The delegate is asked for an adapter with the same returnType and annotations, so it still
     * handles type checks and body conversion; each unchecked cast assumes the delegate returns
     * the Rx type matching its branch.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        return when (getRawType(returnType)) {
            Flowable::class.java -> {
                RxCallAdapterWrapperFlowable(
                        this,
                        retrofit,
                        adapter[returnType, annotations, retrofit] as CallAdapter<Any, Flowable<Any>>,
                        gson
                )
            }
            Single::class.java -> {
                RxCallAdapterWrapperSingle(
                        this,
                        retrofit,
                        adapter[returnType, annotations, retrofit] as CallAdapter<Any, Single<Any>>,
                        gson
                )
            }
            Maybe::class.java -> {
                RxCallAdapterWrapperMaybe(
                        this,
                        retrofit,
                        adapter[returnType, annotations, retrofit] as CallAdapter<Any, Maybe<Any>>,
                        gson
                )
            }
            Completable::class.java -> {
                RxCallAdapterWrapperCompletable(
                        this,
                        retrofit,
                        adapter[returnType, annotations, retrofit] as CallAdapter<Any, Completable>,
                        gson
                )
            }
            else -> {
                // Observable and any raw type not matched above end up here, wrapped as an
                // Observable adapter.
                RxCallAdapterWrapperObservable(
                        this,
                        retrofit,
                        adapter[returnType, annotations, retrofit] as CallAdapter<Any, Observable<Any>>,
                        gson
                )
            }
        }
    }

    /**
     * Wrapper for Flowable return types; the four wrappers below follow the same pattern for their
     * own Rx type.
     */
    private class RxCallAdapterWrapperFlowable<R, T> constructor(
        val errorHandlingAdapter: RxErrorHandlingCallAdapterFactory,
        val retrofit: Retrofit,
        val wrapped: CallAdapter<R, Flowable<T>>,
        val gson: Gson
    ) : CallAdapter<R, Flowable<T>> {

        /**
         * Passing the delegate's response type through keeps Retrofit converting the body exactly
         * as it would without this wrapper.
         */
        override fun responseType() = wrapped.responseType()

        /**
         * onErrorResumeNext replaces the failing stream with a new error stream, so subscribers
         * only ever see the mapped exception and never the original throwable.
         */
        override fun adapt(call: Call<R>): Flowable<T> {
            return wrapped.adapt(call).onErrorResumeNext(Function<Throwable, Flowable<T>> { throwable ->
                Flowable.error(throwable.asNetworkException(retrofit, gson))
            })
        }
    }

    private class RxCallAdapterWrapperObservable<R, T> constructor(
        val errorHandlingAdapter: RxErrorHandlingCallAdapterFactory,
        val retrofit: Retrofit,
        val wrapped: CallAdapter<R, Observable<T>>,
        val gson: Gson
    ) : CallAdapter<R, Observable<T>> {

        override fun responseType() = wrapped.responseType()

        override fun adapt(call: Call<R>): Observable<T> {
            return wrapped.adapt(call).onErrorResumeNext(Function<Throwable, Observable<T>> { throwable ->
                Observable.error(throwable.asNetworkException(retrofit, gson))
            })
        }
    }

    private class RxCallAdapterWrapperCompletable<R> constructor(
        val errorHandlingAdapter: RxErrorHandlingCallAdapterFactory,
        val retrofit: Retrofit,
        val wrapped: CallAdapter<R, Completable>,
        val gson: Gson
    ) :
            CallAdapter<R, Completable> {

        override fun responseType() = wrapped.responseType()

        override fun adapt(call: Call<R>): Completable {
            // A Completable carries no value, so only its error path is rewritten; completion
            // passes through as is.
            return wrapped.adapt(call).onErrorResumeNext { throwable ->
                Completable.error(throwable.asNetworkException(retrofit, gson))
            }
        }
    }

    private class RxCallAdapterWrapperMaybe<R, T> constructor(
        val errorHandlingAdapter: RxErrorHandlingCallAdapterFactory,
        val retrofit: Retrofit,
        val wrapped: CallAdapter<R, Maybe<T>>,
        val gson: Gson
    ) :
            CallAdapter<R, Maybe<T>> {

        override fun responseType() = wrapped.responseType()

        override fun adapt(call: Call<R>): Maybe<T> {
            return wrapped.adapt(call).onErrorResumeNext(Function<Throwable, Maybe<T>> { throwable ->
                Maybe.error(throwable.asNetworkException(retrofit, gson))
            })
        }
    }

    private class RxCallAdapterWrapperSingle<R, T> constructor(
        val errorHandlingAdapter: RxErrorHandlingCallAdapterFactory,
        val retrofit: Retrofit,
        val wrapped: CallAdapter<R, Single<T>>,
        val gson: Gson
    ) :
            CallAdapter<R, Single<T>> {

        override fun responseType() = wrapped.responseType()

        override fun adapt(call: Call<R>): Single<T> {
            // Example: a Single call that fails with HTTP 500 and an empty body errors with a
            // ServerErrorException carrying the response's reason phrase.
            return wrapped.adapt(call).onErrorResumeNext { throwable ->
                Single.error(throwable.asNetworkException(retrofit, gson))
            }
        }
    }
}
