/*
 * Pairs each stored field name with a fallback value whose type matches the GlowCacheProvider
 * field of the same meaning. These are companion-object vals rather than const vals, so they are
 * not compile-time constants.
 */
package com.qualerel.bachfapp.persistence.cache.glow

class GlowCacheProviderConstants {
    companion object {
        /**
         * A key string is the name looked up, so changing one means values written under the old
         * name are no longer found through it.
         */
        val KEY_ID = "id"
        val DEFAULT_ID: Long = 0L

        val KEY_USER_ID = "user_id"
        val DEFAULT_USER_ID: Long = 0L

        val KEY_PLATFORM_ID = "platform_id"
        val DEFAULT_PLATFORM_ID: String = ""

        val KEY_EMAIL = "email"
        val DEFAULT_EMAIL: String = ""

        /**
         * The constant says FIRS, but the key text is first_name.
         */
        val KEY_FIRS_NAME = "first_name"
        val DEFAULT_FIRS_NAME: String = ""

        val KEY_LAST_NAME = "last_name"
        val DEFAULT_LAST_NAME: String = ""

        val KEY_POINT_BALANCE = "point_balance"
        val DEFAULT_POINT_BALANCE: Int = 0

        val KEY_LIFETIME_POINTS = "lifetime_points"
        val DEFAULT_LIFETIME_POINTS: Int = 0

        val KEY_BIRTHDAY = "birthday"
        val DEFAULT_BIRTHDAY: String = ""

        val KEY_CREATED_AT = "created_at"
        val DEFAULT_CREATED_AT: String = ""

        val KEY_UPDATED_AT = "updated_at"
        val DEFAULT_UPDATED_AT: String = ""

        val KEY_REFERRAL_CODE = "referral_code"
        val DEFAULT_REFERRAL_CODE: String = ""

        val KEY_REFERRED_BY = "referred_by"
        val DEFAULT_REFERRED_BY: String = ""

        val KEY_MULTIPLIER = "multiplier"
        /**
         * The only Float pair here; every other default is Long, Int or String.
         */
        val DEFAULT_MULTIPLIER: Float = 0F

        val KEY_LAST_REMINDER = "last_reminder"
        val DEFAULT_LAST_REMINDER: String = ""
    }
}
