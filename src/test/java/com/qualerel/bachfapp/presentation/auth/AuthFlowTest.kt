/*
 * Each test starts on the sign-in method choice: openSignIn stores the tutorial as seen, launches
 * the main screen, clicks its buy button and follows the activity that starts. From there the
 * tests drive the screens with performClick and setText, idling the looper or waiting with awaitUi
 * where work runs in the background. Results are read from started activities, the
 * AccountManager's accounts and the shown fragment.
 */
package com.qualerel.bachfapp.presentation.auth

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.auth.selection.GuestSelectionFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.awaitUi
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import app.databinding.FragmentRegisterFormBinding
import app.databinding.LoginBinding
import com.qualerel.bachfapp.presentation.auth.login.LoginFragment
import com.qualerel.bachfapp.presentation.auth.password.complete.ResetCompleteFragment
import com.qualerel.bachfapp.presentation.auth.password.reset.ResetPasswordFragment
import com.qualerel.bachfapp.presentation.auth.register.form.RegisterFormFragment
import com.qualerel.bachfapp.presentation.auth.selection.MethodSelectionFragment
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.google.android.material.snackbar.Snackbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account screens, opened from the home screen's sign-in entry. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private val backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()
    private lateinit var auth: Activity

    @Before
    fun openSignIn() {
        AppLauncher.createProviders()
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        val main = AppLauncher.launch()
        (AppLauncher.screen(main) as HomeFragment).binding.buyButton.performClick()
        // follow's !! fails the test when the buy button started no activity.
        auth = AppLauncher.follow(main)!!
        assertTrue(AppLauncher.screen(auth) is MethodSelectionFragment)
    }

    @After
    fun stop() = backend.stop()

    private fun screen(): Fragment = AppLauncher.screen(auth)!!

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one start; inside
     * awaitUi, a start of some other activity is taken and dropped.
     */
    private fun startedMain() = shadowOf(auth).nextStartedActivity?.component?.className == MainActivity::class.java.name

    /**
     * Names of the accounts AccountManager holds, expected empty until a sign-in succeeds.
     */
    private fun accounts() = AccountManager.get(app).accounts.map { it.name }

    @Test
    fun signInWithEmailStoresTheAccountAndWrongOrMalformedInputIsRefused() {
        val form = openLogin()

        val enabled = listOf("", "anna@", "anna@example.com").map {
            form.emailInput.setText(it)
            form.passwordInput.setText("bloom-2024")
            AppLauncher.idle()
            form.loginButton.isEnabled
        }
        assertEquals(listOf(false, false, true), enabled)

        form.passwordInput.setText("wrong")
        form.loginButton.performClick()
        // A snackbar_text view in the window means a Snackbar appeared with the refusal.
        assertTrue(awaitUi { form.root.rootView.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_text) != null })
        assertTrue(screen() is LoginFragment)
        assertEquals(emptyList<String>(), accounts())

        form.emailInput.setText("anna@example.com")
        form.passwordInput.setText("bloom-2024")
        form.loginButton.performClick()
        assertTrue(awaitUi { startedMain() })
        assertTrue(auth.isFinishing)
        assertEquals(listOf("anna@example.com"), accounts())
    }

    private fun openLogin(): LoginBinding {
        (screen() as MethodSelectionFragment).binding.titleText.performClick()
        AppLauncher.idle()
        return (screen() as LoginFragment).binding
    }

    @Test
    fun registerANewCustomerSignsItIn() {
        openLogin().titleHeader.performClick()
        AppLauncher.idle()
        val form = (screen() as RegisterFormFragment).binding as FragmentRegisterFormBinding
        // Submit stays off while the form is empty; it is clicked only after all five fields are
        // filled.
        assertFalse(form.submitButton.isEnabled)
        form.nameInput.setText("Ben")
        form.confirmInput.setText("Meyer")
        form.phoneInput.setText("1701234567")
        form.emailInput.setText("ben@example.com")
        form.passwordInput.setText("sunny-days")
        AppLauncher.idle()
        form.submitButton.performClick()

        assertTrue(awaitUi { startedMain() })
        assertEquals(listOf("ben@example.com"), accounts())
        // the new customer signs in with its password again
        DaggerDomainComponent.builder().seedInstance(app).seedInstance(app.resources).build().authManager()
            .authenticateViaCredentials("ben@example.com", "sunny-days").blockingAwait()
    }

    @Test
    fun resetPasswordShowsTheCompletionScreen() {
        openLogin().passwordHint.performClick()
        AppLauncher.idle()
        val form = (screen() as ResetPasswordFragment).binding
        // A malformed address sets an error on the input layout, and the reset screen stays.
        form.inputField.setText("anna@")
        AppLauncher.idle()
        form.submitButton.performClick()
        AppLauncher.idle()
        assertTrue(form.inputLayout.error != null)

        // With a valid address, the completion screen follows once the background request returns.
        form.inputField.setText("anna@example.com")
        form.submitButton.performClick()
        assertTrue(awaitUi { screen() is ResetCompleteFragment })
    }

    @Test
    fun facebookLoginOfANewUserGoesOnToTheRegisterForm() {
        (screen() as MethodSelectionFragment).binding.confirmButton.performClick()
        AppLauncher.idle()
        // The Facebook SDK starts FacebookActivity for a result; the shadow records that request
        // so a result can be fed back to it.
        val login = shadowOf(auth).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component!!.className)

        // What Facebook's login screen returns: a token granting the e-mail permission, the profile unknown to the app.
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<Parcelable>("request")!!
        // A token 'fb-token-new' for user '1001' granting email and public_profile, with its other
        // fields left null.
        val token = AccessToken("fb-token-new", FacebookSdk.getApplicationId(), "1001", listOf("email", "public_profile"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // LoginClient.Result.createTokenResult is looked up by name, made accessible and invoked
        // statically with a null receiver; it builds the result for the request taken back out of
        // the launching intent.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult",
            request.javaClass, AccessToken::class.java).apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // Delivers the result as if FacebookActivity had finished with RESULT_OK, under the extra
        // key the SDK reads.
        shadowOf(auth).receiveResult(login.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))

        assertTrue(awaitUi { AppLauncher.screen(auth) is RegisterFormFragment })
        val form = (screen() as RegisterFormFragment).binding as FragmentRegisterFormBinding
        // The e-mail is filled in for the new user and locked against editing.
        assertEquals("new.friend@example.com", form.emailInput.text.toString())
        assertFalse(form.emailInput.isEnabled)
    }

    @Test
    fun guestChoiceContinuesToCheckoutInTheMainScreen() {
        (screen() as MethodSelectionFragment).binding.skipButton.performClick()
        AppLauncher.idle()
        (screen() as GuestSelectionFragment).binding.primaryButton.performClick()
        AppLauncher.idle()

        // The guest path's start is read from the application's shadow, where it is recorded, not
        // from the sign-in activity.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The Navigation deep-link ids end with the destination, so the last id must be the
        // checkout screen.
        assertEquals(R.id.checkoutFragment, next.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
    }
}
