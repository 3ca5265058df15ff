/*
 * Declares the profile details view contract, which only inherits ApiErrorHandler.
 */
package com.qualerel.bachfapp.presentation.main.profile.details

import app.errors.ApiErrorHandler

interface ProfileDetailsView : ApiErrorHandler
