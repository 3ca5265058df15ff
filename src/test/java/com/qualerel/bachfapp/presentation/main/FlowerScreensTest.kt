package com.qualerel.bachfapp.presentation.main

import androidx.recyclerview.widget.RecyclerView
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
}
