/*
 * Combines checkout navigation and API error handling into the single contract CheckoutFragment
 * implements.
 */
package com.qualerel.bachfapp.presentation.main.checkout

import app.errors.ApiErrorHandler

interface CheckoutView : CheckoutNavigation, ApiErrorHandler
