/*
 * Passes the FCM token read and write straight to the cloud messaging cache, with no scheduler
 * applied here.
 */
package app.factory

import com.qualerel.bachfapp.persistence.cache.cloud.CloudMessagingCache
import io.reactivex.Completable
import io.reactivex.Single

class CloudMessagingRepository(private val cloudCache: CloudMessagingCache) {

    fun observeFcmToken(): Single<String> = cloudCache.getRxFcmToken()

    fun saveFcmToken(token: String): Completable = cloudCache.putRxFcmToken(token)
}
