/*
 * Drives the home tab of the launched main activity. It first checks that the featured-collection
 * list shows one row titled Calm. It then exercises the other-products banner card, its buy and
 * add buttons, and finally a collection row. ShopUi supplies the launch, the current screen, the
 * data bindings and the laid-out rows. The banner rotation is driven by advancing Robolectric's
 * main looper, and every step that navigates is followed by AppLauncher.idle before the current
 * screen is read.
 */
package com.qualerel.bachfapp.presentation.main

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedCollectionItemBinding
import app.databinding.OtherProductsBinding
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.auth.AuthActivity
import com.qualerel.bachfapp.presentation.main.collection.CollectionFragment
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.qualerel.bachfapp.presentation.main.product.search.ProductSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val backend = ShopBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun homeShowsFeaturedCollectionsRotatesTheBannerAndOpensItsEntries() {
        val activity = ShopUi.launchMain()
        val home = ShopUi.screen(activity) as HomeFragment
        val binding = ShopUi.binding<OtherProductsBinding>(home)
        val collections = ShopUi.rows(home.requireView().findViewById<RecyclerView>(R.id.recyclerView))
        assertEquals(listOf("Calm"), collections.map { ShopUi.binding<FeaturedCollectionItemBinding>(it).titleView.text.toString() })

        // The other-products banner opens its page and moves on to the next product after 10 s.
        val app = shadowOf(activity.application)
        binding.productCard.performClick()
        assertEquals("https://www.shop.example/en/collections/apropolis%C2%AE-1", app.nextStartedActivity.dataString)
        // Advancing the main looper by 10 s runs the delayed rotation; without it the second click
        // would open the first product's page again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        binding.productCard.performClick()
        assertEquals("https://www.shop.example/en/collections/melatonin", app.nextStartedActivity.dataString)

        binding.buyButton.performClick()
        AppLauncher.idle()
        // The test never signs in, so buy starts AuthActivity, read from the activity's shadow
        // rather than the application's.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        binding.addButton.performClick()
        AppLauncher.idle()
        assertEquals(ProductSearchFragment::class.java, ShopUi.screen(activity).javaClass)
        activity.onBackPressed()
        AppLauncher.idle()

        (ShopUi.screen(activity) as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .let { ShopUi.rows(it)[0].performClick() }
        // After going back, the home screen is looked up anew; clicking its first row opens
        // CollectionFragment with the handle calm.
        AppLauncher.idle()
        assertEquals("calm", (ShopUi.screen(activity) as CollectionFragment).requireArguments().getString("handle"))
    }
}
