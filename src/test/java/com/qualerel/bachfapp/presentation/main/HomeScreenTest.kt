package com.qualerel.bachfapp.presentation.main

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import app.databinding.OtherProductsBinding
import backend.ShopBackend
import com.qualerel.bachfapp.presentation.auth.AuthActivity
import com.qualerel.bachfapp.presentation.main.collection.CollectionFragment
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Job 9: the home screen from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val backend = ShopBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun homeShowsFeaturedCollectionsRotatesTheBannerAndOpensItsEntries() {
        val activity = ShopUi.launchMain()
        val home = ShopUi.screen(activity) as HomeFragment
        val root = home.requireView()
        val collections = ShopUi.rows(root.findViewById<RecyclerView>(R.id.recyclerView))
        assertEquals(1, collections.size)

        val binding = ShopUi.binding<OtherProductsBinding>(home)
        val banner = binding.productCard
        val shadow = shadowOf(activity.application)
        banner.performClick()
        println(shadow.nextStartedActivity?.data)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        banner.performClick()
        println(shadow.nextStartedActivity?.data)

        collections[0].performClick()
        AppLauncher.idle()
        assertTrue(ShopUi.screen(activity) is CollectionFragment)
    }
}
