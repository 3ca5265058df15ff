package app.errorhandling

import androidx.lifecycle.MutableLiveData

/** Posts server error messages to a form field's error LiveData. */
open class ErrorMessageHandlerImpl {

    /** The field gets a generic message when the server gave none. */
    fun postDefaultErrorMessage(data: MutableLiveData<String>?): Boolean = postErrorMessage(data, DEFAULT_MESSAGE)

    fun postErrorMessage(data: MutableLiveData<String>?, message: String): Boolean {
        data?.postValue(message)
        return true
    }

    companion object {
        const val DEFAULT_MESSAGE = "Invalid value"
    }
}
