/*
 * Routing contract for the payment completed screen, adding nothing to PaymentCompletedNavigation.
 */
package com.qualerel.bachfapp.presentation.main.checkout.completed

interface PaymentCompletedRouter : PaymentCompletedNavigation
