/*
 * Drives the profile menu end to end under Robolectric against a ShopBackend started for each test
 * instance. The Dagger domain component built on the test application both seeds state (sign-in,
 * language, cart, member download) and reads results back afterwards. Each test first calls
 * openProfile, which sets main and returns a lookup from a 1-based menu position to the row view.
 * Later steps click rows, wait with idle until the nav host's current fragment changes, and return
 * to the profile with back. idle, current and texts form the wait-and-inspect loop that every step
 * relies on.
 */
package com.qualerel.bachfapp.presentation.main.profile

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.domain.DaggerDomainComponent
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import com.qualerel.bachfapp.presentation.about.app.AboutAppFragment
import com.qualerel.bachfapp.presentation.about.history.AboutLemonHistoryFragment
import com.qualerel.bachfapp.presentation.about.lemon.AboutLemonFragment
import com.qualerel.bachfapp.presentation.auth.AuthActivity
import com.qualerel.bachfapp.presentation.common.web.WebFragment
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.main.home.HomeFragment
import com.qualerel.bachfapp.presentation.main.profile.details.ProfileDetailsFragment
import com.qualerel.bachfapp.presentation.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import app.databinding.DetailsBinding
import app.databinding.ForgotPasswordBinding
import app.databinding.OtherProductsBinding
import app.databinding.RadioSettingsBinding
import app.databinding.RegisterBinding
import android.widget.RadioButton
import com.qualerel.bachfapp.presentation.main.profile.language.LanguageFragment
import com.qualerel.bachfapp.presentation.main.profile.promo.PromoCodeFragment
import com.qualerel.bachfapp.presentation.main.profile.password.ChangePasswordFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the launcher through the home screen to the profile menu and the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private var backend = ShopBackend().start()
    private val app = ApplicationProvider.getApplicationContext<LemonPharma>()
    /**
     * The tests call managers through this component to seed state before launching screens and to
     * read back what the screens saved, so the assertions depend on it seeing the same stored data
     * as the app.
     */
    private val domain = DaggerDomainComponent.builder().seedInstance(app).seedInstance(app.resources).build()
    /**
     * Set only in openProfile; current, back and the started-activity checks throw if a test uses
     * them before that call.
     */
    private lateinit var main: MainActivity

    /**
     * Runs at construction, and JUnit creates one instance per test method, so the providers exist
     * before any activity is built in every test.
     */
    init {
        AppLauncher.createProviders()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Each of up to 300 rounds drains the paused main looper, tests the condition and sleeps 20 ms
     * so background work can post its results. That gives about 6 s of sleeping before failing,
     * with the current fragment and all its texts in the message to show where the flow stopped.
     */
    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out on ${current()}: ${texts(current().requireView())}")
    }

    /**
     * Depth-first, in child order; EditText and Button are TextViews, so their text is included,
     * and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The shown screen is the nav host's primary navigation fragment, or the last child fragment
     * when none is set; the !! fails fast if the host fragment is not found.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager.let {
        it.primaryNavigationFragment ?: it.fragments.last()
    }

    /**
     * Blocks on sign-in and then on downloading the user, so profile data is in place before any
     * screen is built; the parameter lets a test sign in with a changed password.
     */
    private fun signIn(password: String = "bloom-2024") {
        domain.authManager().authenticateViaCredentials("anna@example.com", password).blockingAwait()
        domain.userManager().downloadUser().blockingAwait()
    }

    /** Signs in, launches the app and opens the profile from the home screen's promo-code entry; returns its n-th menu entry (layout order). */
    private fun openProfile(): (Int) -> View {
        signIn()
        // Marking the tutorial seen makes the splash hand over to the main screen; the tutorial
        // test sets it false and lands on the tutorial instead.
        TutorialCache(app).setRxTutorialSeen(true).blockingAwait()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // MainActivity is built from the intent the splash started, so it receives the extras and
        // flags the splash put on it.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle { current() is HomeFragment && current().view != null }
        // Binds the home root with OtherProductsBinding and takes its wishButton; the text check
        // makes sure this is the promo-code entry before it is clicked.
        val promoCodeEntry = DataBindingUtil.bind<OtherProductsBinding>(current().requireView())!!.wishButton
        assertEquals("Promo codes", promoCodeEntry.text.toString())
        promoCodeEntry.performClick()
        idle { current() is ProfileFragment && current().view != null }
        // The returned function re-reads current() on every call, so it stays valid after
        // navigating away and back. n is 1-based: entry(11) reads child index 10 of the first
        // child of the profile root.
        return { n -> ((current().requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(n - 1) }
    }

    /**
     * Pops one entry off the nav back stack, then waits until the screen is an instance of the
     * given class with its view created; main must already be set.
     */
    private fun back(to: Class<*>) {
        Navigation.findNavController(main, R.id.navFragment).popBackStack()
        idle { to.isInstance(current()) && current().view != null }
    }

    @Test
    fun menuAsksForSignInOpensItsPagesAndLogsOut() {
        val entry = openProfile()
        // Signing out after the menu is built checks that the edit-profile row looks at the auth
        // state when clicked, not when the menu was built.
        domain.authManager().signOut().blockingAwait()
        entry(2).performClick() // edit profile, signed out
        // nextStartedActivity removes each intent it returns, so later checks only see activities
        // started afterwards.
        idle { shadowOf(main).nextStartedActivity?.component?.className == AuthActivity::class.java.name }

        signIn()
        // After signing in again, the same row opens the details screen instead of the sign-in
        // activity.
        entry(2).performClick()
        idle { current() is ProfileDetailsFragment }
        back(ProfileFragment::class.java)

        entry(4).performClick() // notification settings
        // Notification settings leave the app through the system settings intent, so only the
        // started intent's action can be checked and the fragment does not change.
        idle { shadowOf(main).nextStartedActivity?.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }

        entry(10).performClick() // privacy policy
        idle { current() is WebFragment }
        // The web screen receives its address as a "url" string argument, compared with the string
        // resource rather than a literal.
        assertEquals(app.getString(R.string.url_privacy_policy), current().requireArguments().getString("url"))
        back(ProfileFragment::class.java)
        entry(9).performClick() // terms
        idle { current() is WebFragment }
        assertEquals(app.getString(R.string.url_terms_of_use), current().requireArguments().getString("url"))
        back(ProfileFragment::class.java)

        entry(11).performClick() // log out
        // Which screen follows log-out is not asserted; the auth manager is checked directly
        // instead.
        idle { current() !is ProfileFragment }
        assertFalse(domain.authManager().checkIsAuthenticated())
    }

    @Test
    fun aboutScreensListTheirEntries() {
        val entry = openProfile()
        // True when every given string resource appears among the current screen's texts, in any
        // order and alongside other texts.
        val shows = { titles: List<Int> -> texts(current().requireView()).containsAll(titles.map { app.getString(it) }) }
        entry(7).performClick()
        idle { current() is AboutAppFragment && shows(listOf(R.string.about_app_title_1, R.string.about_app_title_2, R.string.about_app_title_3)) }
        back(ProfileFragment::class.java)
        entry(6).performClick()
        idle { current() is AboutLemonFragment && shows(listOf(R.string.about_lemon_title_1, R.string.about_lemon_title_2, R.string.about_lemon_title_3)) }
        back(ProfileFragment::class.java)
        entry(5).performClick()
        idle { current() is AboutLemonHistoryFragment && shows(listOf(R.string.about_bachflowers_title_1, R.string.about_bachflowers_title_4)) }
    }

    @Test
    fun passwordChangeRefusesAShortOneAndTheNewOneSignsIn() {
        val entry = openProfile()
        entry(3).performClick()
        idle { current() is ChangePasswordFragment && current().view != null }
        // On this screen emailInput receives the current password and passwordInput the new one.
        val form = DataBindingUtil.bind<ForgotPasswordBinding>(current().requireView())!!
        form.emailInput.setText("bloom-2024")
        form.passwordInput.setText("abc")
        // The disabled state is awaited rather than asserted, because validation can apply on a
        // later looper pass.
        idle { !form.submitButton.isEnabled }
        form.passwordInput.setText("petal-2026")
        idle { form.submitButton.isEnabled }
        assertEquals(View.VISIBLE, form.buttonsLayout.visibility)
        form.submitButton.performClick()
        // The return to the profile screen is the sign that the change was accepted.
        idle { current() is ProfileFragment }

        domain.authManager().signOut().blockingAwait()
        // blockingAwait throws if the credentials are refused, so this sign-in fails the test
        // unless the backend now holds the new password.
        signIn("petal-2026")
        assertTrue(domain.authManager().checkIsAuthenticated())
    }

    @Test
    fun detailsAreSavedAtTheStandIn() {
        val entry = openProfile()
        entry(2).performClick()
        idle { current() is ProfileDetailsFragment && current().view != null }
        val form = DataBindingUtil.bind<RegisterBinding>(current().requireView())!!
        // The loaded first name is awaited before editing, so that the load cannot overwrite the
        // edits.
        idle { form.phoneInput.text.toString() == "Anna" }
        form.phoneInput.setText("Annabel") // first name
        form.addressInput.setText("Lindenstrasse 5") // street
        form.nameInput.setText("Berlin") // city
        form.dobInput.setText("10115") // postal code
        // The country is entered by display name; the saved address holds its code, "DE", as
        // asserted below.
        form.countryDropdown.setText("Germany")
        idle { form.genderLayout.visibility == View.VISIBLE } // Germany's provinces
        form.genderDropdown.setText("Bayern") // province
        form.submitButton.performClick()
        // Success is found among the texts of the whole window's decor view, not just the
        // fragment's view.
        idle { texts(main.window.decorView).contains(app.getString(R.string.personal_details_change_sucessfull)) }

        // The user is downloaded again so the check reads what the backend stored, not the form's
        // local state.
        domain.userManager().downloadUser().blockingAwait()
        assertEquals("Annabel", domain.userManager().getUserProfile().blockingGet().firstName)
        // Exactly one address is expected, with the country as a code and the province as typed.
        assertEquals(listOf(listOf("Lindenstrasse 5", "Berlin", "DE", "Bayern")),
            domain.addressManager().observeAddress().blockingFirst().map { listOf(it.street, it.city, it.country, it.province) })

        back(ProfileFragment::class.java) // reopened, the form shows the saved country and province
        entry(2).performClick()
        idle { current() is ProfileDetailsFragment && current().view != null }
        val reopened = DataBindingUtil.bind<RegisterBinding>(current().requireView())!!
        // Both conditions are awaited together, because the province layout only shows once the
        // saved country is applied.
        idle { reopened.phoneInput.text.toString() == "Annabel" && reopened.genderLayout.visibility == View.VISIBLE }
        assertEquals(listOf("Germany", "Bayern"), listOf(reopened.countryDropdown.text.toString(), reopened.genderDropdown.text.toString()))
    }

    @Test
    fun promoCodeShowsTheCreditsAndSharesTheReferralCode() {
        val entry = openProfile()
        // The download runs while the backend is still up, so the member is stored before the
        // backend stops.
        domain.glowManager().downloadMember().blockingAwait()
        backend.stop() // the stored member shows while the download fails and waits to retry
        entry(8).performClick()
        idle { current() is PromoCodeFragment && current().view != null }
        val promo = DataBindingUtil.bind<DetailsBinding>(current().requireView())!!
        // Credits go through the product-details format string as a float with the € sign: 25
        // here, and 20 after setDiscount(500) below, which is 25 − 5.
        idle { promo.subtitleText.text.toString() == app.getString(R.string.product_details_format_content, 25f, "€") }
        assertEquals("ANNA500", promo.dateText.text.toString())
        // The screen must pick up the new amount from the fresh backend without being reopened.
        backend = ShopBackend().start()
        domain.glowManager().setDiscount(500).blockingGet() // spends 5 € of credits at the stand-in
        idle { promo.subtitleText.text.toString() == app.getString(R.string.product_details_format_content, 20f, "€") }

        promo.actionButton.performClick()
        val started = mutableListOf<Intent>()
        // Each started intent is collected inside the wait, because nextStartedActivity consumes
        // it and it would be lost otherwise.
        idle { shadowOf(main).nextStartedActivity?.let { started += it }; started.isNotEmpty() }
        assertEquals(Intent.ACTION_CHOOSER, started[0].action)
        // The share intent is wrapped in a chooser, so the referral code is looked for in the
        // wrapped intent's EXTRA_TEXT.
        assertTrue(started[0].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ANNA500"))
        promo.statusText.performClick() // read more
        idle { current() is WebFragment }
        assertEquals(app.getString(R.string.url_promo_codes), current().requireArguments().getString("url"))
    }

    @Test
    fun choosingGermanStoresItEmptiesTheCartAndRestarts() {
        // Starting from English with one cart line, added after the collections are downloaded,
        // makes both the language change and the cart clearing observable.
        domain.languageManager().setLanguage("EN").blockingAwait()
        domain.collectionManager().downloadProductCollections().blockingAwait()
        domain.cartManager().saveToCart("aspen", 1).blockingAwait()
        val entry = openProfile()
        entry(1).performClick()
        idle { current() is LanguageFragment && current().view != null }
        val form = DataBindingUtil.bind<RadioSettingsBinding>(current().requireView())!!
        // The form must show the stored English choice before German is picked.
        idle { form.optionGroup.checkedRadioButtonId == R.id.languageEnglish }
        current().requireView().findViewById<RadioButton>(R.id.languageGerman).performClick()

        // The app ends its process to restart: the exit is caught here.
        val exits = mutableListOf<Int>()
        // Allows every permission, records each exit status and then throws, so the process exit
        // is stopped and the test goes on; it is installed just before submit and removed in
        // finally so later tests run without it.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit $status") }
        })
        try {
            form.submitButton.performClick()
            // The SecurityException can surface from the click or from a looper pass inside idle;
            // either way it is caught and exits is checked.
            idle { exits.isNotEmpty() }
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK is tested with a bit mask because other flags may be set as well.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("DE", domain.languageManager().getLanguage())
        assertEquals(0, domain.cartManager().observeCartProduct().blockingFirst().size)
    }
}
