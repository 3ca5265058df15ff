package com.qualerel.bachfapp.network.dto.glow

import com.google.gson.annotations.SerializedName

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
    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("user_id")
    var userId: Long = 0L,

    @SerializedName("platform_id")
    var platform_id: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("first_name")
    var firsName: String = "",

    @SerializedName("last_name")
    var lastName: String = "",

    @SerializedName("point_balance")
    var pointBalance: Int = 0,

    @SerializedName("lifetime_points")
    var lifetimePoints: Int = 0,

    @SerializedName("birthday")
    var birthday: String = "",

    @SerializedName("created_at")
    var createdAt: String = "",

    @SerializedName("updated_at")
    var updatedAt: String = "",

    @SerializedName("referral_code")
    var referralCode: String = "",

    @SerializedName("referred_by")
    var referredBy: String = "",

    @SerializedName("multiplier")
    var multiplier: Double = 0.0,

    @SerializedName("last_reminder")
    var lastReminder: String = "",
)
