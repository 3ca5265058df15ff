/*
 * Joins cart navigation for flower details with the cart dialog trait.
 */
package com.qualerel.bachfapp.presentation.main.flower.details

import app.dialog.CartDialogTrait

interface FlowerDetailNavigation : FlowerDetailNavigator, CartDialogTrait
