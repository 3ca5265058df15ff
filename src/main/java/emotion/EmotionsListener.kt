package emotion

import app.singleton.EmotionStateViewModel
import co.jalratec.limbo.mvvm.lifecycle.SingleLiveEvent
import com.qualerel.bachfapp.domain.model.test.Emotion
import viewmodel.BaseViewModel

/**
 * The emotions sheet: a picked emotion goes to the shared test state; cancel leaves the sheet
 * (navigationEvent) and confirm goes on to the questions (closeEvent).
 */
class EmotionsListener(private val testViewModel: EmotionStateViewModel) : BaseViewModel() {

    val navigationEvent = SingleLiveEvent<Any>()
    val closeEvent = SingleLiveEvent<Any>()

    fun onEmotionSelected(emotion: Emotion) = testViewModel.setEmotion(emotion)

    fun onCancelClicked() = navigationEvent.post()

    fun onConfirmClicked() = closeEvent.post()
}
