/*
 * Exercises the products tab and the screens reached from it, each test starting from
 * ShopUi.launchMain. productsTab selects the tab and returns the bound collection rows. results
 * waits until the result screen is current before binding it. Because lists and labels fill
 * asynchronously, most reads go through ShopUi.until, which polls up to 200 times, sleeping 25 ms
 * and idling between tries. Expected strings are ShopUi.text output, which joins the non-empty
 * TextView texts of a view tree with " | ", so they depend on the view order in each layout.
 */
package com.qualerel.bachfapp.presentation.main

import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.databinding.CartBinding
import app.databinding.CollectionItemBinding
import app.databinding.FilterBinding
import app.databinding.ProductDetailBinding
import app.databinding.SearchFormBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.chip.Chip
import com.qualerel.bachfapp.presentation.main.cart.CartFragment
import com.qualerel.bachfapp.presentation.main.product.result.ProductResultFragment
import org.robolectric.shadows.ShadowDialog
import app.databinding.ToolbarListBinding
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.main.collection.CollectionFragment
import com.qualerel.bachfapp.presentation.main.product.ProductFragment
import com.qualerel.bachfapp.presentation.main.product.details.ProductDetailFragment
import com.qualerel.bachfapp.presentation.main.product.filter.ProductFilterFragment
import com.qualerel.bachfapp.presentation.main.product.search.ProductSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The products tab, phrase search, the filter with its count, the results with their chips, and a product's detail, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    private val backend = ShopBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Waiting inside ShopUi.rows for at least one laid-out row is what lets callers index [0]
     * without a size check.
     */
    private fun productsTab(activity: MainActivity): List<CollectionItemBinding> {
        val products = ShopUi.tab(activity, R.id.productFragment) as ProductFragment
        return ShopUi.rows(products.requireView().findViewById(R.id.recyclerView)).map { ShopUi.binding(it) }
    }

    @Test
    fun productsTabListsCollectionsWithTheirProductsAndOpensThem() {
        val activity = ShopUi.launchMain()
        val collections = productsTab(activity)
        // Each pair is a collection title with the texts of its nested product rows, e.g. product
        // name then variant joined as "Exam Spray | Exam Spray 20 ml".
        assertEquals(listOf("Focus" to listOf("Exam Spray | Exam Spray 20 ml"), "Sleep" to listOf("Night Calm Drops | Night Calm 20 ml")),
            collections.map { it.titleText.text.toString() to ShopUi.rows(it.itemList).map { row -> ShopUi.text(row) } })

        // The first collection's subtitle opens CollectionFragment with the handle focus; back
        // then returns to the products tab.
        collections[0].subtitleText.performClick()
        AppLauncher.idle()
        assertEquals("focus", (ShopUi.screen(activity) as CollectionFragment).requireArguments().getString("handle"))
        activity.onBackPressed()
        AppLauncher.idle()

        // productsTab is called again after going back, because the earlier row bindings belong to
        // views that may have been replaced.
        ShopUi.rows(productsTab(activity)[0].itemList)[0].performClick()
        // The detail screen shows up asynchronously, so ShopUi.until polls for it instead of
        // relying on one idle.
        assertEquals("exam-spray", ShopUi.until { ShopUi.screen(activity) as? ProductDetailFragment }.requireArguments().getString("handle"))
        activity.onBackPressed()
        AppLauncher.idle()

        val products = ShopUi.screen(activity) as ProductFragment
        // performIdentifierAction runs the search menu item as a tap would, without needing the
        // toolbar's action view laid out.
        ShopUi.binding<ToolbarListBinding>(products).toolbar.menu.performIdentifierAction(R.id.actionSearch, 0)
        AppLauncher.idle()
        assertEquals(ProductSearchFragment::class.java, ShopUi.screen(activity).javaClass)
    }

    /**
     * Polls until the result fragment is current, then binds its view with the CartBinding type.
     */
    private fun results(activity: MainActivity): CartBinding =
        ShopUi.binding(ShopUi.until { ShopUi.screen(activity) as? ProductResultFragment })

    @Test
    fun phraseSearchCountsTheMatchesAndShowsThem() {
        val activity = ShopUi.launchMain()
        // Called only to wait until the products tab has rows before its toolbar is read.
        productsTab(activity)
        ShopUi.binding<ToolbarListBinding>(ShopUi.screen(activity)).toolbar.menu.performIdentifierAction(R.id.actionSearch, 0)
        AppLauncher.idle()
        val search = ShopUi.binding<SearchFormBinding>(ShopUi.screen(activity) as ProductSearchFragment)
        search.searchField.setText("drops")
        // The button label follows the typed phrase asynchronously; waiting for "Show 1 products"
        // ensures submit runs on the finished count for "drops".
        ShopUi.until { search.submitButton.text.toString().takeIf { it == "Show 1 products" } }
        search.submitButton.performClick()
        assertEquals(listOf("Night Calm Drops | Night Calm 20 ml"), ShopUi.rows(results(activity).itemList).map { ShopUi.text(it) })
        results(activity).toolbar.menu.performIdentifierAction(R.id.actionSearch, 0)
        AppLauncher.idle()
        assertEquals(ProductSearchFragment::class.java, ShopUi.screen(activity).javaClass)
    }

    @Test
    fun filterCountsTheChosenProductsAndRemovingAResultChipSearchesAgain() {
        val activity = ShopUi.launchMain()
        productsTab(activity)
        val toolbar = ShopUi.binding<ToolbarListBinding>(ShopUi.screen(activity))
        // On this toolbar the title view reads Filter and the subtitle Refresh; clicking the title
        // opens the filter screen.
        assertEquals(listOf("Filter", "Refresh"), listOf(toolbar.titleView.text.toString(), toolbar.subtitleView.text.toString()))
        toolbar.titleView.performClick()
        val filter = ShopUi.binding<FilterBinding>(ShopUi.until { ShopUi.screen(activity) as? ProductFilterFragment })
        // Three product-type rows are awaited, but their texts can still be empty, hence the
        // second until that waits for no empty entry.
        val types = ShopUi.rows(filter.productFilterRecycler, 3)
        assertEquals(listOf("Drops", "Essence", "Spray"), ShopUi.until { types.map { ShopUi.text(it) }.takeIf { "" !in it } })
        // Choosing Focus alone counts 2 products; adding the third type, Spray, narrows it to 1.
        ShopUi.rows(filter.emotionFilterRecycler, 2).first { ShopUi.text(it) == "Focus" }.performClick()
        ShopUi.until { filter.filterSummaryButton.text.toString().takeIf { it == "Show 2 products" } }
        types[2].performClick()
        ShopUi.until { filter.filterSummaryButton.text.toString().takeIf { it == "Show 1 products" } }
        filter.filterSummaryButton.performClick()

        val results = results(activity)
        assertEquals(listOf("Exam Spray | Exam Spray 20 ml"), ShopUi.rows(results.itemList).map { ShopUi.text(it) })
        // Chips come in the order Spray, Focus; closing the Spray chip leaves Focus only, which
        // searches again and yields 2 products, compared after sorting.
        val chips = (0 until results.chipGroup.childCount).map { results.chipGroup.getChildAt(it) as Chip }
        assertEquals(listOf("Spray", "Focus"), chips.map { it.text.toString() })
        chips[0].performCloseIconClick()
        assertEquals(listOf("Centaury | Centaury 20 ml", "Exam Spray | Exam Spray 20 ml"),
            ShopUi.rows(results.itemList, 2).map { ShopUi.text(it) }.sorted())
    }

    @Test
    fun productDetailShowsBothTabsAndAddsTheProductToTheCart() {
        var activity = ShopUi.launchMain()
        ShopUi.rows(productsTab(activity)[0].itemList)[0].performClick()
        val detail = ShopUi.until { ShopUi.screen(activity) as? ProductDetailFragment }
        var binding = ShopUi.binding<ProductDetailBinding>(detail)
        // Waits until the header is filled; startsWith leaves room for any text after the tab
        // titles.
        ShopUi.until { ShopUi.text(binding.root).takeIf { it.startsWith("Exam Spray | Aspen, Centaury | Add to cart | Overview | Description") } }
        // The detail's child fragment manager holds the Overview and Description pages,
        // destructured in that order.
        val (overview, description) = detail.childFragmentManager.fragments
        assertEquals("Spray | Exam Spray 20 ml | A ready mix for exam days. | Related collections", ShopUi.until { ShopUi.text(overview.requireView()).ifEmpty { null } })
        // Switching to page 1 lets the Description page finish; its text is awaited by its last
        // sentence.
        binding.viewPager.currentItem = 1
        AppLauncher.idle()
        assertEquals("Spray | Exam Spray 20 ml | Exam Spray keeps you steady on exam days. | Ingredients | Aspen | Centaury | " +
            "Nutritional values | Free of sugar and gluten. | Consumption | 2 sprays when needed.",
            ShopUi.until { ShopUi.text(description.requireView()).takeIf { it.endsWith("2 sprays when needed.") } })

        // A configuration change rebuilds the activity, and the system rebuilds the product's pages.
        activity.recreate()
        // recreate produces a new activity instance, found among resumed MainActivity instances as
        // the one that is not the old reference.
        activity = ShopUi.until { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().firstOrNull { it !== activity } }
        val restored = ShopUi.until { ShopUi.screen(activity) as? ProductDetailFragment }
        binding = ShopUi.binding(restored)
        // The restored detail's pages are read again to check that both come back with their text.
        val (overviewPage, descriptionPage) = restored.childFragmentManager.fragments
        assertEquals("Spray | Exam Spray 20 ml | A ready mix for exam days. | Related collections", ShopUi.until { ShopUi.text(overviewPage.requireView()).ifEmpty { null } })
        ShopUi.until { ShopUi.text(descriptionPage.requireView()).takeIf { it.endsWith("2 sprays when needed.") } }

        // The action button opens a count dialog; confirming it saves the product and opens a
        // second dialog, detected as the latest dialog that is not the first one.
        binding.actionButton.performClick()
        AppLauncher.idle()
        val count = ShadowDialog.getLatestDialog() as MaterialDialog
        count.getActionButton(WhichButton.POSITIVE).performClick()
        val cart = ShopUi.until { (ShadowDialog.getLatestDialog() as MaterialDialog).takeIf { it !== count } }
        // ShopUi.cart reads the cart table straight from the database, sorted by handle:
        // exam-spray with count 1.
        assertEquals(listOf("exam-spray" to 1), ShopUi.cart())
        // The second dialog's positive button leads to the cart tab.
        cart.getActionButton(WhichButton.POSITIVE).performClick()
        AppLauncher.idle()
        assertEquals(CartFragment::class.java, ShopUi.screen(activity).javaClass)
    }
}
