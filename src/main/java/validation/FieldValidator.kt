/*
 * Validates form text and reports each outcome into an optional LiveData error field. On failure
 * it calls setError with a localized message from ResourceProvider, and otherwise it calls
 * clearError. A null value is treated as empty text.
 */
package validation

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import validation.base.BaseValidator

class FieldValidator(
    private val resources: ResourceProvider
) : BaseValidator() {

    fun validateEmail(value: String?, data: MutableLiveData<String>?) =
        when {
            // The whole text must match the Android email pattern, so empty or null input fails.
            !Patterns.EMAIL_ADDRESS.matcher(value.orEmpty()).matches() ->
                setError(data = data, message = resources.getInvalidEmailError())

            else -> clearError(data = data)
        }

    fun validateNotEmpty(value: String?, data: MutableLiveData<String>?) =
        when {
            // Text made only of whitespace counts as empty.
            value.orEmpty().isBlank() ->
                setError(data = data, message = resources.getEmptyFieldError())

            else -> clearError(data = data)
        }

    fun validateMinLength(value: String?, data: MutableLiveData<String>?, minLength: Int) =
        when {
            // Blank text passes here. For example, with minLength 6, "abc" fails and "" passes.
            value.orEmpty().isNotBlank() && value.orEmpty().length < minLength ->
                setError(data = data, message = resources.getMinLengthError(minLength))

            else -> clearError(data = data)
        }
}
