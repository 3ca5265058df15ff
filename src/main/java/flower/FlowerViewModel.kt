/*
 * Holds the state behind a flower screen. start begins downloading the flower collection through
 * FlowerDomainManager and tracks emotionCode from EmotionStateViewModel into flowerNumber.
 * fetchFlower then uses flowerNumber to load one FlowerModel and post it on fetchedFlowerEvent.
 * Both Rx subscriptions go into disposables, and their failures are logged and passed to
 * errorHandler. Reload and dismiss are bare events, and the question items the user checks are
 * kept as a set and exposed as a list.
 */
package flower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.logging.Logger
import app.question.QuestionItem
import app.singleton.EmotionStateViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.model.flower.FlowerModel
import viewmodel.BaseViewModel

class FlowerViewModel(
    private val testViewModel: EmotionStateViewModel,
    private val flowersManager: FlowerDomainManager
) : BaseViewModel() {

    /**
     * Stays null until emotionCode delivers a value after start, and while it is null fetchFlower
     * does nothing.
     */
    private var flowerNumber: Int? = null

    private val reloadTrigger = SingleLiveEvent<Any>()
    val reloadEvent: LiveData<Any> = reloadTrigger

    private val dismissTrigger = SingleLiveEvent<Any>()
    val dismissEvent: LiveData<Any> = dismissTrigger

    private val fetchedFlower = SingleLiveEvent<FlowerModel>()
    val fetchedFlowerEvent: LiveData<FlowerModel> = fetchedFlower

    /**
     * Being a set, checking the same item twice keeps a single entry, and selectedItemList turns
     * each posted set into a new list.
     */
    private val selectedItems = MutableLiveData(mutableSetOf<QuestionItem>())
    val selectedItemList = selectedItems.map { it.toList() }

    private fun startDownload() {
        flowersManager.downloadFlowers()
            .subscribe(
                ::onDownloadSuccess,
                ::handleDownloadCollectionError
            )
            .addTo(disposables)
    }

    private fun handleDownloadCollectionError(e: Throwable) {
        Logger.info("Error occurred while downloading flowers.")
        Logger.logThrowable(e)
        // Download failures reach errorHandler, as do fetch failures below.
        errorHandler.handleError(e)
    }

    private fun onDownloadSuccess() {
        Logger.warn("Successfully downloaded flowers.")
    }

    private fun handleFetchFlowerError(e: Throwable) {
        Logger.info("Error occurred while fetching flower.")
        Logger.logThrowable(e)
        errorHandler.handleError(e)
    }

    private fun handleFetchFlowerSuccess(flowers: FlowerModel) {
        Logger.warn("Successfully fetch flower. $flowers")
        fetchedFlower.postValue(flowers)
    }

    private fun observeFlowerNumber() {
        val data = testViewModel.emotionCode
        val observer = Observer<Int?> {
            flowerNumber = it
        }
        data.observeForever(observer)
        // observeForever is not tied to a lifecycle, so the observer is handed to observerRegistry
        // together with its LiveData.
        observerRegistry.register(data, observer)
    }

    fun triggerReload() {
        reloadTrigger.post()
    }

    fun fetchFlower() {
        flowerNumber?.let { number ->
            flowersManager.getFlowerByNumber(number)
                .subscribe(
                    ::handleFetchFlowerSuccess,
                    ::handleFetchFlowerError
                )
                .addTo(disposables)
        }
    }

    fun setItemSelected(item: QuestionItem, isChecked: Boolean) {
        // Changes the current set in place and then posts that same instance, so observers of
        // selectedItemList get a fresh list.
        val items = selectedItems.value ?: mutableSetOf()
        if (isChecked) {
            items.add(item)
        } else if (!isChecked) {
            items.remove(item)
        }
        selectedItems.postValue(items)
    }

    fun triggerDismiss() {
        dismissTrigger.post()
    }

    fun start() {
        // Each call starts another download and adds another forever observer, and fetchFlower
        // works only once emotionCode has emitted.
        startDownload()
        observeFlowerNumber()
    }
}
