/*
 * Product screen's view contract, adding nothing beyond ProductNavigator's navigation actions.
 */
package com.qualerel.bachfapp.presentation.main.product

interface ProductView : ProductNavigator
