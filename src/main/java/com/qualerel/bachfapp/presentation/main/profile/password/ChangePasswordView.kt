/*
 * Makes the change-password screen an API error handler for its business errors.
 */
package com.qualerel.bachfapp.presentation.main.profile.password

import app.errors.ApiErrorHandler

interface ChangePasswordView : ApiErrorHandler
