/*
 * Two-way data binding adapters for a country code picker's phone code. Setting the code from the
 * model raises a flag so that the picker's resulting change event is not reported back to binding.
 * The listener clears the flag after each event.
 */
package app.util2

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.hbb20.CountryCodePicker

object CountryPickerBindings {
    private var suppressChange = false

    @JvmStatic
    @InverseBindingAdapter(attribute = "phoneCode")
    fun getPhoneCode(picker: CountryCodePicker): String {
        return picker.selectedCountryCodeWithPlus
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = [ "phoneCode"])
    fun setPhoneCode(picker: CountryCodePicker, code: String) {
        suppressChange = true

        // "+49" becomes 49; anything that isn't digits once "+" is removed throws
        // NumberFormatException.
        picker.setCountryForPhoneCode(code.replace("+", "", true).toInt())
    }

    @JvmStatic
    @BindingAdapter("phoneCodeAttrChanged")
    fun setPhoneCodeListener(picker: CountryCodePicker, attrChange: InverseBindingListener) {
        picker.setOnCountryChangeListener {
            notifyAttrChange(attrChange)
        }
    }

    private fun notifyAttrChange(attrChange: InverseBindingListener) {
        if (!suppressChange) {
            attrChange.onChange()
        }

        suppressChange = false
    }
}
