package questionnaire

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.loading.LoadingViewModel
import app.loading.ProgressTextProvider
import app.singleton.EmotionStateViewModel
import backend.ShopBackend
import com.facebook.internal.FacebookInitProvider
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.domain.model.test.Emotion
import emotion.EmotionsListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import questionnaire.flower.FlowerQuestionnaireViewModel
import viewmodel.MembersInjectors

/** The mood test: emotion, answers, loading, recommendation, cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoodTestTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val domain = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()

    @After
    fun stop() = backend.stop()

    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T? {
        val values = mutableListOf<T?>()
        val observer = Observer<T> { values += it }
        observeForever(observer)
        try {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (values.isNotEmpty() && values.last().let { it == null || until(it) }) return values.last()
                Thread.sleep(20)
            }
        } finally {
            removeObserver(observer)
        }
        throw AssertionError("no value: $values")
    }

    @Test
    fun answersLeadThroughLoadingToTheirFlowersInTheCart() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.qualerel.bachfapp.FacebookInitProvider")
        // The home tab, where the test starts, has downloaded the featured collections.
        domain.collectionManager().downloadFeaturedCollections().blockingAwait()
        val state = EmotionStateViewModel()
        val sheet = EmotionsListener(state)
        sheet.onEmotionSelected(Emotion(0, 0, 15))
        sheet.onConfirmClicked()
        sheet.closeEvent.await()
        assertEquals(5, state.questions.await()?.size)

        // Answers 1 and 4 of "avoiding conflict" name flowers 1 and 4.
        state.setSelectedIds(setOf(0, 3))
        assertEquals(listOf(1, 4), state.flowerIds.await())

        val loading = LoadingViewModel(ProgressTextProvider(context), domain.collectionManager(), domain.flowerManager())
            .also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        loading.startDownloads()
        loading.subscribeToIntervalTicks()
        loading.complete.await()

        val recommendation = FlowerQuestionnaireViewModel(state, domain.flowerManager(), domain.cartManager(),
            domain.collectionManager(), domain.productManager(), domain.analytics())
            .also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        recommendation.loadData()
        assertEquals(listOf("agrimony", "centaury"), recommendation.flowers.await { it.size == 2 }!!.map { it.handle }.sorted())

        recommendation.saveFlowersToCart()
        recommendation.cartResult.await()
        assertEquals(listOf("agrimony", "centaury"),
            domain.cartManager().observeCartProduct().blockingFirst().map { it.product.handle }.sorted())
    }
}
