/*
 * Question screens use this default navigation. It finds the nav controller through
 * navigationTrait. It either opens a flower's detail, keyed by its handle, or opens the loading
 * screen.
 */
package com.qualerel.bachfapp.presentation.main.test.question

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import app.navigation3.ShopNavDirections

interface QuestionNavigation : FragmentNavigationTrait {
    fun navigateToFlower(flower: FlowerModel) {
        navigationTrait.findNavController()
            .navigate(ShopNavDirections.openFlowerDetail(flower.handle))
    }

    fun navigateToNext() {
        navigationTrait.findNavController()
            .navigate(ShopNavDirections.openLoading())
    }
}
