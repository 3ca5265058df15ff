/*
 * Maps a member record to and from the separate field values held in a glow cache. getMember
 * builds a MemberEntity from the cache's current properties and emits it once, while saveMember
 * writes each field back through its own Rx setter, all started together.
 */
package app.factory

import com.qualerel.bachfapp.persistence.cache.glow.GlowCache
import com.qualerel.bachfapp.persistence.database.entity.glow.MemberEntity
import io.reactivex.Completable
import io.reactivex.Single

class GlowRepository(private val glowCache: GlowCache) {

    fun clearGlowCache(): Completable = glowCache.clearRx()

    fun getMember(): Single<MemberEntity> = Single.fromPublisher<MemberEntity> { publisher ->
        publisher.onNext(
            MemberEntity(
                id = glowCache.id,
                userId = glowCache.userId,
                platform_id = glowCache.platform_id,
                email = glowCache.email,
                firsName = glowCache.firsName,
                lastName = glowCache.lastName,
                pointBalance = glowCache.pointBalance,
                lifetimePoints = glowCache.lifetimePoints,
                birthday = glowCache.birthday,
                createdAt = glowCache.createdAt,
                updatedAt = glowCache.updatedAt,
                referralCode = glowCache.referralCode,
                referredBy = glowCache.referred_by,
                multiplier = glowCache.multiplier.toDouble(),
                lastReminder = glowCache.lastReminder
            )
        )
        publisher.onComplete()
    }

    /**
     * mergeArrayDelayError subscribes to all fifteen setters at once and waits for every one to
     * finish before reporting an error, so one failing field does not stop the others. The
     * multiplier is narrowed with toFloat, which can lose precision.
     */
    fun saveMember(entity: MemberEntity): Completable = Completable.mergeArrayDelayError(
        glowCache.setRxId(entity.id),
        glowCache.setRxUserId(entity.userId),
        glowCache.setRxPlatform_id(entity.platform_id),
        glowCache.setRxEmail(entity.email),
        glowCache.setRxFirsName(entity.firsName),
        glowCache.setRxLastName(entity.lastName),
        glowCache.setRxPointBalance(entity.pointBalance),
        glowCache.setRxLifetimePoints(entity.lifetimePoints),
        glowCache.setRxBirthday(entity.birthday),
        glowCache.setRxCreatedAt(entity.createdAt),
        glowCache.setRxUpdatedAt(entity.updatedAt),
        glowCache.setRxReferralCode(entity.referralCode),
        glowCache.setRxReferred_by(entity.referredBy),
        glowCache.setRxMultiplier(entity.multiplier.toFloat()),
        glowCache.setRxLastReminder(entity.lastReminder)
    )
}
