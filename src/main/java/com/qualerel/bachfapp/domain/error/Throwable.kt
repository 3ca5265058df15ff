/*
 * Throwable extensions that check what kind of error this is and run a block only when it matches.
 */
package com.qualerel.bachfapp.domain.error

import com.apollographql.apollo.exception.ApolloNetworkException
import com.qualerel.bachfapp.utility.network.exception.RestApiException
import java.net.UnknownHostException

/**
 * True only for an Apollo network failure whose cause is UnknownHostException; other causes, such
 * as a timeout, give false.
 */
internal inline fun Throwable.isNetworkException(): Boolean =
        this is ApolloNetworkException && cause is UnknownHostException

/**
 * Reified T lets the is-check test the real type at runtime, and runThis then receives the
 * throwable as T.
 */
internal inline fun <reified T : Throwable> Throwable.runIf(runThis: T.() -> Unit) {

    if (this is T) runThis()

}

internal inline fun Throwable.runIfNetworkIssue(runThis: () -> Unit) {

    if (isNetworkException()) runThis()

}

internal inline fun Throwable.runIfRestApiIssue(runThis: RestApiException.() -> Unit) {

    if (this is RestApiException) runThis()

}
