/*
 * Gives collection screens the same flower-detail navigation by delegating explicitly to the
 * FlowerNavigator default.
 */
package app.composition

import com.qualerel.bachfapp.domain.model.flower.FlowerModel

interface CollectionNavigator : FlowerNavigator {

    override fun navigateToFlower(flowerModel: FlowerModel) {
        super<FlowerNavigator>.navigateToFlower(flowerModel)
    }
}
