package app.errors

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.qualerel.bachfapp.R

/**
 * Container for messages.
 */
interface MessageHost {

    /**
     * Display given message text.
     */
    fun showText(text: CharSequence)

    /**
     * Display message text from resource.
     */
    fun showResource(@StringRes resId: Int)

    /**
     * Display given message.
     */
    fun showTextMessage(message: String)

    /**
     * Get view for snackbars
     */
    fun getView(): View?

    //region defaults
    /**
     * Get identifier for root view to display Snackbars.
     */
    fun getRootViewId(): Int {
        // This is only a default. Implementers whose root view uses another id override it.
        return R.id.rootView
    }

    /**
     * Show message text.
     */
    fun showMessageText(message: String) {
        showText(message)
    }

    /**
     * Show message text from resource.
     */
    fun showResourceSnackbar(@StringRes resId: Int) {
        // Without a view there is nothing to attach the Snackbar to, so the message is dropped
        // without any error.
        if (getView() == null) {
            return
        }

        // getView() is called a second time here, and requireNotNull throws if that call returns
        // null.
        Snackbar.make(requireNotNull(getView()), resId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Show given message text.
     */
    fun showTextSnackbar(text: CharSequence) {
        if (getView() == null) {
            return
        }

        Snackbar.make(requireNotNull(getView()), text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Show short message text from resource.
     */
    fun showResourceSnackbarShort(@StringRes resId: Int) {
        if (getView() == null) {
            return
        }

        Snackbar.make(requireNotNull(getView()), resId, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Show message text from resource for the given duration.
     */
    fun showResourceSnackbarWithDuration(@StringRes resId: Int, duration: Int) {
        if (getView() == null) {
            return
        }

        // duration takes Snackbar.LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE, or a positive time
        // in milliseconds.
        Snackbar.make(requireNotNull(getView()), resId, duration).show()
    }

    /**
     * Show the "try again later" error text.
     */
    fun showTryAgainLaterError() {
        // This goes through showResource, so the implementer chooses the display, which need not
        // be a Snackbar.
        showResource(R.string.common_error_try_again_later)
    }
    //endregion
}
