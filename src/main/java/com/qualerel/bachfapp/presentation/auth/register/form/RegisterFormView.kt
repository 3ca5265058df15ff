/*
 * Groups the form navigator with ApiErrorHandler and ErrorReporter into one type the fragment
 * implements.
 */
package com.qualerel.bachfapp.presentation.auth.register.form

import app.errors.ApiErrorHandler
import app.errors.ErrorReporter

interface RegisterFormView : RegisterFormNavigator, ApiErrorHandler, ErrorReporter
