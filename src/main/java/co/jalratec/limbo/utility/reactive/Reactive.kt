/*
 * Extensions that shorten common RxJava chains: work on the io scheduler, results on the Android
 * main thread, progress reports, and subscribing into a DisposableContainer so subscriptions end
 * with their owner.
 */
package co.jalratec.limbo.utility.reactive

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers

/**
 * Returns the same disposable, so a call chain can go on after adding it.
 */
fun Disposable.addTo(disposables: DisposableContainer): Disposable = apply { disposables.add(this) }

/**
 * subscribeOn picks where subscribing, and so the upstream work, starts: the io pool.
 */
fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())
fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())
fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = subscribeOn(Schedulers.io())
fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

/**
 * observeOn affects only the operators and subscriber below it, which then run on the main thread.
 */
fun Completable.observeOnUi(): Completable = observeOn(AndroidSchedulers.mainThread())
fun <T> Single<T>.observeOnUi(): Single<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Flowable<T>.observeOnUi(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.observeOnUi(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** Reports true when the work is subscribed and false when it ends or is disposed. */
fun Completable.onProgressChange(onChange: (Boolean) -> Unit): Completable =
    doOnSubscribe { onChange(true) }.doFinally { onChange(false) }

/** Subscribes for the values only (errors are dropped) and keeps the subscription in disposables. */
fun <T> Observable<T>.addSuccessTo(disposables: DisposableContainer, onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, {}).addTo(disposables)

/**
 * Errors reach an empty handler, so a failure neither calls onComplete nor crashes.
 */
fun Completable.addSuccessTo(disposables: DisposableContainer, onComplete: () -> Unit): Disposable =
    subscribe({ onComplete() }, {}).addTo(disposables)
