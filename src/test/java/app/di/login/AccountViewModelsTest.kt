package app.di.login

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.register.RegisterViewModel
import app.resetpassword.FormViewModel
import com.qualerel.bachfapp.presentation.auth.selection.FacebookLoginViewModel
import phone.PhoneErrorMessages
import backend.ShopBackend
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.utility.validation.BusinessErrors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.MembersInjectors

/** Sign-in and password reset through the domain graph against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val domain = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()

    @After
    fun stop() = backend.stop()

    private fun <T> await(read: () -> T?): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun login(password: String, email: String = "anna@example.com"): Pair<Boolean?, BusinessErrors.BusinessError?> {
        val viewModel = LoginViewModel(domain.authManager(), domain.userManager())
        MembersInjectors.injectAuthRepository(viewModel, domain.ordnunger())
        viewModel.observeErrors()
        var progress: Boolean? = null
        var error: BusinessErrors.BusinessError? = null
        viewModel.progress.observeForever { progress = it }
        viewModel.getView().observeForever { error = it }
        viewModel.username.value = email
        viewModel.password.value = password
        viewModel.login()
        await { progress?.takeIf { it || error != null } }
        return progress to error
    }

    @Test
    fun wrongPasswordShowsTheCustomerErrorAndStoresNoAccount() {
        val (progress, error) = login("wrong-one")
        assertEquals(false, progress)
        assertEquals("UNIDENTIFIED_CUSTOMER", error?.type)
        assertFalse(domain.authManager().checkIsAuthenticated())
    }

    @Test
    fun knownCustomerSignsInAndTheAccountIsStored() {
        val (progress, error) = login("bloom-2024")
        assertEquals(true, progress)
        assertNull(error)
        assertTrue(domain.authManager().checkIsAuthenticated())
    }

    @Test
    fun resetNeedsAWellFormedMailThenCompletes() {
        val viewModel = FormViewModel(domain.authManager())
        MembersInjectors.injectAuthRepository(viewModel, domain.ordnunger())
        var done = false
        viewModel.success.observeForever { done = true }

        viewModel.message.value = "not-a-mail"
        viewModel.onConfirmClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(viewModel.title.value)

        viewModel.message.value = "anna@example.com"
        viewModel.onConfirmClick()
        assertEquals(true, await { done.takeIf { it } })
        assertNull(viewModel.title.value)
    }

    @Test
    fun registeredCustomerCanThenSignIn() {
        val viewModel = RegisterViewModel(domain.authManager(), PhoneErrorMessages(context))
        MembersInjectors.injectAuthRepository(viewModel, domain.ordnunger())
        var registered: Boolean? = null
        viewModel.registerSucceeded.observeForever { registered = it }
        viewModel.setEmail(null)
        viewModel.email.value = "new.customer@example.com"
        viewModel.password.value = "petals-99"
        viewModel.firstName.value = "Nora"
        viewModel.lastName.value = "Lind"
        viewModel.phoneNumber.value = "301234"
        viewModel.onRegisterClicked()
        assertEquals(true, await { registered })

        assertEquals(true, login("petals-99", "new.customer@example.com").first)
    }

    @Test
    fun facebookResultOfANewUserHandsItsMailToTheRegisterForm() {
        val viewModel = FacebookLoginViewModel(domain.authManager())
        MembersInjectors.injectAuthRepository(viewModel, domain.ordnunger())
        var email: String? = null
        viewModel.emailData.observeForever { email = it }
        viewModel.signInWithFacebook(accessToken = "fb-token-new", email = "")
        assertEquals("new.friend@example.com", await { email })
    }
}
