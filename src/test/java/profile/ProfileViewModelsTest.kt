package profile

import android.app.Application
import android.os.Looper
import android.widget.RadioButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.ui.glow.GlowViewModel
import app.ui.glow.MemberCreditsFormatter
import backend.ShopBackend
import com.facebook.internal.FacebookInitProvider
import changepassword.ChangePasswordViewModel
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import language.di.LanguagePresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.MembersInjectors

/** Profile jobs through their view models, the domain graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = ShopBackend().start()
    private val domain = DaggerDomainComponent.builder().seedInstance(context).seedInstance(context.resources).build()
    private val facebook = Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.qualerel.bachfapp.FacebookInitProvider")

    @After
    fun stop() = backend.stop()

    private fun <T> LiveData<T>.await(): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values += it }
        observeForever(observer)
        try {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (values.isNotEmpty()) return values.last()
                Thread.sleep(20)
            }
        } finally {
            removeObserver(observer)
        }
        throw AssertionError("no value")
    }

    // As the sign-in screen does: the token, then the customer.
    private fun signIn(password: String = "bloom-2024") {
        domain.authManager().authenticateViaCredentials("anna@example.com", password).blockingAwait()
        domain.userManager().downloadUser().blockingAwait()
    }

    @Test
    fun passwordChangeNeedsSixCharactersAndTheNewOneSignsIn() {
        signIn()
        val viewModel = ChangePasswordViewModel(domain.authManager()).also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        viewModel.oldPassword.value = "bloom-2024"
        viewModel.newPassword.value = "abc"
        viewModel.onNewPasswordChanged()
        assertFalse(viewModel.submitEnabled.await())

        viewModel.newPassword.value = "petal-2026"
        viewModel.onNewPasswordChanged()
        assertTrue(viewModel.submitEnabled.await())
        viewModel.changePassword()
        assertTrue(viewModel.passwordChanged.await())

        domain.authManager().signOut().blockingAwait()
        signIn("petal-2026")
        assertTrue(domain.authManager().checkIsAuthenticated())
    }

    @Test
    fun promoCodeShowsTheMembersCredits() {
        signIn()
        val viewModel = GlowViewModel(domain.glowManager(), domain.configManager(), MemberCreditsFormatter(context))
            .also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        viewModel.load()
        assertEquals(context.getString(R.string.product_details_format_content, 25f, "€"), viewModel.creditsText.await())
        viewModel.copyReferralCode()
        assertEquals("ANNA500", viewModel.referralCodeEventView.await())
    }

    @Test
    fun choosingGermanStoresItEmptiesTheCartAndRestarts() {
        domain.languageManager().setLanguage("EN").blockingAwait()
        domain.collectionManager().downloadProductCollections().blockingAwait()
        domain.cartManager().saveToCart("aspen", 1).blockingAwait()
        val presenter = LanguagePresenter(domain.languageManager()).also { MembersInjectors.injectAuthRepository(it, domain.ordnunger()) }
        presenter.loadLanguages()
        assertEquals(R.id.languageEnglish, presenter.checkedOption.await())

        presenter.onOptionCheckedChanged(RadioButton(context).apply { id = R.id.languageGerman }, true)
        presenter.onSubmitClicked()
        assertTrue(presenter.restartEvent().await())
        assertEquals("DE", domain.languageManager().getLanguage())
        assertEquals(0, domain.cartManager().observeCartProduct().blockingFirst().size)
    }
}
