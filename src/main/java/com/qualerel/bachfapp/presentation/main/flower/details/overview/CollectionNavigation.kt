package com.qualerel.bachfapp.presentation.main.flower.details.overview

import androidx.navigation.fragment.findNavController
import co.jalratec.limbo.mvvm.trait.FragmentNavigationTrait
import com.qualerel.bachfapp.domain.model.collection.RelatedCollectionModel
import app.navigation3.ShopNavDirections

interface CollectionNavigation : FragmentNavigationTrait {
    /**
     * Navigates to the collection identified by [RelatedCollectionModel.handle].
     *
     * @param collection collection whose handle is used as navigation argument
     */
    fun openCollection(collection: RelatedCollectionModel) {
        // Navigates from the fragment's current NavController destination; the collection's handle
        // is the only argument passed.
        navigationTrait.findNavController()
                .navigate(ShopNavDirections.openCollection(collection.handle))
    }
}
