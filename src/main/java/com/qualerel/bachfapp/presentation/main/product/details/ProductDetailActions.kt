/*
 * Combines product detail navigation with cart dialog behaviour in one contract.
 */
package com.qualerel.bachfapp.presentation.main.product.details

import app.dialog.CartDialogTrait

interface ProductDetailActions : ProductDetailNavigator, CartDialogTrait
