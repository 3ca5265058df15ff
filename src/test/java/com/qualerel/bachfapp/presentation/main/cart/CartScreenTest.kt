package com.qualerel.bachfapp.presentation.main.cart

import android.os.Looper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.CartItemBinding
import com.mikepenz.fastadapter.binding.BindingViewHolder
import backend.ShopBackend
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.auth.AuthActivity
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the launcher to the cart tab: the lines, + and remove, and checkout asks a signed-out user to sign in. */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()

    @After
    fun stop() = backend.stop()

    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun cartLinesChangeAndCheckoutNeedsSignIn() {
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The catalogue and two cart lines, stored in the app's database before the main screen opens.
        val domain = DaggerDomainComponent.builder().seedInstance(app).seedInstance(app.resources).build()
        domain.collectionManager().downloadProductCollections().blockingAwait()
        domain.cartManager().saveToCart("aspen", 1).blockingAwait()
        domain.cartManager().saveToCart("centaury", 1).blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        Navigation.findNavController(main, R.id.navFragment).navigate(R.id.cartFragment)
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView) }
        idle { list()?.adapter?.itemCount == 2 }

        // + on the first line, then remove the other: one line with two left.
        fun row(position: Int) = (list().findViewHolderForAdapterPosition(position) as BindingViewHolder<*>).binding as CartItemBinding
        row(0).addButton.performClick()
        idle { domain.cartManager().observeCartProduct().blockingFirst().any { it.count == 2 } }
        idle { list().adapter?.itemCount == 2 && list().findViewHolderForAdapterPosition(1) != null }
        val counted = domain.cartManager().observeCartProduct().blockingFirst().first { it.count == 2 }.product.handle
        val other = (0..1).first { (row(it).product)?.handle != counted }
        row(other).productImage.performClick()
        idle { domain.cartManager().observeCartProduct().blockingFirst().size == 1 }
        assertEquals(listOf(2), domain.cartManager().observeCartProduct().blockingFirst().map { it.count })

        val fragment = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager.fragments.first() as CartFragment
        fragment.viewModel.checkLoginState()
        idle { shadowOf(main).nextStartedActivity?.component?.className == AuthActivity::class.java.name }
    }
}
