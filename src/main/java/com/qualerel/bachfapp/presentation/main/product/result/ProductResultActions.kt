/*
 * Adds no members; it only passes on the result screen's navigation helpers.
 */
package com.qualerel.bachfapp.presentation.main.product.result

interface ProductResultActions : ProductResultNavigator
