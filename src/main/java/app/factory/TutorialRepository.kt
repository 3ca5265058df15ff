/*
 * Reads and records whether the tutorial was seen, passing both calls straight to the tutorial
 * cache.
 */
package app.factory

import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache
import io.reactivex.Completable
import io.reactivex.Single

class TutorialRepository(private val tutorialCache: TutorialCache) {

    fun observeTutorialSeen(): Single<Boolean> = tutorialCache.getRxTutorialSeen()

    fun saveTutorialSeen(seen: Boolean): Completable = tutorialCache.setRxTutorialSeen(seen)
}
