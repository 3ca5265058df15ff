package com.qualerel.bachfapp.presentation.auth.login

import app.errors.ApiErrorHandler
import app.errors.ErrorReporter

interface LoginContract: ApiErrorHandler, LoginNavigation, ErrorReporter {

    /**
     * Several parent interfaces declare these members, so Kotlin requires explicit overrides. Each
     * one picks the ApiErrorHandler version.
     */
    override fun showErrorType(type: String) = super<ApiErrorHandler>.showErrorType(type)

    override fun showErrorMessage(message: String) = super<ApiErrorHandler>.showErrorMessage(message)

    override fun hideProgress() = super<ApiErrorHandler>.hideProgress()
}
