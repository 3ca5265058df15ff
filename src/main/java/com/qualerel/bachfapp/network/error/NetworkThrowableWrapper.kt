/*
 * Maps any Throwable from a Retrofit call to a NetworkException. For an HTTP error whose body is
 * not blank, the body is parsed as JSON into RestApiException, or wrapped raw when parsing fails
 * or yields no key and no status. An HTTP error with no usable body is classified by status code.
 * Every other throwable becomes an UnknownException that holds it.
 */
package com.qualerel.bachfapp.network.error

import co.jalratec.limbo.utility.network.NetworkException
import co.jalratec.limbo.utility.network.UnknownException

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.qualerel.bachfapp.utility.network.exception.BadRequestException
import com.qualerel.bachfapp.utility.network.exception.RestApiException
import com.qualerel.bachfapp.utility.network.exception.ServerErrorException
import com.qualerel.bachfapp.utility.network.exception.UnauthorizedException

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Retrofit

fun Throwable.asNetworkException(retrofit: Retrofit, gson: Gson): NetworkException {
    return if (this is HttpException) {
        // A null or blank error body counts as absent and falls to the status-code branch below,
        // and string() consumes the body, so it is read only here.
        val errorString = this.response()?.errorBody()?.string()?.takeIf { !it.isNullOrBlank() }
        if (errorString != null) {
            // JSON that fails to parse yields null instead of throwing, so the raw text still
            // reaches UnknownException below.
            val errorResponse = try {
                gson.fromJson(errorString, RestApiException::class.java)
            } catch (e: JsonParseException) {
                null
            }

            // The parsed body is used only when it carries a key or a non-zero status.
            if (errorResponse != null && (!errorResponse.key.isNullOrBlank() || errorResponse.status != 0)) {
                errorResponse
            } else {
                UnknownException(errorString)
            }
        } else {
            // Example: a 401 with an empty body gives UnauthorizedException, a 400 gives
            // BadRequestException with the HTTP reason phrase, and a 404 gives UnknownException
            // with no message.
            when (this.response()?.code()) {
                400 -> {
                    BadRequestException(this.response()?.message() ?: "")
                }

                401 -> {
                    UnauthorizedException()
                }

                500 -> {
                    ServerErrorException(this.response()?.message() ?: "")
                }

                else -> {
                    UnknownException()
                }
            }
        }
    } else if (this is IOException) {
        UnknownException(this)
    } else {
        UnknownException(this)
    }
}
