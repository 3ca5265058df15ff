/*
 * Mutable holder for one account's profile, sign-in method and access token; every field defaults
 * to String.EMPTY, so callers may set only some.
 */
package com.qualerel.bachfapp.utility.account

import co.jalratec.limbo.utility.primitives.EMPTY

class AccountDefinition(
    var id: String = String.EMPTY,
    var email: String = String.EMPTY,
    var firstName: String = String.EMPTY,
    var lastName: String = String.EMPTY,
    var authMethod: String = String.EMPTY,
    var phone: String = String.EMPTY,
    var accessToken: String = String.EMPTY
)
