/*
 * Supplies the localized error text shown for a zero phone number.
 */
package phone

import android.content.Context
import com.qualerel.bachfapp.R

class PhoneErrorMessages(
    private val context: Context
) {
    val zeroPhoneError: String
        get() = context.getString(R.string.common_phone_number_zero_error)
}
