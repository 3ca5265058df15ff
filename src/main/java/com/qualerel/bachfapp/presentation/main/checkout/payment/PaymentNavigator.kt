/*
 * Marker interface through which PaymentFragment gets the payment navigation actions.
 */
package com.qualerel.bachfapp.presentation.main.checkout.payment

interface PaymentNavigator : PaymentNavigationTrait
