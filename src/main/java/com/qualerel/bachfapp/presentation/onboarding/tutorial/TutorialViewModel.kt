/*
 * Tracks the tutorial's current page and finishes the tutorial. Completing stores the seen flag
 * through TutorialDomainManager and logs the analytics event. Once storage succeeds, it emits
 * Finished for the fragment to navigate.
 */
package com.qualerel.bachfapp.presentation.onboarding.tutorial

import app.analytics.FacebookEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addSuccessTo
import com.qualerel.bachfapp.domain.manager.TutorialDomainManager
import viewmodel.BaseViewModel

class TutorialViewModel(

        private val tutorialManager: TutorialDomainManager,
        private val analytics: FacebookEvents

) : BaseViewModel() {

    private val events = SingleLiveEvent<TutorialEvent>()
    val event: LiveData<TutorialEvent>
        get() = events

    private val lastPage = MutableLiveData(false)
    val lastPageLive: LiveData<Boolean>
        get() = lastPage

    private var selectedPage = 0

    fun onPageChanged(position: Int) {

        selectedPage = position
        // The third page is the last one
        lastPage.postValue(position == 2)
    }

    fun completeTutorial() {

        markSeen()

        analytics.logTutorialComplete()
    }

    private fun markSeen() {

        tutorialManager.markTutorialAsSeen()
                .addSuccessTo(disposables) {
                    notifyFinish()
                }
    }

    private fun notifyFinish() = events.postValue(TutorialEvent.Finished)

    sealed class TutorialEvent {
        object Finished : TutorialEvent()
    }
}
