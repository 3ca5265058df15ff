package com.qualerel.bachfapp.network.dto.glow

import d5.c

/**
 * ---------------------------------------------------------------------------------------------
 * A data class that represents a Glow user account.
 *
 * @property id The identifier of the member.
 * @property userId The identifier of the user.
 * @property platform_id The user's platform identifier.
 * @property email The email address of the user.
 * @property firsName The user's first name.
 * @property lastName The user's last name.
 * @property pointBalance The current number of points this user has.
 * @property lifetimePoints The total number of points this user has accrued.
 * @property birthday The user's date of birth.
 * @property createdAt The date of Glow account creation.
 * @property updatedAt The last time the Glow user account was updated.
 * @property referralCode The user's referral code.
 * @property referredBy The referral code the user was referred by.
 * @property multiplier The point multiplier of this user.
 * @property lastReminder The date of the last reminder.
 * ---------------------------------------------------------------------------------------------
 */
data class MemberDto(
    @c("id")
    var id: Long = 0L,

    @c("user_id")
    var userId: Long = 0L,

    @c("platform_id")
    var platform_id: String = "",

    @c("email")
    var email: String = "",

    @c("first_name")
    var firsName: String = "",

    @c("last_name")
    var lastName: String = "",

    @c("point_balance")
    var pointBalance: Int = 0,

    @c("lifetime_points")
    var lifetimePoints: Int = 0,

    @c("birthday")
    var birthday: String = "",

    @c("created_at")
    var createdAt: String = "",

    @c("updated_at")
    var updatedAt: String = "",

    @c("referral_code")
    var referralCode: String = "",

    @c("referred_by")
    var referredBy: String = "",

    @c("multiplier")
    var multiplier: Double = 0.0,

    @c("last_reminder")
    var lastReminder: String = "",
)
