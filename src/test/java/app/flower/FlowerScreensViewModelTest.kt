package app.flower

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.analytics.FacebookEvents
import app.collection.CollectionViewModel
import app.flower2.FlowerDetailViewModel
import app.flower2.PriceFormatter
import backend.ShopBackend
import com.facebook.internal.FacebookInitProvider
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.MembersInjectors

/** The flower and collection view models over the real domain graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowerScreensViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val domain = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()

    @After
    fun stop() = backend.stop()

    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        data.observeForever { }
        repeat(200) { if (!done(data.value)) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        return data.value
    }

    @Test
    fun flowersTabListsTheFeaturedFlowersAndAllFlowers() {
        val viewModel = FlowerViewModel(domain.flowerManager()).also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        viewModel.downloadFlowers()
        viewModel.startObserving()

        val flowers = await(viewModel.flowers) { !it.isNullOrEmpty() }!!
        assertEquals(listOf("agrimony", "aspen", "beech", "centaury"), flowers.map { it.handle }.sorted())
        assertEquals(listOf("agrimony", "beech"), flowers.filter { it.featured }.map { it.handle }.sorted())
    }

    @Test
    fun flowerDetailPutsTheChosenCountInTheCart() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.qualerel.bachfapp.FacebookInitProvider")
        domain.collectionManager().downloadProductCollections().blockingAwait()
        val viewModel = FlowerDetailViewModel(domain.productManager(), domain.cartManager(), FacebookEvents(context), PriceFormatter(context))
            .also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        viewModel.load("agrimony")
        await(viewModel.product)

        viewModel.addToCart(2)
        await(viewModel.addToCartLive)
        val line = domain.cartManager().observeCartProduct().blockingFirst().single()
        assertEquals("agrimony" to 2, line.product.handle to line.count)
    }

    @Test
    fun collectionListsItsProductsAndOpensFlowerOrMixture() {
        domain.collectionManager().downloadProductCollections().blockingAwait()
        val viewModel = CollectionViewModel(domain.productManager(), domain.collectionManager(), domain.flowerManager())
            .also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        viewModel.load("focus")
        val products = await(viewModel.products) { !it.isNullOrEmpty() }!!
        assertEquals(listOf("centaury", "exam-spray"), products.map { it.handle }.sorted())

        viewModel.onProductClicked(products.first { it.handle == "centaury" })
        assertEquals("centaury", await(viewModel.flower)?.handle)
        viewModel.onProductClicked(products.first { it.handle == "exam-spray" })
        assertEquals("exam-spray", await(viewModel.mixtureHandle))
    }
}
