/*
 * Tests AuthRepository's field checks and error routing, using a real FieldValidator and
 * ErrorMessageHandler on a plain Application context. Each check returns a Boolean and posts its
 * message to the LiveData it is given; in the first two tests a passing value clears the message
 * to null. shown drains the main looper before reading, so posted values are visible. Server
 * errors reach a field's LiveData through postFieldError, and the business or unauthorized streams
 * through handleError.
 */
package com.qualerel.bachfapp.utility.validation

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.errorhandling.ErrorMessageHandlerImpl
import app.ui.errors.AppResources
import app.ui.errors.ErrorMessageHandler
import com.qualerel.bachfapp.utility.network.exception.GraphError
import com.qualerel.bachfapp.utility.network.exception.GraphException
import com.qualerel.bachfapp.utility.network.exception.UnauthorizedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import validation.FieldValidator
import validation.ResourceProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Messages come from the test context's resources, so the expected strings below are what
     * those resources hold.
     */
    private val helper = AuthRepository(
        FieldValidator(ResourceProvider(context)),
        ErrorMessageHandler(AppResources(context))
    )
    private val field = MutableLiveData<String?>()

    private fun shown(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return field.value
    }

    @Test
    fun requiredFieldRejectsBlankInput() {
        // Input made only of whitespace counts as blank.
        assertFalse(helper.isRequired("  ", field))
        assertEquals("This field is required", shown())
        assertTrue(helper.isRequired("anna", field))
        assertNull(shown())
    }

    @Test
    fun emailMustBeWellFormed() {
        assertFalse(helper.isWellFormed("anna@", field))
        assertEquals("Please enter a valid e-mail address", shown())
        assertFalse(helper.isWellFormed(null, field))
        assertTrue(helper.isWellFormed("anna@example.com", field))
        assertNull(shown())
    }

    @Test
    fun shortValueFailsMinimumLengthButBlankIsLeftToRequired() {
        assertFalse(helper.hasMinLength("abc", field, 6))
        assertEquals("Please enter at least 6 characters", shown())
        // Empty input passes this check, so a blank field gets only the required message and not
        // both.
        assertTrue(helper.hasMinLength("", field, 6))
        assertTrue(helper.hasMinLength("abcdef", field, 6))
    }

    @Test
    fun serverFieldErrorsReachTheirFormFieldsAndTheBusinessStream() {
        // fieldId joins the path with dots, so ["input", "email"] matches the "input.email" branch
        // below.
        val email = GraphError().apply { field = listOf("input", "email"); code = "TAKEN"; message = "Email has already been taken" }
        // A blank message makes postFieldError post the handler's DEFAULT_MESSAGE instead.
        val phone = GraphError().apply { field = listOf("customer", "phone"); message = " " }
        // The streams are subscribed before any error is handled, so the test observers record
        // every emission.
        val business = helper.businessErrors().test()
        val unauthorized = helper.unauthorizedErrors().test()
        val phoneField = MutableLiveData<String>()

        GraphException(listOf(email, phone)).errors.forEach {
            when (it.fieldId()) {
                "input.email" -> helper.postFieldError(it, field)
                "customer.phone" -> helper.postFieldError(it, phoneField)
            }
        }
        // The GraphException goes to the business stream keyed by its code, and the
        // UnauthorizedException goes to the unauthorized stream, which must emit once.
        helper.handleError(GraphException(listOf(email)))
        helper.handleError(UnauthorizedException())

        assertEquals("Email has already been taken", shown())
        assertEquals(ErrorMessageHandlerImpl.DEFAULT_MESSAGE, phoneField.value)
        assertEquals(listOf("TAKEN"), business.values().map { it.value.type })
        unauthorized.assertValueCount(1)
    }
}
