/*
 * Forwards member lookups, referral updates and discount requests to MemberApi and DiscountApi,
 * returning their results untouched.
 */
package app.repository

import app.network.api.DiscountApi
import app.network.api.MemberApi
import com.qualerel.bachfapp.network.dto.glow.DiscountRequest

class MemberRepository(private val api: MemberApi, private val discountApi: DiscountApi) {

    fun requestDiscount(glowUserId: String, customerId: String, orderId: Long) =
        discountApi.applyDiscount(DiscountRequest(glowUserId, customerId, orderId))

    fun getMember(email: String) = api.getMember(email)

    /**
     * Sends referredBy for member id through api.updateMember and returns that call's result.
     */
    fun getReferredMember(id: Long, referredBy: String) =
        api.updateMember(id, referredBy)
}
