/*
 * Keeps a locally stored member record in step with the remote member service and requests
 * discount codes for the stored member. Downloads fetch the member by email, retry through
 * retrySingle, map the result to an entity and save it. Reads come from persistence and are mapped
 * to the domain model. The try-prefixed wrappers skip all work on zero points or an empty
 * referrer. They otherwise delegate, and tryToUpdateMember also retries and turns failures into
 * one error type.
 */
package com.qualerel.bachfapp.domain.manager

import app.extensions.retryCompletable
import app.extensions.retrySingle
import app.factory.GlowRepository
import app.repository.MemberRepository
import co.jalratec.limbo.utility.primitives.EMPTY
import com.qualerel.bachfapp.domain.mapper.GlowMapper
import com.qualerel.bachfapp.domain.model.glow.MemberModel
import com.qualerel.bachfapp.utility.account.AccountUtilityManager
import com.qualerel.bachfapp.utility.network.exception.GlowNetworkException
import io.reactivex.Completable
import io.reactivex.Single

class GlowDomainManager(
    private val network: MemberRepository,
    private val mapper: GlowMapper,
    private val persistence: GlowRepository,
    private val userManager: UserDomainManager,
    private val authUtilityManager: AccountUtilityManager,
) {

    /**
     * The default email is read from the user manager each time the method is called without an
     * argument.
     */
    fun downloadMember(
        email: String = userManager.getEmail(),
    ): Completable =
        network
            .getMember(email)
            .retrySingle(times = 5L) { it * 2 }
            .map(mapper::mapDtoToEntity)
            .flatMapCompletable { persistence.saveMember(it) }

    fun getMember(): Single<MemberModel> = persistence
        .getMember()
        .map(mapper::mapDtoToDomain)

    /**
     * Sends the stored member's id as glowUserId, the account id as customerId and points as
     * orderId; emits null when the response has no data.
     */
    fun setDiscount(points: Long): Single<String?> = getMember().flatMap {
        network
            .requestDiscount(
                glowUserId = it.id.toString(),
                customerId = authUtilityManager.id,
                orderId = points,
            )
    }.map { it.data?.discountCode }

    /**
     * Zero points emits String.EMPTY at once, without reading the stored member or calling the
     * network.
     */
    fun tryToSetDiscount(points: Long): Single<String?> =
        if (points != 0L) {
            setDiscount(points)
        } else {
            Single.just(String.EMPTY)
        }

    /**
     * An empty referredBy completes without any network call; otherwise any error left after the
     * retries reaches callers as GlowNetworkException.
     */
    fun tryToUpdateMember(email: String, referredBy: String): Completable {
        return if (referredBy.isNotEmpty()) {
            updateMember(email, referredBy)
                .retryCompletable(times = 4L) { it * 2 }
                .onErrorResumeNext {
                    Completable.error(GlowNetworkException())
                }
        } else {
            Completable.complete()
        }

    }

    /**
     * Makes two sequential calls: the member is fetched by email only to get its id for the
     * referral request, whose result is then stored locally.
     */
    fun updateMember(email: String, referredBy: String): Completable = network
        .getMember(email)
        .flatMapCompletable { member ->
            network
                .getReferredMember(member.id, referredBy)
                .map(mapper::mapDtoToEntity)
                .flatMapCompletable(persistence::saveMember)
        }

}
