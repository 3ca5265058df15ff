package splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jalratec.limbo.utility.reactive.addTo
import com.qualerel.bachfapp.domain.manager.TutorialDomainManager
import viewmodel.BaseViewModel

/**
 * Decides where the app opens: once the tutorial has been seen, straight to the main screen.
 */
class SplashViewModel(
    private val tutorialManager: TutorialDomainManager
) : BaseViewModel() {

    private val loginStateLive = MutableLiveData<Boolean>()

    fun loginState(): LiveData<Boolean> = loginStateLive

    fun checkLoginState() {
        tutorialManager.tutorialSeen
            .subscribe({ loginStateLive.postValue(it) }, { loginStateLive.postValue(false) })
            .addTo(disposables)
    }
}
