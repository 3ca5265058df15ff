/*
 * Holds one cached profile record in mutable fields, each defaulting to its type's ZERO or EMPTY
 * constant, so a no-argument instance can be built and then filled field by field.
 */
package com.qualerel.bachfapp.persistence.cache.glow

import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

/**
 * As a data class, equals, hashCode, copy and toString cover all fifteen fields; they are var, so
 * mutating an instance used as a map or set key changes its hash.
 */
data class GlowCacheProvider(
    var id : Long = Long.ZERO,
    var userId : Long = Long.ZERO,
    var platform_id : String = String.EMPTY,
    var email : String = String.EMPTY,
    var firsName : String = String.EMPTY,
    var lastName : String = String.EMPTY,
    var pointBalance : Int = Int.ZERO,
    var lifetimePoints : Int = Int.ZERO,
    var birthday : String = String.EMPTY,
    var createdAt : String = String.EMPTY,
    var updatedAt : String = String.EMPTY,
    var referralCode : String = String.EMPTY,
    var referred_by : String = String.EMPTY,
    var multiplier : Float = Float.ZERO,
    var lastReminder : String = String.EMPTY
)
