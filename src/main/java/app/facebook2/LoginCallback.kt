/*
 * Adapts two lambdas to the Facebook SDK's login callback, forwarding each success result and each
 * error unchanged to them.
 */
package app.facebook2

import com.facebook.FacebookException

import com.facebook.FacebookCallback

import com.facebook.login.LoginResult

internal class LoginCallback(
    onSuccess: ((LoginResult) -> Unit),
    onError: ((FacebookException) -> Unit)
) : FacebookCallback<LoginResult> {

    private val successHandler: (LoginResult) -> Unit = onSuccess
    private val errorHandler: ((FacebookException) -> Unit) = onError
    // Cancellation is ignored.
    private val cancelHandler: (() -> Unit) = {}


    override fun onError(error: FacebookException) {
        errorHandler(error)
    }

    override fun onSuccess(result: LoginResult) {
        successHandler(result)
    }

    /**
     * A cancelled login reaches neither lambda, so callers get no signal for it.
     */
    override fun onCancel() {
        cancelHandler()
    }

}
