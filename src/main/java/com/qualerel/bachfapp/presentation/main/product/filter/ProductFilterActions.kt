/*
 * Bundles the product filter screen's actions, which here come only from ProductFilterNavigation.
 */
package com.qualerel.bachfapp.presentation.main.product.filter

interface ProductFilterActions: ProductFilterNavigation
