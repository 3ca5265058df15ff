package auth.di

import androidx.lifecycle.LiveData
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import viewmodel.BaseViewModel

/**
 * Guest choice: the primary button continues as a guest to checkout, the secondary one to the next step.
 */
class DialogListener : BaseViewModel() {

    private val mainScreen = SingleLiveEvent<Any>()
    val mainScreenEvent: LiveData<Any> = mainScreen

    private val nextStep = SingleLiveEvent<Any>()
    val nextStepEvent: LiveData<Any> = nextStep

    fun onPrimaryClick() = mainScreen.post()

    fun onSecondaryClick() = nextStep.post()
}
