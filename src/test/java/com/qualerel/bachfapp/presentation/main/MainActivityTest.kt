/*
 * Checks MainActivity's bottom navigation, cart badge and offline banner, with state seeded before
 * launch. The first test writes two products and two cart lines through the app's repository and
 * cart manager, and sets a disconnected Wi-Fi network on Robolectric's ConnectivityManager shadow.
 * It expects the root's first child (the banner) to show while offline and to hide once a
 * connected network is set and the callbacks are told about it. The badge must read 2 and each tab
 * must open its fragment. The second test reaches the debug destination directly through the
 * NavController.
 */
package com.qualerel.bachfapp.presentation.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.databinding.ItemBinding
import app.databinding.SingleFrameBindingImpl
import app.di.database.DatabaseModule
import app.factory.ProductRepository
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.awaitUi
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.persistence.database.entity.product.ProductEntity
import com.qualerel.bachfapp.presentation.main.cart.CartFragment
import com.qualerel.bachfapp.presentation.main.debug.DebugFragment
import com.qualerel.bachfapp.presentation.main.flower.FlowerFragment
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.qualerel.bachfapp.presentation.main.product.ProductFragment
import com.qualerel.bachfapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** The main screen's bottom navigation, cart badge and offline banner, and the debug screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    @After
    fun stop() = backend.stop()

    @Test
    fun bottomNavigationSwitchesTabsBadgeCountsTheCartAndOfflineShowsTheBanner() {
        AppLauncher.createProviders()
        // Marking the tutorial as seen before launch is what lets AppLauncher.launch return a
        // MainActivity, as ShopUi.launchMain also does.
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        val products = ProductRepository(DatabaseModule().provideDatabase(app).productDao())
        products.saveProduct(ProductEntity(handle = "rescue", title = "Rescue")).blockingAwait()
        products.saveProduct(ProductEntity(handle = "calm", title = "Calm")).blockingAwait()
        val cart = DaggerDomainComponent.builder().seedInstance(app).seedInstance(app.resources).build().cartManager()
        // clearCart runs first so only these lines count; rescue ×3 plus calm still yield a badge
        // of 2, so the badge counts lines, not items.
        cart.clearCart().andThen(cart.saveToCart("rescue", 3)).andThen(cart.saveToCart("calm")).blockingAwait()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Disconnected before launch, so the banner is already expected on the first check.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))

        val main = AppLauncher.launch() as MainActivity
        val bottomNav = main.binding.bottomNavigation
        val banner = (main.binding.root as android.view.ViewGroup).getChildAt(0)
        assertTrue(awaitUi { banner.visibility == View.VISIBLE })
        assertTrue(awaitUi { bottomNav.getBadge(R.id.cartFragment)?.number == 2 })
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Robolectric's shadow does not fire registered callbacks when the network info changes,
        // so onAvailable is called on each one by hand.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(awaitUi { banner.visibility != View.VISIBLE })

        // The order ends on home, so every click moves to a different destination; idle lets
        // navigation commit before the current fragment's class is read.
        val shown = listOf(R.id.flowerFragment, R.id.productFragment, R.id.cartFragment, R.id.homeFragment).map {
            bottomNav.findViewById<View>(it).performClick()
            AppLauncher.idle()
            AppLauncher.screen(main)!!.javaClass
        }
        assertEquals(listOf(FlowerFragment::class.java, ProductFragment::class.java, CartFragment::class.java,
            HomeFragment::class.java), shown)
    }

    /** Nothing in the app routes to the debug screen, so it is opened at its destination. */
    @Test
    fun debugScreenShowsWithItsBinding() {
        AppLauncher.createProviders()
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        val main = AppLauncher.launch() as MainActivity
        // The cart is empty, so the cart tab shows no badge.
        assertTrue(awaitUi { main.binding.bottomNavigation.getBadge(R.id.cartFragment)?.isVisible == false })
        // Navigating by destination id needs no menu item; idle then commits the fragment before
        // it is cast.
        Navigation.findNavController(main, R.id.navFragment).navigate(R.id.debugFragment)
        AppLauncher.idle()
        val debug = AppLauncher.screen(main) as DebugFragment
        // The debug view must bind to the SingleFrameBindingImpl generated binding.
        assertTrue(DataBindingUtil.bind<ItemBinding>(debug.requireView()) is SingleFrameBindingImpl)
    }
}
