/*
 * Handles Firebase Cloud Messaging: it keeps the backend's messaging token current and turns
 * incoming messages into system notifications that deep-link into the main navigation graph. After
 * injection in onCreate, it fetches the Firebase installation ID and sends it through
 * updateFcmToken. onNewToken sends fresh tokens the same way, and each subscription is held in a
 * CompositeDisposable that onDestroy clears. Message data is copied into a Bundle and mapped by
 * its target key to a NavDeepLinkBuilder destination. Data that is missing, or a HOME target,
 * falls back to a plain intent with the home action. The companion builder is public, so other
 * code can build the same deep link from a Bundle.
 */
package com.qualerel.bachfapp.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import dagger.android.AndroidInjection
import app.collection.CollectionFragmentArgs
import co.jalratec.limbo.utility.reactive.addTo
import co.jalratec.limbo.utility.reactive.subscribeOnIo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.manager.AuthDomainManager
import com.qualerel.bachfapp.presentation.main.MainActivity
import app.flower2.FlowerDetailFragmentArgs
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.logging.Logger
import app.product.ProductDetailFragmentArgs

@CloudMessagingScope
class CloudMessagingService : FirebaseMessagingService() {

    /**
     * Injected in onCreate; reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var cloudManager: AuthDomainManager

    /**
     * Holds pending token-update subscriptions so onDestroy can cancel them.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because the check's completion calls updateFcmToken, which
        // reads cloudManager.
        AndroidInjection.inject(this)
        checkFCMToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        handleNotification(message)
    }

    override fun onDestroy() {
        clearDisposables()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.warnLog("New Firebase token received.")
        updateFcmToken(token)
    }

    private fun checkFCMToken() {
        FirebaseInstallations.getInstance().getId()
            .addOnCompleteListener(
                OnCompleteListener {
                    if (!it.isSuccessful) {
                        Logger.errorLog("getInstanceId failed");
                        return@OnCompleteListener
                    }
                    // The result is the installation ID; a null result is skipped by also, so no
                    // update is sent.
                    val token: String? = it.result
                    Logger.debugLog("New fcm token received.")
                    token?.also(this::updateFcmToken)
                })
    }

    private fun clearDisposables() = disposables.clear()

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channel = NotificationChannel(
            NOTIFICATION_SERVICE_CHANNEL_ID,
            NOTIFICATION_SERVICE_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // getColor with a theme argument requires API 23, which the @RequiresApi(O) guard already
        // covers.
        channel.lightColor = resources.getColor(R.color.colorAccent, null)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.setShowBadge(false)
        val notificationListener = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationListener.createNotificationChannel(channel)
        return NOTIFICATION_SERVICE_CHANNEL_ID
    }

    private fun createNotificationDeepLink(data: MutableMap<String, String>?): NavDeepLinkBuilder? {
        val bundle = Bundle()

        // The elvis only fires when data is null, because forEach returns Unit. An empty map
        // yields an empty bundle, which the builder routes to the graph root.
        data?.forEach { bundle.putString(it.key, it.value) } ?: return@createNotificationDeepLink null

        return createNotificationDeepLink(applicationContext, bundle, true)
    }

    private fun handleNotification(message: RemoteMessage?) {
        val data = message?.data
        val notification = message?.notification

        // A message whose data is absent is dropped even if it has visible text.
        if (data == null) {
            return
        }

        val body = notification?.body
        val title = notification?.title

        // The flag is true only when both title and body are null or blank, so a notification is
        // shown when at least one has text. For example, title "Sale" with a null body shows
        // "Sale" with an empty body.
        val isTextValid = body.isNullOrBlank() && title.isNullOrBlank()

        if (!isTextValid) {
            val notificationBody = body ?: ""
            val notificationTitle = title ?: ""
            showNotification(notificationTitle, notificationBody, data)
        }
    }

    private fun handleUpdateFcmTokenError(throwable: Throwable) {
        val message = "An error occurred while trying to update firebase cloud messaging token."
        Logger.infoLog(message)
        Logger.logThrowable(throwable)
    }

    private fun handleUpdateFcmTokenSuccess() {
        val message = "Successfully updated firebase cloud messaging token."
        Logger.warnLog(message)
    }

    private fun showNotification(
        contentTitle: String?,
        contentText: String?,
        data: MutableMap<String, String>?
    ) {
        // Uses the deep link when the builder returns one; null data or a HOME target falls back
        // to the default intent.
        val pendingIntent = createNotificationDeepLink(data)?.createPendingIntent()
            ?: createNotificationDefaultDeepLink(this)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Channels exist only from Android O; below that the empty channel ID is ignored by
        // NotificationCompat.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel()
        else ""

        val notification = NotificationCompat.Builder(this, channelId)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setContentText(contentText)
            .setContentTitle(contentTitle)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ico_notification_24)
            .setColor(resources.getColor(R.color.colorAccent, null))
            .setSound(soundUri)
            .build()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Milliseconds truncated to Int give most notifications their own ID. Two within the same
        // millisecond share an ID, and the second replaces the first.
        val notificationId = System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Runs the update on the IO scheduler. Success and failure are only logged, and the disposable
     * is tracked so onDestroy cancels an update still in flight.
     */
    private fun updateFcmToken(token: String) {
        val completable = cloudManager.updateFcmToken(token)
            .subscribeOnIo()
        val action = { handleUpdateFcmTokenSuccess() }
        val consumer = { throwable: Throwable -> handleUpdateFcmTokenError(throwable) }
        val disposable = completable.subscribe(action, consumer)
        disposable.addTo(disposables)
    }

    private fun createNotificationDefaultDeepLink(context: Context?): PendingIntent? {
        val intent = Intent()
        // Carries only an action named after HOME and no component. Request code 0 with
        // FLAG_UPDATE_CURRENT makes every fallback share one PendingIntent, updated in place.
        intent.action = TargetActivity.HOME.name
        val flags = PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(this, 0, intent, flags)
    }

    /**
     * Names are compared as exact, case-sensitive strings against the payload's target value.
     */
    enum class TargetActivity { HOME, PRODUCT, COLLECTION, FLOWER }

    companion object {

        /**
         * Data key whose value selects the destination in the companion builder.
         */
        const val NOTIFICATION_TARGET_ACTIVITY = "targetActivity"

        const val NOTIFICATION_SERVICE_CHANNEL_ID = "lemon_channel_id"

        const val NOTIFICATION_SERVICE_CHANNEL_NAME = "Acme Notifications"

        /**
         * Data key whose value becomes the single argument of the detail or collection
         * destination.
         */
        private const val NOTIFICATION_TARGET_HANDLE = "targetActivityHandle"

        private const val NOTIFICATION_TARGET_NAME = "targetActivityName"

        /**
         * Bundle flag the builder adds when fromService is true, marking links that came from a
         * notification.
         */
        const val FROM_SERVICE = "fromService"

        /**
         * Returns null only for a HOME target; otherwise it returns a builder aimed at
         * MainActivity's nav_main graph.
         */
        fun createNotificationDeepLink(
            applicationContext: Context,
            bundleData: Bundle,
            fromService: Boolean = false
        ): NavDeepLinkBuilder? {

            if (fromService) {
                // The flag is written into the caller's bundle itself, so it also travels in the
                // fallback branch's arguments.
                bundleData.putBoolean(FROM_SERVICE, true)
            }

            // A missing handle becomes an empty string, so the Args constructors always get a
            // non-null value.
            val handle = bundleData.getString(NOTIFICATION_TARGET_HANDLE) ?: ""
            val name = bundleData.getString(NOTIFICATION_TARGET_ACTIVITY, "")

            if (name == TargetActivity.HOME.name) {
                return null
            }

            val navDeepLinkBuilder = NavDeepLinkBuilder(applicationContext)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.nav_main)

            // For example, name "PRODUCT" with handle "p1" targets productDetailFragment with
            // ProductDetailFragmentArgs("p1").
            when (name) {

                TargetActivity.FLOWER.name -> {
                    navDeepLinkBuilder.setDestination(R.id.flowerDetailFragment)
                    val args = FlowerDetailFragmentArgs(handle)
                    navDeepLinkBuilder.setArguments(args.toBundle())
                }

                TargetActivity.PRODUCT.name -> {
                    navDeepLinkBuilder.setDestination(R.id.productDetailFragment)
                    val args = ProductDetailFragmentArgs(handle)
                    navDeepLinkBuilder.setArguments(args.toBundle())
                }

                TargetActivity.COLLECTION.name -> {
                    navDeepLinkBuilder.setDestination(R.id.collectionFragment)
                    val args = CollectionFragmentArgs(handle)
                    navDeepLinkBuilder.setArguments(args.toBundle())
                }

                else -> {
                    // An unknown or empty name targets the graph's own ID and passes the whole
                    // bundle through as arguments.
                    navDeepLinkBuilder.setDestination(R.id.nav_main)
                    navDeepLinkBuilder.setArguments(bundleData)
                }
            }

            return navDeepLinkBuilder
        }
    }
}
