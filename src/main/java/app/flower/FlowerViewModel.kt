/*
 * View model that exposes the stored flower list and two one-off UI events. startObserving
 * subscribes to the manager's flower stream on an IO thread and posts each emitted list to
 * flowers. downloadFlowers only triggers a download, and new data reaches the UI through that
 * observed stream. refresh and selectFlower just emit events for observers. Every subscription is
 * added to disposables.
 */
package app.flower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import viewmodel.BaseViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import com.qualerel.bachfapp.domain.model.flower.FlowerModel

class FlowerViewModel(
    private val flowersManager: FlowerDomainManager
) : BaseViewModel() {

    /* Live data. */

    private val mutableRefreshEvent = SingleLiveEvent<Any>()

    /**
     * Carries no data. Posting it does not download or re-observe anything.
     */
    val refreshEventLive: LiveData<Any> = mutableRefreshEvent

    private val mutableFlowers = MutableLiveData<List<FlowerModel>>()

    /**
     * Written only in handleObserveFlowersSuccess, with postValue, because that subscription runs
     * on an IO thread.
     */
    val flowers: LiveData<List<FlowerModel>> = mutableFlowers

    private val mutableSelectedFlower = SingleLiveEvent<FlowerModel>()

    val selectedFlower: LiveData<FlowerModel> = mutableSelectedFlower

    /* Private methods. */

    private fun handleDownloadCollectionError(error: Throwable) {
        Logger.infoLog("Error occurred while downloading flowers.")
        Logger.logThrowable(error)
        // Download errors go to errorHandler, while errors from observing are only logged.
        errorHandler.handleError(error)
    }

    private fun handleDownloadSuccess() {
        Logger.warnLog("Successfully downloaded flowers.")
    }

    private fun handleObserveFlowersError(error: Throwable) {
        Logger.infoLog("Error occurred while fetching flowers.")
        Logger.logThrowable(error)
    }

    private fun handleObserveFlowersSuccess(flowers: List<FlowerModel>) {
        Logger.warnLog("Successfully fetched flowers $flowers")
        mutableFlowers.postValue(flowers)
    }

    /**
     * Each call adds another subscription, so calling startObserving twice makes two streams that
     * both post to flowers.
     */
    private fun observeFlowers() {
        flowersManager
            .observeFlowers()
            .subscribeOnIo()
            .subscribe(::handleObserveFlowersSuccess, ::handleObserveFlowersError)
            .addTo(disposables)
    }

    /* Public methods. */

    fun selectFlower(flower: FlowerModel) {
        // postValue delivers the flower to observers later, on the main thread.
        mutableSelectedFlower.postValue(flower)
    }

    fun refresh() {
        mutableRefreshEvent.post()
    }

    fun startObserving() {
        observeFlowers()
    }

    fun downloadFlowers() {
        // There is no subscribeOnIo here, so the work runs on whatever scheduler the manager's
        // stream uses.
        flowersManager
            .downloadFlowers()
            .subscribe(::handleDownloadSuccess, ::handleDownloadCollectionError)
            .addTo(disposables)
    }
}
