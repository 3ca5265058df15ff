/*
 * Combines recommendation navigation with the cart dialog for the fragment.
 */
package com.qualerel.bachfapp.presentation.main.test.recommendation

import app.dialog.CartDialogTrait

interface RecommendationView : RecommendationNavigator, CartDialogTrait
