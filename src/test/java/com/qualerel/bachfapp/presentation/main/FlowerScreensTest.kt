package com.qualerel.bachfapp.presentation.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlowerDetailBinding
import app.databinding.NumberPickerBinding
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 10-12: the flowers tab, a flower's detail and a collection, from the launcher. */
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
        println(rows.map { ShopUi.text(it) })

        rows[1].performClick()
        AppLauncher.idle()
        val detail = ShopUi.screen(activity) as FlowerDetailFragment
        println(detail.requireArguments())
    }

    @Test
    fun flowerDetailShowsBothTabsAndPutsTheChosenCountInTheCart() {
        val activity = ShopUi.launchMain()
        val flowers = ShopUi.tab(activity, R.id.flowerFragment)
        ShopUi.rows(flowers.requireView().findViewById<RecyclerView>(R.id.recyclerView), 8)[1].performClick()
        AppLauncher.idle()
        val detail = ShopUi.screen(activity) as FlowerDetailFragment
        val binding = ShopUi.binding<FlowerDetailBinding>(detail)
        ShopUi.until { ShopUi.text(binding.root).takeIf { it.contains("Agrimony") } }
        println(ShopUi.text(binding.root))
        val pages = detail.childFragmentManager.fragments
        println(pages)
        val overview = pages[0].requireView()
        ShopUi.rows(overview.findViewById(R.id.affirmationRecycler))
        ShopUi.rows(overview.findViewById(R.id.relatedCollectionRecycler))
        println(ShopUi.text(overview))
        binding.viewPager.currentItem = 1
        AppLauncher.idle()
        val description = pages[1].requireView()
        ShopUi.rows(description.findViewById(R.id.recyclerView))
        println(ShopUi.text(description))

        binding.actionButton.performClick()
        AppLauncher.idle()
        val count = ShadowDialog.getLatestDialog() as MaterialDialog
        ShopUi.binding<NumberPickerBinding>(count.getCustomView()).incrementButton.performClick()
        count.getActionButton(WhichButton.POSITIVE).performClick()
        val cart = ShopUi.until { (ShadowDialog.getLatestDialog() as MaterialDialog).takeIf { it !== count } }
        assertEquals(listOf("agrimony" to 2), ShopUi.cart())
        cart.getActionButton(WhichButton.POSITIVE).performClick()
        AppLauncher.idle()
        assertEquals(CartFragment::class.java, ShopUi.screen(activity).javaClass)
    }
}
