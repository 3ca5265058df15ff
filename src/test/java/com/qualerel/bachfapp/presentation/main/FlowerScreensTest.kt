/*
 * Three tests each launch the main screen through ShopUi against a fresh ShopBackend. They cover
 * the flowers tab, a flower's detail with its overview and description pages, the count and cart
 * dialogs, and a collection's grid. Screens are compared as ShopUi.text renders them, with texts
 * joined by ' | '. ShopUi.rows and ShopUi.until wait out background loading before each check.
 */
package com.qualerel.bachfapp.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualerel.bachfapp.presentation.main.collection.CollectionFragment
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment
import app.databinding.FlowerDetailBinding
import app.databinding.NumberPickerBinding
import app.databinding.ProductDetailBinding2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.qualerel.bachfapp.presentation.main.cart.CartFragment
import org.robolectric.shadows.ShadowDialog
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.main.flower.FlowerFragment
import com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The flowers tab, a flower's detail and a collection, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class FlowerScreensTest {
    private val backend = ShopBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun flowersTabListsFeaturedAndAllFlowersAndOpensAFlower() {
        val activity = ShopUi.launchMain()
        val flowers = ShopUi.tab(activity, R.id.flowerFragment) as FlowerFragment
        val rows = ShopUi.rows(flowers.requireView().findViewById<RecyclerView>(R.id.recyclerView), 8)
        // Eight rows: the 'Featured flowers' header, two featured flowers, the 'All flowers'
        // header and four flowers.
        assertEquals(listOf("Featured flowers", "Agrimony 20 ml | Agrimony", "Beech 20 ml | Beech", "All flowers", "Agrimony 20 ml | Agrimony",
            "Aspen 20 ml | Aspen", "Beech 20 ml | Beech", "Centaury 20 ml | Centaury"), rows.map { ShopUi.text(it) })

        // Index 5 counts the headers too: 0 header, 1 Agrimony, 2 Beech, 3 header, 4 Agrimony, 5
        // Aspen.
        rows[5].performClick()
        AppLauncher.idle()
        // The detail receives the flower's handle as its 'handle' argument.
        assertEquals("aspen", (ShopUi.screen(activity) as FlowerDetailFragment).requireArguments().getString("handle"))
    }

    @Test
    fun flowerDetailShowsBothTabsAndPutsTheChosenCountInTheCart() {
        val activity = ShopUi.launchMain()
        ShopUi.rows(ShopUi.tab(activity, R.id.productFragment).requireView().findViewById(R.id.recyclerView)) // stores the product collections
        val flowers = ShopUi.tab(activity, R.id.flowerFragment)
        // Row 1 is the featured Agrimony.
        ShopUi.rows(flowers.requireView().findViewById<RecyclerView>(R.id.recyclerView), 8)[1].performClick()
        AppLauncher.idle()
        val detail = ShopUi.screen(activity) as FlowerDetailFragment
        val binding = ShopUi.binding<FlowerDetailBinding>(detail)
        // until repeats the lambda until it yields a value; takeIf returns null until the title
        // and both tab names are shown.
        ShopUi.until { ShopUi.text(binding.root).takeIf { it.startsWith("Agrimony | Add to cart | Overview | Description") } }
        // The detail's child fragments, in manager order, are the overview page and the
        // description page.
        val (overview, description) = detail.childFragmentManager.fragments
        ShopUi.rows(overview.requireView().findViewById(R.id.affirmationRecycler), 2)
        ShopUi.rows(overview.requireView().findViewById(R.id.relatedCollectionRecycler))
        assertEquals("Agrimony 20 ml | Related collections | Affirmations | I show how I feel. | I am honest with myself. | Sleep | Rest well", ShopUi.text(overview.requireView()))
        // The bottle image opens a dialog listing the product's details.
        ShopUi.binding<ProductDetailBinding2>(overview).bottleImage.performClick()
        AppLauncher.idle()
        // Read and then dismissed so that getLatestDialog later returns the count dialog instead.
        ShadowDialog.getLatestDialog().run { assertEquals("flower essence | Agrimony 20 ml | Consumption | Ingredients | Nutritional values", ShopUi.text(window!!.decorView)); dismiss() }
        // Switching to page 1 gets the description page laid out before its list is read.
        binding.viewPager.currentItem = 1
        AppLauncher.idle()
        ShopUi.rows(description.requireView().findViewById(R.id.recyclerView))
        assertTrue(ShopUi.text(description.requireView()).startsWith("Agrimony | Agrimonia eupatoria | Plant | How it helps"))

        binding.actionButton.performClick()
        AppLauncher.idle()
        val count = ShadowDialog.getLatestDialog() as MaterialDialog
        // One increment brings the count to the 2 the cart check expects, so the picker starts at
        // 1.
        ShopUi.binding<NumberPickerBinding>(count.getCustomView()).incrementButton.performClick()
        count.getActionButton(WhichButton.POSITIVE).performClick()
        // Confirming the count opens a second dialog; the wait ends once the latest dialog is no
        // longer the count dialog.
        val cart = ShopUi.until { (ShadowDialog.getLatestDialog() as MaterialDialog).takeIf { it !== count } }
        assertEquals(listOf("agrimony" to 2), ShopUi.cart())
        // That dialog's positive button takes the user to the cart.
        cart.getActionButton(WhichButton.POSITIVE).performClick()
        AppLauncher.idle()
        assertEquals(CartFragment::class.java, ShopUi.screen(activity).javaClass)

        // Opened again, the flower's related row opens the collection it names.
        ShopUi.rows(ShopUi.tab(activity, R.id.flowerFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView), 8)[1].performClick()
        // Waits for the first child fragment's view, the overview page with the related
        // collections.
        val related = ShopUi.until { (ShopUi.screen(activity) as? FlowerDetailFragment)?.childFragmentManager?.fragments?.firstOrNull()?.view }
        ShopUi.rows(related.findViewById(R.id.relatedCollectionRecycler))[0].performClick()
        val collection = ShopUi.until { ShopUi.screen(activity) as? CollectionFragment }
        // Row 0 of the related list is the 'Sleep' collection shown in the overview text above.
        assertEquals("sleep", collection.requireArguments().getString("handle"))
        ShopUi.rows(collection.requireView().findViewById(R.id.recyclerView), 2)
        assertEquals("Sleep | Rest well. | Night Calm Drops | Night Calm 20 ml | Aspen | Aspen 20 ml", ShopUi.text(collection.requireView()))
    }

    @Test
    fun collectionShowsItsProductsInAGridAndOpensAFlowerOrAProduct() {
        val activity = ShopUi.launchMain()
        // Row 0 of the home list opens the 'Calm' collection.
        ShopUi.rows((ShopUi.screen(activity) as HomeFragment).requireView().findViewById(R.id.recyclerView))[0].performClick()
        AppLauncher.idle()
        val collection = ShopUi.screen(activity) as CollectionFragment
        val grid = collection.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val rows = ShopUi.rows(grid, 3)
        assertEquals("Calm | Essences for calm days. | Agrimony | Agrimony 20 ml | Aspen | Aspen 20 ml | Night Calm Drops | Night Calm 20 ml | Beech | Beech 20 ml",
            ShopUi.text(collection.requireView()))
        // Two products per grid line.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)

        // Grid row 0 is Agrimony, a flower, so it opens the flower detail.
        rows[0].performClick()
        assertEquals("agrimony", ShopUi.until { ShopUi.screen(activity) as? FlowerDetailFragment }.requireArguments().getString("handle"))
        activity.onBackPressed()
        AppLauncher.idle()
        // Row 2 is Night Calm Drops, which is not a flower, so it opens the product detail
        // instead.
        ShopUi.rows((ShopUi.screen(activity) as CollectionFragment).requireView().findViewById(R.id.recyclerView), 3)[2].performClick()
        AppLauncher.idle()
        assertEquals("night-calm-drops", (ShopUi.screen(activity) as ProductDetailFragment).requireArguments().getString("handle"))
    }
}
