/*
 * Combines API error handling with reset-password navigation for the reset screen.
 */
package com.qualerel.bachfapp.presentation.auth.password.reset

import app.errors.ApiErrorHandler

interface ResetPasswordView : ApiErrorHandler, ResetPasswordNavigationTrait
