package com.qualerel.bachfapp.presentation.auth.login

import app.errors.ApiErrorHandler
import app.errors.ErrorReporter

interface LoginContract: ApiErrorHandler, LoginNavigation, ErrorReporter {

    /**
     * Each one goes to the ApiErrorHandler member that does the work.
     */
    fun showErrorType(type: String) = handleErrorType(type)

    fun showErrorMessage(message: String) = showRawMessage(message)
}
