/*
 * Field checks pass through to FieldValidator and return its Boolean. Any error text goes to the
 * LiveData given, which may be null. Failures handed to handleError become ValidationError items
 * on one of four PublishSubjects, which view models read through the Observable getters. Business
 * errors carry a BusinessError; the other three carry only the value true.
 */
package com.qualerel.bachfapp.utility.validation

import androidx.lifecycle.MutableLiveData
import app.ui.errors.ErrorMessageHandler
import com.qualerel.bachfapp.utility.network.exception.ApiException
import com.qualerel.bachfapp.utility.network.exception.BadRequestException
import com.qualerel.bachfapp.utility.network.exception.GraphError
import com.qualerel.bachfapp.utility.network.exception.GraphException
import com.qualerel.bachfapp.utility.network.exception.RestApiException
import com.qualerel.bachfapp.utility.network.exception.UnauthorizedException
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import validation.FieldValidator

/**
 * The view models' form validation and error helper: checks fields through [FieldValidator], puts
 * server field errors on form fields through [ErrorMessageHandler], and sorts failures into the
 * error streams the view models observe.
 */
class AuthRepository(
    private val validator: FieldValidator,
    private val messages: ErrorMessageHandler
) {
    /**
     * A PublishSubject replays nothing: a view model sees only errors emitted after it subscribes,
     * and one not yet subscribed misses them.
     */
    private val noServer = PublishSubject.create<ValidationError<Boolean>>()
    private val badRequest = PublishSubject.create<ValidationError<Boolean>>()
    private val business = PublishSubject.create<ValidationError<BusinessErrors.BusinessError>>()
    private val unauthorized = PublishSubject.create<ValidationError<Boolean>>()

    /**
     * These are returned as Observable so observers can subscribe but cannot push errors of their
     * own.
     */
    fun noServerErrors(): Observable<ValidationError<Boolean>> = noServer
    fun badRequestErrors(): Observable<ValidationError<Boolean>> = badRequest
    fun businessErrors(): Observable<ValidationError<BusinessErrors.BusinessError>> = business
    fun unauthorizedErrors(): Observable<ValidationError<Boolean>> = unauthorized

    /**
     * The LiveData goes through asErrors so a field typed String or String? can receive the
     * validator's message.
     */
    fun <T : String?> isRequired(value: String?, data: MutableLiveData<T>?): Boolean =
        validator.validateNotEmpty(value, data.asErrors())

    fun <T : String?> isWellFormed(value: String?, data: MutableLiveData<T>?): Boolean =
        validator.validateEmail(value, data.asErrors())

    fun <T : String?> hasMinLength(value: String?, data: MutableLiveData<T>?, minLength: Int): Boolean =
        validator.validateMinLength(value, data.asErrors(), minLength)

    /** Shows a server field error on its form field. */
    fun <T : String?> postFieldError(error: GraphError, data: MutableLiveData<T>?): Boolean =
        messages.handleGraphError(error, data.asErrors())

    /** Sorts a failure into the stream of its kind; one not known is a server that can't be reached. */
    fun handleError(throwable: Throwable) {
        when (throwable) {
            is GraphException -> throwable.errors.forEach {
                // Each GraphError becomes its own item, so two errors emit two items and an empty
                // list emits none. A null code becomes "".
                business.onNext(ValidationError(BusinessErrors.BusinessError(it.code.orEmpty(), it.message)))
            }
            is ApiException -> throwable.errors.forEach {
                // These errors have no code, so type is "" and the text goes in message.
                business.onNext(ValidationError(BusinessErrors.BusinessError("", it)))
            }
            is RestApiException -> business.onNext(ValidationError(BusinessErrors.BusinessError(throwable.key.orEmpty(), "")))
            is BadRequestException -> badRequest.onNext(ValidationError(true))
            is UnauthorizedException -> unauthorized.onNext(ValidationError(true))
            else -> noServer.onNext(ValidationError(true))
        }
    }

    /**
     * The cast is unchecked and erased at run time. It holds because T is bounded by String?, so
     * every String the validators post fits the field's type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MutableLiveData<out String?>?.asErrors() = this as MutableLiveData<String>?
}
