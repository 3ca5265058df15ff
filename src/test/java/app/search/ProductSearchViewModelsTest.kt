package app.search

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.filter.CollectionFilterViewModel
import backend.ShopBackend
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import injection.productresult.ProductResultFormatter
import injection.productresult.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.MembersInjectors

/** Filter counts and the result chips over the real domain graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSearchViewModelsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val domain = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()
    private val filter = CollectionFilterViewModel(domain.collectionManager(), domain.productManager())

    @Before
    fun loadCatalogue() {
        MembersInjectors.injectAuthRepository(filter, domain.ordnunger())
        domain.collectionManager().downloadProductCollections().blockingAwait()
        filter.loadFilters()
        await(filter.collections) { !it.isNullOrEmpty() }
        await(filter.productTypes) { !it.isNullOrEmpty() }
    }

    @After
    fun stop() = backend.stop()

    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        data.observeForever { }
        repeat(200) { if (!done(data.value)) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        return data.value
    }

    @Test
    fun choosingFiltersChangesTheCount() {
        val viewModel = ProductSearchViewModel(domain.productManager(), filter, ResourceProvider(context))
        viewModel.start()
        filter.setCollectionHandleFilter(setOf("focus"))
        assertEquals("Show 2 products", await(viewModel.buttonText) { it == "Show 2 products" })
        filter.setCollectionHandleFilter(setOf("focus", "sleep"))
        assertEquals("Show 4 products", await(viewModel.buttonText) { it == "Show 4 products" })
    }

    @Test
    fun removingAResultChipSearchesAgain() {
        val viewModel = SearchViewModel(domain.productManager(), domain.flowerManager(), filter, ProductResultFormatter(context))
            .also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        filter.setCollectionHandleFilter(setOf("focus"))
        viewModel.refreshSearch()
        assertEquals(listOf("centaury", "exam-spray"), await(viewModel.productList)?.map { it.handle }?.sorted())

        viewModel.removeItem("focus")
        val all = await(viewModel.productList) { it.orEmpty().size > 2 }!!.map { it.handle }
        assertEquals(true, "night-calm-drops" in all)
    }
}
