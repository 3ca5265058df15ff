/*
 * Resolves localized validation error messages from Android string resources through the given
 * Context.
 */
package validation

import android.content.Context
import com.qualerel.bachfapp.R

class ResourceProvider(
    private val context: Context
) {
    fun getEmptyFieldError(): String = context.getString(R.string.local_error_empty_field)

    fun getInvalidEmailError(): String = context.getString(R.string.local_error_invalid_email)

    /**
     * Formats the message with minLength as its argument.
     */
    fun getMinLengthError(minLength: Int): String = context.getString(
        R.string.local_error_min_length,
        minLength
    )
}
