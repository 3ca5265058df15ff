/*
 * Overrides navigate only to call the navigator's default, so navigation behaves exactly the same.
 */
package com.qualerel.bachfapp.presentation.main.product.search

interface ProductSearchRouter : ProductSearchNavigator {

    override fun navigate() {
        super.navigate()
    }
}
