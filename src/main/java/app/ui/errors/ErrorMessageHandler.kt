/*
 * Turns a GraphError into a message posted to the given LiveData. A blank message falls back to
 * the inherited default text; otherwise the error's own message is posted.
 */
package app.ui.errors

import androidx.lifecycle.MutableLiveData
import app.errorhandling.ErrorMessageHandlerImpl
import com.qualerel.bachfapp.utility.network.exception.GraphError

class ErrorMessageHandler(private val resources: AppResources) :
        ErrorMessageHandlerImpl() {

    fun handleGraphError(error: GraphError, data: MutableLiveData<String>?): Boolean {
        return if (error.message.isBlank()) postDefaultErrorMessage(data)
        else postErrorMessage(data, error.message)
    }
}
