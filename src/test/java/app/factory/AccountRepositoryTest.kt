/*
 * Exercises AccountRepository against the platform AccountManager under Robolectric. One account
 * of the app's type is created from an email and password and filled with a token, a sign-in
 * method and profile details. The test reads it back through the repository and through
 * AccountAuthenticator, then removes it.
 */
package app.factory

import android.accounts.AccountManager
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import authenticator.AccountAuthenticator
import com.qualerel.bachfapp.utility.account.AccountDefinition
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val accounts = AccountRepository(AccountUtilityManager(context))

    /**
     * Names of all accounts of the app's type that AccountManager currently holds.
     */
    private fun stored() = AccountManager.get(context).getAccountsByType("com.qualerel.bachfapp").map { it.name }

    @Test
    fun accountIsSavedReadAndRemovedInAccountManager() {
        accounts.saveAccountWithPassword("ann@example.com", "secret").blockingAwait()
        assertEquals(listOf("ann@example.com"), stored())
        // A saved password alone does not count as authenticated, but once the token, method and
        // details below are saved it does.
        assertFalse(accounts.isAuthenticated())

        accounts.saveAccessToken("token-1").blockingAwait()
        accounts.saveAuthMethod("email").blockingAwait()
        accounts.saveDetails(AccountDefinition(id = "7", email = "ann@example.com", firstName = "Ann", phone = "123")).blockingAwait()
        assertTrue(accounts.isAuthenticated())
        assertEquals("email", accounts.getAuthMethod())
        assertEquals("ann@example.com", accounts.getEmail())
        val details = accounts.loadAccountDetails().blockingGet()
        // Fields that were never given, such as lastName, read back as empty text.
        assertEquals(listOf("7", "Ann", "", "123"), listOf(details.id, details.firstName, details.lastName, details.phone))
        val account = AccountManager.get(context).getAccountsByType("com.qualerel.bachfapp").single()
        // The token saved through the repository is the one the authenticator hands out, here
        // called with null response and options.
        assertEquals("token-1", AccountAuthenticator(context).getAuthToken(null, account, null, null).getString(AccountManager.KEY_AUTHTOKEN))

        accounts.removeAccount().blockingAwait()
        assertEquals(emptyList<String>(), stored())
        assertFalse(accounts.isAuthenticated())
        assertEquals("", accounts.getEmail())
    }
}
