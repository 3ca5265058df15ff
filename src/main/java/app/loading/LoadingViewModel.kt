/*
 * Drives a loading screen with two unlinked flows: the downloads, and a one-second timer that
 * advances progress. Downloads run in order, with flowers starting only after product collections
 * complete, and a failure is logged and then passed to errorHandler. Timer ticks 0, 1 and 2 post
 * progress values 30, 60 and 100 with matching texts, and tick 3 posts completion. Completion
 * follows the timer whatever the download state. Both subscriptions are added to disposables.
 */
package app.loading

import androidx.lifecycle.LiveData
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.CollectionDomainManager
import com.qualerel.bachfapp.domain.manager.FlowerDomainManager
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable

class LoadingViewModel(
    private val resources: ProgressTextProvider,
    private val collectionManager: CollectionDomainManager,
    private val flowersManager: FlowerDomainManager
) : BaseViewModel() {
    // Emits ticks 0..3, one per second.
    private val interval = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
        .take(4L)
        .map { it.toInt() }

    private val completeEvent = SingleLiveEvent<Any>()
    val complete: LiveData<Any> = completeEvent

    /**
     * Indexed by tick, so it must hold an entry for each of ticks 0, 1 and 2.
     */
    private val progressSteps = listOf(30, 60, 100)
    private val progressEvent = SingleLiveEvent<Int>()
    val progressValue: LiveData<Int> = progressEvent

    private val progressTextEvent = SingleLiveEvent<String>()
    val progressText: LiveData<String> = progressTextEvent

    private fun downloadAllCollections() {
        collectionManager.downloadProductCollections()
            .andThen(flowersManager.downloadFlowers())
            .subscribe(
                ::onDownloadCollectionSuccess,
                ::handleDownloadCollectionError
            ).addTo(disposables)
    }

    private fun handleDownloadCollectionError(error: Throwable) {
        Logger.info("Error occurred while downloading all collection.")
        Logger.throwable(error)
        // Logged first, then passed to errorHandler, so the user still sees the failure.
        errorHandler.handleError(error)
    }

    private fun onDownloadCollectionSuccess() {
        Logger.warn("Successfully downloaded all collection.")
    }

    private fun handleIntervalTickError(error: Throwable) {
        Logger.info("An error from interval tick.")
        Logger.throwable(error)
    }

    private fun handleIntervalTickSuccess(tick: Int) {
        Logger.warn("Successfully tick from timer: $tick.")

        // Tick 3 is the last of the four ticks taken. For example, tick 1 posts 60 and the text at
        // index 1.
        if (tick == 3) {
            completeEvent.post()
        } else {
            progressEvent.postValue(progressSteps[tick])
            progressTextEvent.postValue(resources.getProgressText(tick))
        }
    }

    fun startDownloads() {
        downloadAllCollections()
    }

    /**
     * Each call subscribes to the cold Flowable and starts a fresh timer from tick 0. The returned
     * disposable lets the caller stop the ticks early.
     */
    fun subscribeToIntervalTicks(): Disposable {
        return interval.subscribe(
            ::handleIntervalTickSuccess,
            ::handleIntervalTickError
        ).addTo(disposables)
    }
}
