package app.facebook2

import com.facebook.FacebookException

import callback.ResultCallback

import login.LoginOutcome

/**
 * A cancelled login calls neither onSuccess nor onError, so callers get no signal for it.
 */
internal class LoginCallback(
    onSuccess: ((LoginOutcome) -> Unit),
    onError: ((FacebookException) -> Unit)
) : ResultCallback<LoginOutcome> {

    private val successHandler: (LoginOutcome) -> Unit = onSuccess
    private val errorHandler: ((FacebookException) -> Unit) = onError
    // Cancellation is ignored.
    private val cancelHandler: (() -> Unit) = {}


    override fun onError(error: FacebookException) {
        errorHandler(error)
    }

    override fun onSuccess(result: LoginOutcome) {
        successHandler(result)
    }

    override fun onCancel() {
        cancelHandler()
    }

}
