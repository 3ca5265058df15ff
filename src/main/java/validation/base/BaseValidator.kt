package validation.base

import androidx.lifecycle.MutableLiveData

/** Puts a rule's outcome on the field's error LiveData; the result tells whether the value passed. */
abstract class BaseValidator {

    protected fun setError(data: MutableLiveData<String>?, message: String): Boolean {
        data?.postValue(message)
        return false
    }

    protected fun clearError(data: MutableLiveData<String>?): Boolean {
        data?.postValue(null)
        return true
    }
}
