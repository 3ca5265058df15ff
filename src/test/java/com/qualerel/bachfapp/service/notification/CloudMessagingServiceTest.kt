/*
 * Runs the messaging and account services as Robolectric creates them. The first test checks three
 * things: a new token reaches the ShopBackend's registrations, an incoming message becomes one
 * notification, and that notification's content intent opens MainActivity on the flower detail
 * screen for the named handle. The second test checks that binding the account service returns the
 * authenticator binder.
 */
package com.qualerel.bachfapp.service.notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.flower2.FlowerDetailFragmentArgs
import backend.ShopBackend
import com.google.firebase.messaging.RemoteMessage
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.presentation.main.MainActivity
import com.qualerel.bachfapp.presentation.main.flower.details.FlowerDetailFragment
import com.qualerel.bachfapp.service.AccountService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessagingServiceTest {
    private val backend = ShopBackend().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun newTokenReachesTheBackendAndAFlowerMessageOpensItsDetail() {
        AppLauncher.createProviders()
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()

        service.onNewToken("device-token-1")
        val deadline = System.currentTimeMillis() + 5000
        // Registration can finish on another thread, so the backend is polled for up to 5 s in 20
        // ms steps; the assertion after the loop reports a miss.
        while ("device-token-1" !in backend.registrations && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("device-token-1" in backend.registrations)

        // The gcm.n.* keys supply the notification title and body; targetActivity and
        // targetActivityHandle are data entries naming the screen and the flower handle.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New remedy")
            putString("gcm.n.body", "Agrimony is back")
            putString("targetActivity", "FLOWER")
            putString("targetActivityHandle", "agrimony")
        }))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New remedy", shadowOf(notification).contentTitle)
        assertEquals("Agrimony is back", shadowOf(notification).contentText)

        // MainActivity is built from the PendingIntent's saved intent, as a tap on the
        // notification would start it.
        val intent: Intent = shadowOf(notification.contentIntent).savedIntents.last()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppLauncher.idle()
        val screen = AppLauncher.screen(main as Activity)
        assertTrue(screen is FlowerDetailFragment)
        // The arguments, decoded with the screen's generated Args class, must carry the handle
        // from the message.
        assertEquals("agrimony", FlowerDetailFragmentArgs.fromBundle(screen!!.requireArguments()).handle)
    }

    @Test
    fun accountServiceBindsTheAuthenticator() {
        // queryLocalInterface returns the interface only for a binder living in this process, so a
        // non-null result shows onBind returned the authenticator's own binder for this action.
        val binder = Robolectric.buildService(AccountService::class.java).create().get()
            .onBind(Intent("android.accounts.AccountAuthenticator"))
        assertNotNull(binder?.queryLocalInterface("android.accounts.IAccountAuthenticator"))
    }
}
