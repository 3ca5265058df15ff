package app.errors

import com.qualerel.bachfapp.utility.validation.BusinessErrors
import app.logging.Logger
import com.qualerel.bachfapp.R

/**
 * Gather error reactions for UI containers (activity, fragment).
 */
interface ApiErrorHandler : ErrorReporter {

    /**
     * Display given message.
     */
    fun showMessage(message: String)

    /**
     * Display given code.
     */
    fun showErrorCode(code: String)

    companion object {
        /**
         * Get resource error ids for business error types.
         */
        val resourceIds: Map<String, Int> = mapOf(
            "UNIDENTIFIED_CUSTOMER" to R.string.api_error_user_unidentified,
            "TOO_SHORT" to R.string.api_error_user_password_too_short
        )
    }

    //region defaults
    /**
     * Listener for all API business errors.
     */
    fun handleBusinessError(businessError: BusinessErrors.BusinessError) {
        // A non-empty server message takes priority. An empty message falls back to showing the
        // business error type itself as the code.
        if (businessError.message.isNotEmpty()) {
            showMessage(businessError.message)
        } else {
            showErrorCode(businessError.type)
        }
    }

    fun handleErrorType(type: String) {
        Logger.instance.errorLog("A business error occurred: $type.")
        // The lookup is an exact match on the type string. Types missing from resourceIds, an
        // empty type among them, have no text and go to observeNoServerErrors.
        val errorId = resourceIds[type]
        if (errorId != null) {
            showResource(errorId)
        } else {
            observeNoServerErrors()
        }
    }

    fun showRawMessage(message: String) {
        showTextMessage(message)
    }
    //endregion
}
