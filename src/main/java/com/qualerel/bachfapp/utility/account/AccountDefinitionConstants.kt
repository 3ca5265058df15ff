/*
 * Pairs a string key with a default for each AccountDefinition property; key text matches the
 * property name and every default is an empty string.
 */
package com.qualerel.bachfapp.utility.account

class AccountDefinitionConstants {
    /**
     * Plain vals, not const, so Java callers reach them through Companion getters.
     */
    companion object {
        val KEY_ID = "id"
        val DEFAULT_ID = ""

        val KEY_EMAIL = "email"
        val DEFAULT_EMAIL = ""

        val KEY_FIRST_NAME = "firstName"
        val DEFAULT_FIRST_NAME = ""

        val KEY_LAST_NAME = "lastName"
        val DEFAULT_LAST_NAME = ""

        val KEY_AUTH_METHOD = "authMethod"
        val DEFAULT_AUTH_METHOD = ""

        val KEY_PHONE = "phone"
        val DEFAULT_PHONE = ""

        val KEY_ACCESS_TOKEN = "accessToken"
        val DEFAULT_ACCESS_TOKEN = ""
    }
}
