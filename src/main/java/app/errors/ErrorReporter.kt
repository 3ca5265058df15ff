package app.errors

import com.qualerel.bachfapp.R

/**
 * Gather error reactions for UI containers (activity, fragment).
 */
interface ErrorReporter : MessageHost {

    /**
     * React to business error types without a known error text.
     */
    fun observeNoServerErrors()

    //region defaults
    /**
     * Show generic error texts for errors.
     */
    fun reportUnknownError() {
        // This goes through showResource, so the implementing container decides how the generic
        // text is displayed.
        showResource(R.string.api_error_unknown)
    }
    //endregion
}
