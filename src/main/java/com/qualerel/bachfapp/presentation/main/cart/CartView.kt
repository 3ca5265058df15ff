/*
 * Joins the cart screen's navigation and dialog helpers into one interface.
 */
package com.qualerel.bachfapp.presentation.main.cart

interface CartView : CartNavigation, CartDialogs
