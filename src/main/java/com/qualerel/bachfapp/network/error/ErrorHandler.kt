/*
 * Turns an Apollo response into a Single: if the response has errors, it fails with one
 * ApiException holding every error message; otherwise it emits the data.
 */
package com.qualerel.bachfapp.network.error

import com.apollographql.apollo.api.Response
import com.qualerel.bachfapp.utility.network.exception.ApiException

import io.reactivex.Single

object ErrorHandler {

    fun <T> handleError(response: Response<T>): Single<T> {
        if (response.hasErrors()) {
            return Single.error(ApiException(response.errors!!.map { it.message }))
        } else {
            return Single.just(response.data)
        }
    }

}
