/*
 * Holds a member's profile, points and referral fields as a plain data class with no Room
 * annotations, so it maps to no table.
 */
package com.qualerel.bachfapp.persistence.database.entity.glow

import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

/**
 * Every property is mutable and has a default, so an instance can be built with no arguments and
 * filled in later.
 */
data class MemberEntity(
    var id: Long = Long.ZERO,
    var userId: Long = Long.ZERO,
    var platform_id: String = String.EMPTY,
    var email: String = String.EMPTY,
    var firsName: String = String.EMPTY,
    var lastName: String = String.EMPTY,
    var pointBalance: Int = Int.ZERO,
    var lifetimePoints: Int = Int.ZERO,
    var birthday: String = String.EMPTY,
    var createdAt: String = String.EMPTY,
    var updatedAt: String = String.EMPTY,
    var referralCode: String = String.EMPTY,
    var referredBy: String = String.EMPTY,
    var multiplier: Double = Double.ZERO,
    var lastReminder: String = String.EMPTY
)
