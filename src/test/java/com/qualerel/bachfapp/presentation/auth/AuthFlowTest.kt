package com.qualerel.bachfapp.presentation.auth

import android.accounts.AccountManager
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.awaitUi
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.auth.login.LoginFragment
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

/** Jobs 4-8: the account screens, opened from the home screen's sign-in entry. */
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
        auth = AppLauncher.follow(main)!!
        assertTrue(AppLauncher.screen(auth) is MethodSelectionFragment)
    }

    @After
    fun stop() = backend.stop()

    private fun screen(): Fragment = AppLauncher.screen(auth)!!

    private fun startedMain() = shadowOf(auth).nextStartedActivity?.component?.className == MainActivity::class.java.name

    private fun accounts() = AccountManager.get(app).accounts.map { it.name }

    @Test
    fun signInWithEmailStoresTheAccountAndWrongOrMalformedInputIsRefused() {
        (screen() as MethodSelectionFragment).binding.titleText.performClick()
        AppLauncher.idle()
        val form = (screen() as LoginFragment).binding

        val enabled = listOf("", "anna@", "anna@example.com").map {
            form.emailInput.setText(it)
            form.passwordInput.setText("bloom-2024")
            AppLauncher.idle()
            form.loginButton.isEnabled
        }
        assertEquals(listOf(false, false, true), enabled)

        form.passwordInput.setText("wrong")
        form.loginButton.performClick()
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
}
