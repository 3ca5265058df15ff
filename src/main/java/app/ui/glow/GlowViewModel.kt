/*
 * Holds the state for a screen showing one member. load() starts a download through
 * GlowDomainManager and publishes the configured poll interval. Each member that arrives feeds the
 * credits text and the referral code used by copyReferralCode. State is posted with postValue, so
 * any thread may update it, and observers receive it on the main thread.
 */
package app.ui.glow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import config.ConfigManager
import app.logging.Logger
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.onProgressChange
import com.qualerel.bachfapp.domain.manager.GlowDomainManager
import com.qualerel.bachfapp.domain.model.glow.MemberModel
import viewmodel.BaseViewModel

class GlowViewModel(
        private val glowManager: GlowDomainManager,
        private val configManager: ConfigManager,
        resources: MemberCreditsFormatter
) : BaseViewModel() {

    /**
     * Stays 5 until load() posts the configured value.
     */
    private val mutablePollInterval = MutableLiveData<Long>(5)
    val pollInterval: LiveData<Long> = mutablePollInterval

    private val mutableMember = MutableLiveData<MemberModel>()
    val member: LiveData<MemberModel> = mutableMember

    private val mutableProgress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = mutableProgress

    /**
     * Emits nothing until member has a value, then reformats on each new member.
     */
    val creditsText = member.map { resources.formatCredits(it) }

    private val referralCodeEvent = SingleLiveEvent<String>()
    val referralCodeEventView: LiveData<String> = referralCodeEvent

    private val mutableShowMessageEvent = SingleLiveEvent<Boolean>()
    val showMessage: LiveData<Boolean> = mutableShowMessageEvent

    /**
     * Logs the failure, then hands it to the inherited errorHandler.
     */
    private fun handleDownloadMemberError(error: Throwable) {
        Logger.infoLog("Error occurred while downloading member.")
        Logger.logThrowable(error)

        errorHandler.handleError(error)
    }

    private fun handleDownloadMemberSuccess(member: MemberModel) {
        mutableMember.postValue(member)

        Logger.warnLog("Successfully downloaded featured member. $member")
    }

    private fun updateProgress(value: Boolean) {
        mutableProgress.postValue(value)
    }

    private fun downloadMember() {
        // startWith emits the cached glowManager.getMember() before the download result. Both values
        // pass through the success handler, so the cached member shows first. Each call adds a new
        // subscription to disposables.
        glowManager.downloadMember()
                .onProgressChange { updateProgress(it) }
                .andThen(glowManager.getMember().toObservable())
                .startWith(glowManager.getMember().toObservable())
                .subscribe(
                        this::handleDownloadMemberSuccess,
                        this::handleDownloadMemberError
                )
                .addTo(disposables)
    }

    fun triggerToast() {
        mutableShowMessageEvent.postValue(true)
    }

    fun copyReferralCode() {
        // Does nothing while member has no value yet, including right after postValue before the
        // main thread applies it.
        member.value?.let { referralCodeEvent.postValue(it.referralCode) }
    }

    fun load() {
        downloadMember()

        mutablePollInterval.postValue(configManager.pollIntervalConfig())
    }
}
