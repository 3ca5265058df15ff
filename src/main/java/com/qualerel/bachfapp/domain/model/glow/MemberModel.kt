/*
 * Holds one member's account record as mutable fields: identity, contact data, point totals,
 * referral codes and timestamps kept as strings.
 */
package com.qualerel.bachfapp.domain.model.glow

/**
 * Every property has a default, so MemberModel() gives empty strings and zero numbers.
 */
data class MemberModel(
    var id: Long = 0,
    var userId: Long = 0,
    var platform_id: String = "",
    var email: String = "",
    var firsName: String = "",
    var lastName: String = "",
    var pointBalance: Int = 0,
    var lifetimePoints: Int = 0,
    var birthday: String = "",
    var createdAt: String = "",
    var updatedAt: String = "",
    var referralCode: String = "",
    var referredBy: String = "",
    var multiplier: Double = 0.0,
    var lastReminder: String = ""
)
