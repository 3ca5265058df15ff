package com.qualerel.bachfapp.presentation.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CollectionItemBinding
import app.databinding.ToolbarListBinding
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.main.collection.CollectionFragment
import com.qualerel.bachfapp.presentation.main.product.ProductFragment
import com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment
import com.qualerel.bachfapp.presentation.main.product.search.ProductSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 13-17: the products tab, search, filter, results and a product's detail, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    private val backend = ShopBackend().start()

    @After
    fun stop() = backend.stop()

    private fun productsTab(activity: MainActivity): List<CollectionItemBinding> {
        val products = ShopUi.tab(activity, R.id.productFragment) as ProductFragment
        return ShopUi.rows(products.requireView().findViewById(R.id.recyclerView)).map { ShopUi.binding(it) }
    }

    @Test
    fun productsTabListsCollectionsWithTheirProductsAndOpensThem() {
        val activity = ShopUi.launchMain()
        val collections = productsTab(activity)
        assertEquals(listOf("Focus" to listOf("Exam Spray | Exam Spray 20 ml"), "Sleep" to listOf("Night Calm Drops | Night Calm 20 ml")),
            collections.map { it.titleText.text.toString() to ShopUi.rows(it.itemList).map { row -> ShopUi.text(row) } })

        collections[0].subtitleText.performClick()
        AppLauncher.idle()
        assertEquals("focus", (ShopUi.screen(activity) as CollectionFragment).requireArguments().getString("handle"))
        activity.onBackPressed()
        AppLauncher.idle()

        ShopUi.rows(productsTab(activity)[0].itemList)[0].performClick()
        assertEquals("exam-spray", ShopUi.until { ShopUi.screen(activity) as? ProductDetailFragment }.requireArguments().getString("handle"))
        activity.onBackPressed()
        AppLauncher.idle()

        val products = ShopUi.screen(activity) as ProductFragment
        ShopUi.binding<ToolbarListBinding>(products).toolbar.menu.performIdentifierAction(R.id.actionSearch, 0)
        AppLauncher.idle()
        assertEquals(ProductSearchFragment::class.java, ShopUi.screen(activity).javaClass)
    }
}
